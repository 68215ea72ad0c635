/*
 * Hosts the signed-in screens. onCreate puts the header and side-menu fragments into their frames
 * on first creation only, and later lookups find them by their simple class names as tags.
 * onPostCreate calls the header's getToolbar before hiding the action bar's title. Screens call
 * OpenCloseDrawer and the Callback methods to toggle the drawer and to push profile data into the
 * side menu.
 */
package com.lannonor.activities;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;

import com.lannonor.R;
import com.lannonor.fragment.HeaderFragment;
import com.lannonor.fragment.SideMenuFragment;
import com.lannonor.model.ProfileResponse;
import com.lannonor.utils.Constants;
import com.lannonor.view.Callback;
import com.lannonor.view.SideMenuView;

/**
 * The main screen: the header bar, the screens in activity_main_container_frame and the drawer
 * with the side menu, which loads the first screen itself.
 */
public class MainActivity extends AppCompatActivity implements Callback {

    private DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.activity_main_drawer_layout);
        // Only on a fresh start: after recreation the fragment manager restores both fragments
        // under the same tags, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_main_header_frame, new HeaderFragment(), HeaderFragment.class.getSimpleName())
                    .replace(R.id.activity_main_side_menu_frame, new SideMenuFragment(), SideMenuFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs here rather than in onCreate because the transaction committed there has executed
        // by now, so the tag lookup finds the header.
        getHeader().getToolbar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Toggles the drawer anchored at the start edge, which is the left edge in left-to-right
     * layouts.
     */
    public void OpenCloseDrawer() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Found by the tag given in onCreate; it is null until that transaction has run.
     */
    private HeaderFragment getHeader() {
        return (HeaderFragment) getSupportFragmentManager().findFragmentByTag(HeaderFragment.class.getSimpleName());
    }

    /**
     * The tag must match the one used in onCreate, and the cast requires SideMenuFragment to
     * implement SideMenuView.
     */
    private SideMenuView getSideMenu() {
        return (SideMenuView) getSupportFragmentManager().findFragmentByTag(SideMenuFragment.class.getSimpleName());
    }

    /**
     * A talent's profile was saved: the drawer shows the new name, e-mail and photo, and the menu
     * for whether the talent may now recruit.
     */
    @Override
    public void refreshSideMenu(ProfileResponse.Result data) {
        // The name, e-mail and image are shared with the recruiter path; only the menu list
        // depends on isCanRecruit.
        refreshRecuriterSideMenu(data);
        getSideMenu().updateSideMenuList(data.isCanRecruit());
    }

    @Override
    public void refreshRecuriterSideMenu(ProfileResponse.Result data) {
        SideMenuView sideMenu = getSideMenu();
        // Uppercased in the default locale; for example, first name "ann" and last name "lee" show
        // as "ANN LEE". A null name part throws here.
        sideMenu.updateName(data.getFirstName().toUpperCase() + " " + data.getLastName().toUpperCase());
        sideMenu.updateEmail(data.getEmail());
        // The address is BASE_URL, then the image path, a slash and the file name. For example,
        // path "uploads" and name "a.jpg" give BASE_URL + "uploads/a.jpg".
        sideMenu.updateImage(Constants.BASE_URL + data.getImagePath() + "/" + data.getImageName());
    }
}
