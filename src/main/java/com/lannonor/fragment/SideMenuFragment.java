/*
 * Navigation drawer. On first creation it chooses its rows from the stored user type and the
 * can-recruit flag, builds a model per row, and asks the presenter for the user's profile. It then
 * clicks the first row in code so the inbox opens at start. Each row click marks that row
 * selected, finds the screen whose label matches, and replaces the main container after a short
 * delay. Presenter callbacks fill in the name, email and picture, and can rebuild the rows when
 * the recruit permission changes.
 */
package com.lannonor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.SideMenuPresentorImpl;
import com.lannonor.R;
import com.lannonor.activities.LoginActivity;
import com.lannonor.activities.MainActivity;
import com.lannonor.adapters.SideMenuAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.customview.CircleImageView;
import com.lannonor.model.ProfileResponse;
import com.lannonor.model.SideMenuModel;
import com.lannonor.presentor.SideMenuPresentor;
import com.lannonor.utils.Constants;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.SideMenuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SideMenuFragment extends BaseFragment implements AdapterView.OnItemClickListener, SideMenuView {

    /**
     * This is the delay in milliseconds passed to postDelayed before every fragment replacement.
     */
    private static final int NAVIGATION_DELAY = 500;
    private View mSideMenuView;
    private List<SideMenuModel> mSideMenuModelList;
    private SideMenuAdapter mSideMenuAdapter;
    private ListView mSideMenuListView;
    /**
     * These are parallel arrays: index i of the image, selected-image and text arrays together
     * describe row i. The selected-image and text arrays must be at least as long as
     * mItemImagesArray, or getSideMenuArrayList throws.
     */
    private int[] mItemImagesArray, mSlectedItemImagesArray;
    private int[] mItemTextArray;
    private Handler mHandler;

    private TextView mName;
    private TextView mEmail;

    SideMenuPresentor sideMenuPresentor;
    CircleImageView imgUser;
    /**
     * True only until the first navigation. It keeps the code-driven startup click from toggling
     * the drawer.
     */
    boolean mIsFirstTime;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mSideMenuView == null) {
            mSideMenuView = inflater.inflate(R.layout.frag_side_menu, null);
            mIsFirstTime = true;
            initializeComponents();
            // Position 0 is the inbox in all three menu variants. getView(0, null, null) builds a
            // throwaway row just to satisfy performItemClick, which goes through onItemClick like
            // a real tap.
            mSideMenuListView.performItemClick(mSideMenuListView.getAdapter().getView(0, null, null),
                    0, mSideMenuListView.getAdapter().getItemId(0));
        }
        return mSideMenuView;
    }

    private void initializeComponents() {
        mSideMenuListView = (ListView) mSideMenuView.findViewById(R.id.frag_side_menu_listView);

        // The default "0" is used when no type is stored. Any value other than the talent
        // constant, including that default, gets the recruiter menu.
        if (PreferenceHandler.readString(getActivity(), PreferenceHandler.USER_TYPE, "0").equals(Constants.TalentUserType)) {
            // check talent can recruit or not..
            if (PreferenceHandler.readBoolean(getActivity(), PreferenceHandler.CAN_RECRUIT, false)) {
                // With CAN_RECRUIT true, a talent gets nine rows, adding post job, posted jobs and
                // view applications. Otherwise there are six rows.
                mItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job,R.drawable.post_job, R.drawable.post_job,
                        R.drawable.view_application, R.drawable.wishlist,R.drawable.logout};

                mSlectedItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job,R.drawable.post_job, R.drawable.post_job, R.drawable.view_application,
                        R.drawable.wishlist,R.drawable.logout};
                // item text array..
                mItemTextArray = new int[]{R.string.title_frag_inbox,R.string.frag_menu_my_profile, R.string.frag_menu_portfolio,R.string.frag_menu_search,R.string.frag_menu_post_job, R.string.frag_menu_posted_job,
                        R.string.frag_view_application, R.string.frag_menu_my_wishlist, R.string.frag_menu_logout};

            }else {
                mItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job, R.drawable.wishlist, R.drawable.logout};

                mSlectedItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job, R.drawable.wishlist, R.drawable.logout};
                // item text array..
                mItemTextArray = new int[]{R.string.title_frag_inbox, R.string.frag_menu_my_profile, R.string.frag_menu_portfolio, R.string.frag_menu_search, R.string.frag_menu_my_wishlist, R.string.frag_menu_logout};
            }

        } else {

            // The recruiter menu has eight rows. Its profile row uses the recruiter_profile label,
            // which navigateToSelectedFragment maps to RecuriterProfileFragment.
            mItemImagesArray = new int[]{R.drawable.email, R.drawable.user, R.drawable.post_job, R.drawable.post_job, R.drawable.view_application,
                     R.drawable.search_talent, R.drawable.wishlist, R.drawable.logout};

            mSlectedItemImagesArray = new int[]{R.drawable.email, R.drawable.user, R.drawable.post_job, R.drawable.post_job, R.drawable.view_application,
                     R.drawable.search_talent, R.drawable.wishlist, R.drawable.logout};

            mItemTextArray = new int[]{R.string.title_frag_inbox, R.string.recruiter_profile, R.string.frag_menu_post_job, R.string.frag_menu_posted_job, R.string.frag_view_application,
                     R.string.frag_search_talent, R.string.frag_menu_my_wishlist, R.string.frag_menu_logout};
        }


        mSideMenuModelList = getSideMenuArrayList();
        mSideMenuAdapter = new SideMenuAdapter(getActivity());
        mSideMenuAdapter.setList(mSideMenuModelList);
        mSideMenuListView.setAdapter(mSideMenuAdapter);
        mSideMenuListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mSideMenuListView.setOnItemClickListener(this);
        // A no-argument Handler binds to the looper of the calling thread, so the delayed fragment
        // replacements run on this same thread.
        mHandler = new Handler();

        // Get profile layout view.
         mName = (TextView) mSideMenuView.findViewById(R.id.txtName);
         mEmail = (TextView) mSideMenuView.findViewById(R.id.txtEmailId);

        imgUser = (CircleImageView) mSideMenuView.findViewById(R.id.imageView);

        sideMenuPresentor=new SideMenuPresentorImpl(getActivity(),this);
        // The answer comes back through getUserInfo, updateImage, updateName, updateEmail or
        // noInternet on this fragment.
        sideMenuPresentor.getUserInfo();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (mSideMenuAdapter != null) {
            // Exactly one row, the tapped one, ends up selected. The same list is set again and
            // notifyDataSetChanged redraws every row.
            for (int count = 0; count < mSideMenuModelList.size(); count++) {
                if (count == position) {
                    mSideMenuModelList.get(count).setSelected(true);
                } else {
                    mSideMenuModelList.get(count).setSelected(false);
                }
            }
            mSideMenuAdapter.setList(mSideMenuModelList);
            mSideMenuAdapter.notifyDataSetChanged();
        }

        // Navigation keys on the row's displayed text, so a label must equal one of the strings
        // compared in navigateToSelectedFragment or the tap does nothing.
        navigateToSelectedFragment(mSideMenuModelList.get(position).getItemName());
    }

    private void navigateToSelectedFragment(String listItemName) {
        // The first call only clears the flag. Every later call toggles the drawer through a cast
        // that requires the host activity to be MainActivity.
        if (mIsFirstTime) {
            mIsFirstTime = false;
        } else {
            ((MainActivity) getActivity()).OpenCloseDrawer();
        }

        // Labels are compared with each string resource in turn, and the first match wins. A label
        // that matches none of them leaves the screen unchanged.
        if (listItemName.equals(getText(R.string.title_frag_inbox).toString())) {
            navigateToNextScreen(new InboxFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_my_profile).toString())) {
            navigateToNextScreen(new ProfileFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_portfolio).toString())) {
            navigateToNextScreen(new PortFolioFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_search).toString())) {
            navigateToNextScreen(new SearchJobFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_post_job).toString())) {
            navigateToNextScreen(new PostJobFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_posted_job).toString())) {
            navigateToNextScreen(new PostedJobFragment());
        } else if (listItemName.equals(getText(R.string.frag_view_application).toString())) {
            navigateToNextScreen(new ViewApplicationFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_my_wishlist).toString())) {
            navigateToNextScreen(new MyWishListFragment());
        } else if (listItemName.equals(getText(R.string.frag_search_talent).toString())) {
            navigateToNextScreen(new SearchTalentFragment());
        } else if(listItemName.equals(getText(R.string.frag_menu_feedback).toString())) {
            navigateToNextScreen(new FeedbackFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_settings).toString())) {
            navigateToNextScreen(new SettingFragment());
        } else if (listItemName.equals(getString(R.string.recruiter_profile))) {
            navigateToNextScreen(new RecuriterProfileFragment());
        } else if (listItemName.equals(getText(R.string.frag_menu_logout).toString())) {
            // Logout clears USER_ID and sets IS_LOGIN false before opening LoginActivity, and
            // finishes this screen so that Back does not return to it.
            PreferenceHandler.writeString(getContext(), "USER_ID","");
            PreferenceHandler.writeBoolean(getContext(), "IS_LOGIN",false);
            Intent intent=new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }

    // Replace fragment in main activity...
    private void navigateToNextScreen(final Fragment fragmentToBeLoad) {
        // The chosen fragment is captured by the Runnable and swapped in NAVIGATION_DELAY (500 ms)
        // later. Its tag is the simple class name, for example "InboxFragment".
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passing false here follows the same replaceFragment call used by the other
                // screens in this package.
                replaceFragment(R.id.activity_main_container_frame, fragmentToBeLoad, fragmentToBeLoad.getClass().getSimpleName(), false, getActivity());
            }
        }, NAVIGATION_DELAY);
    }

    /**
     * One model is built per index of mItemImagesArray. For example, the nine-entry talent menu
     * yields nine models. Labels are resolved to strings now, and onItemClick later compares
     * against them.
     */
    private List<SideMenuModel> getSideMenuArrayList() {
        List<SideMenuModel> sideMenuList = new ArrayList<>();

        for (int count = 0; count < mItemImagesArray.length; count++) {
            SideMenuModel sideMenu = new SideMenuModel();
            sideMenu.setItemDrawable(mItemImagesArray[count]);
            sideMenu.setSelectedItemDrawable(mSlectedItemImagesArray[count]);
            sideMenu.setItemName(getString(mItemTextArray[count]));
            sideMenuList.add(sideMenu);
        }
        return sideMenuList;
    }

    @Override
    public void updateImage(String profilepic) {
        // Any exception from Picasso is caught and ignored, leaving the current picture in place.
        try {
            Picasso.with(getActivity()).load(profilepic).into(imgUser);
        }catch (Exception ex){

        }



    }

    @Override
    public void noInternet() {
          // Only a toast is shown. No progress indicator is touched here.
          showToast(getString(R.string.no_internet),Toast.LENGTH_LONG);
    }

    @Override
    public void getUserInfo(ProfileResponse.Result result) {


        mEmail.setText(result.getEmail());
        // The name is shown as the upper-cased first name, a space, then the upper-cased last
        // name. For example, "ab" and "cd" become "AB CD".
        mName.setText(result.getFirstName().toUpperCase()+" "+result.getLastName().toUpperCase());

    }

    @Override
    public void updateName(String name) {
        mName.setText(name);
    }

    @Override
    public void updateEmail(String email) {
        mEmail.setText(email);
    }

    @Override
    public void updateSideMenuList(boolean canRecruit) {
        // This rebuilds the same two talent variants as initializeComponents, chosen by the flag
        // passed in instead of the stored preference.
        if (canRecruit == true) {

            mItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job,R.drawable.post_job, R.drawable.post_job,
                    R.drawable.view_application, R.drawable.wishlist,R.drawable.logout};

            mSlectedItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job,R.drawable.post_job, R.drawable.post_job, R.drawable.view_application,
                    R.drawable.wishlist,R.drawable.logout};
            // item text array..
            mItemTextArray = new int[]{R.string.title_frag_inbox,R.string.frag_menu_my_profile, R.string.frag_menu_portfolio, R.string.frag_menu_search,R.string.frag_menu_post_job, R.string.frag_menu_posted_job,
                    R.string.frag_view_application,  R.string.frag_menu_my_wishlist, R.string.frag_menu_logout};

        }
        else {
            mItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job, R.drawable.wishlist, R.drawable.logout};

            mSlectedItemImagesArray = new int[]{R.drawable.email,R.drawable.user, R.drawable.post_job, R.drawable.search_job, R.drawable.wishlist, R.drawable.logout};
            // item text array..
            mItemTextArray = new int[]{R.string.title_frag_inbox, R.string.frag_menu_my_profile, R.string.frag_menu_portfolio, R.string.frag_menu_search, R.string.frag_menu_my_wishlist, R.string.frag_menu_logout};
        }

        // A new adapter holding freshly built models replaces the old one. The item click listener
        // set earlier stays on the ListView, so taps still reach onItemClick, which now reads the
        // new mSideMenuModelList.
        mSideMenuModelList = getSideMenuArrayList();
        mSideMenuAdapter = new SideMenuAdapter(getActivity());
        mSideMenuAdapter.setList(mSideMenuModelList);
        mSideMenuListView.setAdapter(mSideMenuAdapter);
        mSideMenuListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    }
}
