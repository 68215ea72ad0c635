/*
 * Shows the user's wish list in a grid, with a MyWishListPresentor doing the loading and deleting
 * and calling back through MyWishListView. The list is requested when the view is first inflated;
 * goNext requests it again, and deleteFromList passes a removal by id. A failed load replaces the
 * grid with a message.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.MyWishListPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.GetMyListAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.MyWishListPresentor;
import com.lannonor.view.MyWishListView;

public class MyWishListFragment extends BaseFragment implements MyWishListView
{
    View mMyWishListView;
    GridView gridWishList;
    MyWishListPresentor myWishListPresentor;
    TextView txtNoRecord;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view and presenter are created only on first inflation, so coming back shows the
        // cached grid without a reload.
        if(mMyWishListView==null)
        {
            mMyWishListView=inflater.inflate(R.layout.frag_my_wish_list,null);
            initializeComponents();
        }
        return mMyWishListView;
    }

    private void initializeComponents()
    {
        setHeaderBarTitle(getString(R.string.frag_menu_my_wishlist));
        hideRightIcon();
        gridWishList=(GridView) mMyWishListView.findViewById(R.id.grid_wish_list);
        txtNoRecord=(TextView)mMyWishListView.findViewById(R.id.txt_no_record);
        myWishListPresentor=new MyWishListPresentorImpl(getActivity(),this);
        myWishListPresentor.getWishList();
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress()
    {
        hideProgressbar();
    }

    @Override
    public void noInternet() {
        hideProgress();
        showToast(getString(R. string.no_internet),  Toast.LENGTH_LONG);
    }

    @Override
    public void setAdapter(GetMyListAdapter getMyListAdapter)
    {
        // A newly received adapter hides the no-record message.
        txtNoRecord.setVisibility(View.GONE);
        gridWishList.setAdapter(getMyListAdapter);
    }

    @Override
    public void setErrorMessage(String message)
    {
        hideProgress();
        txtNoRecord.setVisibility(View.VISIBLE);
        txtNoRecord.setText(message);
        // Removing the adapter empties the grid, so earlier items do not stay visible under the
        // message.
        gridWishList.setAdapter(null);
    }

    @Override
    public void deleteFromList(Integer list_id)
    {
        // The id is passed through unchanged; the presenter performs the removal.
        myWishListPresentor.deleteWishList(list_id);
    }

    @Override
    public void setMessage(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void goNext() {
        myWishListPresentor.getWishList();
    }

}
