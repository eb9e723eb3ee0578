/*
 * Shows a landscape screen with a side drawer that lists menu entries read from a string array
 * resource; picking an entry swaps a fragment into one holder view or ends the process. onCreate
 * wires the toolbar, drawer toggle, list adapter and click listener, then loads LiveTV as the
 * starting fragment. Both inner classes read the activity's fragmentManager, drawerLayout,
 * sideMenuLayout and toolbar fields, so they depend on onCreate having set them first. The toolbar
 * is hidden while LiveTV shows and made visible for the other fragments.
 */
package com.alveNex.knol.alveNex;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends ActionBarActivity{

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private LinearLayout sideMenuLayout;
    private MyExListAdapter myAdapter;
    private ListView menuList;
    private List<String> allMenuItems;
    private FragmentTransaction fragmentTransection;
    private FragmentManager fragmentManager;
    private MyItemClick itemclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The screen is locked to landscape whatever the device is rotated to.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        toolbar = (Toolbar)findViewById(R.id.myToolbar);
        setSupportActionBar(toolbar);

        sideMenuLayout = (LinearLayout)findViewById(R.id.sideMenuLayout);
        drawerLayout = (DrawerLayout)findViewById(R.id.drawerLayout);
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Registering the toggle as the drawer listener lets its home icon follow the drawer as it
        // opens and closes; syncState in onPostCreate sets its first state.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The toolbar is installed as the action bar first so the home button is configured, then
        // hidden to match the LiveTV fragment loaded by default.
        toolbar.setVisibility(View.GONE);

        // The same list instance goes to both the adapter and the click listener, so a clicked
        // position indexes the same string that row displays.
        allMenuItems = Arrays.asList(getResources().getStringArray(R.array.menuDataArray));
        menuList = (ListView)findViewById(R.id.menuList);
        myAdapter = new MyExListAdapter(this, allMenuItems );
        menuList.setAdapter(myAdapter);
        itemclick = new MyItemClick(this, allMenuItems);
        menuList.setOnItemClickListener(itemclick);

        fragmentManager = getSupportFragmentManager();

        LoadDefaults();
    }

    /**
     * Uses replace, so whatever sits in fragmentHolder1 is swapped out; the transaction is not
     * added to the back stack.
     */
    private void LoadDefaults(){
        LiveTV LTV = new LiveTV();

        fragmentTransection = fragmentManager.beginTransaction();
        fragmentTransection.replace(R.id.fragmentHolder1, LTV);
        fragmentTransection.commit();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        actionBarDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the drawer open or closed, and the call still passes on to the
        // superclass, whose result is returned.
        if(item.getItemId() == android.R.id.home){
            if(drawerLayout.isDrawerOpen(sideMenuLayout)){
                drawerLayout.closeDrawer(sideMenuLayout);
            }
            else{
                drawerLayout.openDrawer(sideMenuLayout);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public class MyExListAdapter extends BaseAdapter{
        private Context context;
        private List<String> allMenuItems;
        private LayoutInflater inflater;

        public MyExListAdapter(Context context, List<String> allMenuItems) {
            this.allMenuItems = allMenuItems;
            this.context = context;
            // The inflater comes from the enclosing activity's getSystemService, not from the
            // context argument.
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return allMenuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return allMenuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so text and both
            // colors are applied here each time.
            View view = inflater.inflate(R.layout.menu_list_item, null);
            TextView textValue = (TextView)view.findViewById(R.id.textMenuItem);
            textValue.setText(allMenuItems.get(position));
            textValue.setTextColor(getResources().getColor(R.color.colorWhite));
            view.setBackgroundColor(getResources().getColor(R.color.darkGray));
            return  view;
        }

        @Override
        public boolean isEmpty() {
            return allMenuItems.isEmpty();
        }
    }

    public class MyItemClick implements AdapterView.OnItemClickListener{
        Context context;
        List<String> listItems;
        /**
         * Holds the row highlighted by the previous click so its background can be reset to
         * darkGray when another row is picked.
         */
        View lastView = null;
        public MyItemClick(Context context, List<String> listItems) {
            this.context = context;
            this.listItems = listItems;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack before
            // the new fragment goes in.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if(lastView != null){
                lastView.setBackgroundColor(getResources().getColor(R.color.darkGray));
            }
            // The clicked row gets colorMain and becomes lastView; with two clicks, the first row
            // returns to darkGray on the second.
            view.setBackgroundColor(getResources().getColor(R.color.colorMain));
            lastView = view;
            drawerLayout.closeDrawer(sideMenuLayout);
            String menuText = listItems.get(position);
            // Cases match the exact texts from menuDataArray; text that matches no case still
            // highlights the row and closes the drawer but changes no fragment.
            switch (menuText){
                case "Live TV":
                    LiveTV LTV = new LiveTV();

                    toolbar.setVisibility(View.GONE);
                    fragmentTransection = fragmentManager.beginTransaction();
                    fragmentTransection.replace(R.id.fragmentHolder1, LTV);
                    fragmentTransection.commit();
                    break;
                case  "Website":
                    Website web = new Website();

                    toolbar.setVisibility(View.VISIBLE);
                    fragmentTransection = fragmentManager.beginTransaction();
                    fragmentTransection.replace(R.id.fragmentHolder1, web);
                    fragmentTransection.commit();
                    break;
                case "About Developer":
                    ContactUs contact = new ContactUs();

                    toolbar.setVisibility(View.VISIBLE);
                    fragmentTransection = fragmentManager.beginTransaction();
                    fragmentTransection.replace(R.id.fragmentHolder1, contact);
                    fragmentTransection.commit();
                    break;
                case "About Us":
                    AboutUs abt = new AboutUs();

                    toolbar.setVisibility(View.VISIBLE);
                    fragmentTransection = fragmentManager.beginTransaction();
                    fragmentTransection.replace(R.id.fragmentHolder1, abt);
                    fragmentTransection.commit();
                    break;
                case "Exit":
                    // Exit ends the app by killing its own process rather than finishing the
                    // activity.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    break;
            }
        }
    }
}
