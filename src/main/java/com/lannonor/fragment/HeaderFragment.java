/*
 * Builds the toolbar header that other screens customise. setContentView inflates the layout once
 * and wires the toolbar's child views. After that, setters change the title, icons, colours and
 * divider line. Clicks on the two icons arrive in onClick: the right icon calls the listener
 * registered through setOnRightIconClick, and the left icon either pops the top screen or toggles
 * the drawer, depending on the last icon given to setLeftIcon. The setters use the views found
 * during inflation, so they must run after setContentView.
 */
package com.lannonor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonor.R;
import com.lannonor.activities.MainActivity;
import com.lannonor.base.BaseFragment;
import com.lannonor.utils.CommonUtils;

public class HeaderFragment extends BaseFragment {

    private View mHeaderView;
    private ImageView mLeftIcon, mRightIcon;
    private TextView mTitle;
    private Toolbar mToolBar;
    /**
     * Null until setOnRightIconClick is called; right-icon clicks are ignored while it is null.
     */
    OnRightIconClick onRightIconClick;
    /**
     * Set by setLeftIcon and read in onClick to choose between going back and toggling the drawer.
     */
    boolean showingBackIcon = false;
    TextView headerLine;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // The header view is kept across calls, so the view lookups and click listeners are wired
        // only on the first inflation.
        if (mHeaderView == null) {
            mHeaderView = inflater.inflate(R.layout.frag_header, null);
            initializeComponents();
        }
        return mHeaderView;
    }

    private void initializeComponents() {
        mToolBar = (Toolbar) mHeaderView.findViewById(R.id.frag_header_toolbar);
        mRightIcon = (ImageView) mToolBar.findViewById(R.id.frag_header_right_icon);
        mTitle = (TextView) mToolBar.findViewById(R.id.frag_header_title);
        mLeftIcon = (ImageView) mToolBar.findViewById(R.id.frag_header_left_icon);
        headerLine = (TextView) mToolBar.findViewById(R.id.header_line);
        mRightIcon.setOnClickListener(this);
        mLeftIcon.setOnClickListener(this);
        // The right icon starts visible; hideRightIconButton and showRightIconButton switch it
        // later.
        mRightIcon.setVisibility(View.VISIBLE);
    }

    public void setOnRightIconClick(OnRightIconClick onRightIconClick) {
        this.onRightIconClick = onRightIconClick;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Set right icon of header fragment
     *
     * @param drawableResourceId id of drawable resource
     */
    public void setRightIcon(int drawableResourceId) {
        // Shows the drawable that CommonUtils.setIconColor returns for this resource and
        // Color.WHITE; it needs the fragment to be attached to an activity.
        mRightIcon.setImageDrawable(CommonUtils.setIconColor(drawableResourceId, getActivity(), Color.WHITE));
    }

    @Override
    public void setHeaderBarLineVisibility(int state) {
        headerLine.setVisibility(state);
    }

    @Override
    public void setHeaderBackground(int color) {
        mToolBar.setBackgroundColor(color);
    }

    public void setLeftIcon(int drawableResourceId) {
        // The back icon is recognised only by its resource id. Any other id, such as the menu
        // icon, turns back mode off, and the icon's earlier background stays in place.
        if (drawableResourceId == R.mipmap.ic_btn_back) {
            showingBackIcon = true;
            mLeftIcon.setBackgroundResource(android.R.color.transparent);
        } else
            showingBackIcon = false;
        mLeftIcon.setImageResource(drawableResourceId);
    }

    public void setHeaderBackGroundColor(int resourceId, boolean isForcelyset) {
        mToolBar.setBackgroundColor(getResources().getColor(resourceId));
    }

    public Toolbar getToolbar() {
        // Padding and absolute insets are zeroed before the toolbar becomes the support action
        // bar; the cast requires the host to be an AppCompatActivity.
        mToolBar.setPadding(0, 0, 0, 0);
        mToolBar.setContentInsetsAbsolute(0, 0);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        return mToolBar;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.frag_header_right_icon:
                if (onRightIconClick != null)
                    onRightIconClick.onClick();
                break;
            case R.id.frag_header_left_icon:
                // Back mode pops the main container. Otherwise the host is cast to MainActivity,
                // so drawer mode works only inside that activity.
                if (showingBackIcon)
                    popFragment(R.id.activity_main_container_frame, getActivity());
                else
                    ((MainActivity) getActivity()).OpenCloseDrawer();

                break;
            default:
                break;
        }
    }

    public interface OnRightIconClick {
        void onClick();
    }

    public interface OnBackIconClick {
        void onClick();
    }

    public void hideRightIconButton() {
        mRightIcon.setVisibility(View.GONE);
    }

    public void showRightIconButton() {
        mRightIcon.setVisibility(View.VISIBLE);
    }
}
