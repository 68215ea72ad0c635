/*
 * Talent search screen showing results in a grid. On first creation it sets the header title and a
 * filter icon that opens a talent search dialog, then runs a default search through the presenter.
 * Results arrive either as an adapter, which shows the grid, or as a no-data message, which hides
 * the grid and shows a text line instead. Adding a talent to the wishlist is also forwarded to the
 * presenter, followed by a fresh default search.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.SearchTalentPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.SearchTalentListAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.SearchTalentPresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.SearchTalentView;

public class SearchTalentFragment extends BaseFragment implements SearchTalentView {
    View mSearchTalentFragmentView;
    GridView gridSearchTalentList;
    TextView txtNoRecord;
    SearchTalentPresentor searchTalentPresentor;
    SearchTalentListAdapter searchTalentListAdapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and cached, so the default search runs only the first time.
        if (mSearchTalentFragmentView == null) {
            mSearchTalentFragmentView = inflater.inflate(R.layout.frag_search_talent, null);
            initalizeComponents();
        }
        return mSearchTalentFragmentView;
    }

    private void initalizeComponents() {
        // Header Bar
        setHeaderBarTitle(getText(R.string.frag_search_talent).toString());
        setHeaderBarRightIcon(R.drawable.fliter_icon);
        showRightIcon();
        // searchTalentPresentor is read at click time, so it is already assigned by the time a
        // click happens.
        setOnRightIconClickListener(new HeaderFragment.OnRightIconClick() {
            @Override
            public void onClick() {
                Utilities.searchTalentDialog(getActivity(),searchTalentPresentor);
            }
        });
        gridSearchTalentList=(GridView)mSearchTalentFragmentView.findViewById(R.id.grid_search_talent_list);
        txtNoRecord=(TextView)mSearchTalentFragmentView.findViewById(R.id.txt_no_record);
        searchTalentPresentor=new SearchTalentPresentorImpl(getActivity(),this);
        // This is the default search. addWishList repeats the same arguments.
        searchTalentPresentor.searchTalent("0",0,0,"0",0,"0");
    }

    @Override
    public void goNext() {

    }

    @Override
    public void noInternet() {
        hideProgress();
        showToast(getText(R.string.no_internet).toString(), Toast.LENGTH_LONG);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void noDatamessage(String msg) {
        hideProgress();
        txtNoRecord.setVisibility(View.VISIBLE);
        txtNoRecord.setText(msg);
        gridSearchTalentList.setVisibility(View.GONE);
    }

    @Override
    public void setMessage(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setAdapter(SearchTalentListAdapter searchTalentListAdapter) {
        // Clears any earlier no-data state before attaching the new results.
        hideProgress();
        txtNoRecord.setVisibility(View.GONE);
        gridSearchTalentList.setVisibility(View.VISIBLE);
        gridSearchTalentList.setAdapter(searchTalentListAdapter);
    }

    @Override
    public void addWishList(Integer id) {
        // The add request and the reload are issued one after the other through the presenter. The
        // reload uses default arguments, so any filter applied through the dialog is dropped.
        searchTalentPresentor.addWishList(id);
        searchTalentPresentor.searchTalent("0",0,0,"0",0,"0");
    }
}
