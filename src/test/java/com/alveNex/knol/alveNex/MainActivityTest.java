/*
 * Robolectric tests that drive MainActivity through its drawer menu and then check which fragment
 * fills fragmentHolder1. Before each test, the setup builds a fresh activity and caches its
 * drawer, toolbar and menu list. Private helpers simulate the home button and menu clicks, and
 * they drain the main looper so the assertions see settled state. The menu positions used are 0
 * for live TV, 1 for the website, 2 for contact, 3 for about and 4 for exit.
 */
package com.alveNex.knol.alveNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private ListView menuList;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the first fragment and the menu rows already
        // exist when the views are looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawerLayout);
        toolbar = (Toolbar) activity.findViewById(R.id.myToolbar);
        menuList = (ListView) activity.findViewById(R.id.menuList);
    }

    private void pressHome() {
        // Fakes the toolbar home press, which the tests expect to toggle the drawer.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    }

    private boolean drawerOpen() {
        // The drawer animates, so time is advanced, computeScroll lets the layout settle its
        // scroller, and the looper is drained again before the open state is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private View pick(int position) {
        // getChildAt counts visible rows, which equal adapter positions only while the list is
        // unscrolled, as it is here; position is also passed as the row id.
        View row = menuList.getChildAt(position);
        menuList.performItemClick(row, position, position);
        ShadowLooper.idleMainLooper();
        return row;
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder1);
    }

    private String text(int id) {
        return activity.getString(id);
    }

    @Test
    public void startsOnLiveTvWithoutToolbarAndWithTheMenu() {
        assertTrue(shown() instanceof LiveTV);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        String[] labels = activity.getResources().getStringArray(R.array.menuDataArray);
        assertEquals(5, menuList.getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) menuList.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void homeOpensAndClosesTheDrawer() {
        pressHome();
        assertTrue(drawerOpen());
        pressHome();
        assertFalse(drawerOpen());
    }

    @Test
    public void exitKillsTheProcess() {
        // Position 4 should kill the process, which ShadowProcess records instead of really
        // exiting.
        pick(4);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void otherScreensShowTheToolbarAndCloseTheDrawer() {
        Class<?>[] screens = {Website.class, ContactUs.class, AboutUs.class};
        for (int i = 0; i < screens.length; i++) {
            // The drawer is opened before each pick, so checking that the pick closed it means
            // something.
            pressHome();
            assertTrue(drawerOpen());
            pick(i + 1);
            assertFalse(drawerOpen());
            assertEquals(View.VISIBLE, toolbar.getVisibility());
            assertEquals(screens[i], shown().getClass());
        }
        // After the loop the about screen is showing; picking 2 and then 1 checks each fragment's
        // content and not only its class.
        assertEquals(text(R.string.about_us), ((TextView) shown().getView()).getText().toString());
        pick(2);
        assertEquals(text(R.string.about_developer), ((TextView) shown().getView()).getText().toString());
        pick(1);
        WebView webView = (WebView) shown().getView();
        assertEquals(text(R.string.website_url), shadowOf(webView).getLastLoadedUrl());
        // A non-null client shows that the fragment installed one.
        assertTrue(shadowOf(webView).getWebViewClient() != null);
    }

    @Test
    public void liveTvComesBackPlayingAndOnlyThePickedRowIsHighlighted() {
        View website = pick(1);
        // Visiting the website first forces live TV to be recreated, so its video must be set up
        // and started again.
        View liveTv = pick(0);
        assertTrue(shown() instanceof LiveTV);
        assertEquals(View.GONE, toolbar.getVisibility());
        ShadowVideoView video = shadowOf((VideoView) shown().getView());
        assertEquals(text(R.string.live_tv_url), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The picked row turns colorMain, and the previously picked row goes back to darkGray.
        assertEquals(activity.getResources().getColor(R.color.colorMain), ((ColorDrawable) liveTv.getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.darkGray), ((ColorDrawable) website.getBackground()).getColor());
    }
}
