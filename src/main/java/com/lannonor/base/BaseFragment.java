/*
 * Gives every screen fragment one place for view creation, toasts, fragment transactions, a
 * progress spinner and access to the header bar. onCreateView delegates to the abstract
 * setContentView. onClick is an empty default, so subclasses can register themselves as click
 * listeners and call super. The spinner is added straight into the activity's content frame and
 * tracked in mProgressBar, so show and hide must be called on the same fragment instance. The
 * header helpers look up the HeaderFragment by tag on every call.
 */
package com.lannonor.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lannonor.fragment.HeaderFragment;

/**
 * Base of every screen: the subclass builds its view in setContentView, and gets toasts, fragment
 * navigation, a progress indicator and the header bar of the hosting activity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * The spinner this fragment last added. It stays referenced after removal, and whether it
     * still has a parent tells whether it is showing.
     */
    private ProgressBar mProgressBar;

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    /** Shows the message while this screen is attached: a service's answer may come after another screen has replaced it. */
    public void showToast(String message, int duration) {
        if (isAdded()) {
            Toast.makeText(getActivity(), message, duration).show();
        }
    }

    /**
     * Works through the activity's fragment manager, so context must be a FragmentActivity or the
     * cast throws. With addToBackStack the tag also names the back-stack entry, and Back then
     * undoes the replacement.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack, Context context) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Pops the most recent entry of the activity's back stack. popBackStack is asynchronous, so
     * the previous screen returns once the pending transaction runs.
     */
    public void popFragment(int containerId, Context context) {
        ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
    }

    /**
     * Shows a spinner over the activity's content, unless this screen already shows one.
     */
    public void showProgressbar() {
        // A new spinner is made when none exists or the last one was removed; a second call while
        // one is showing adds nothing.
        if (mProgressBar == null || mProgressBar.getParent() == null) {
            mProgressBar = new ProgressBar(getActivity());
            ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(mProgressBar,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void hideProgressbar() {
        // Removing through the spinner's actual parent works wherever it was placed. Calling this
        // twice, or before any show, does nothing.
        if (mProgressBar != null && mProgressBar.getParent() != null) {
            ((ViewGroup) mProgressBar.getParent()).removeView(mProgressBar);
        }
    }

    /**
     * The activity's header, or null where there is none (the login screens).
     */
    private HeaderFragment getHeader() {
        // The header setters may run after this fragment is detached, when getActivity returns
        // null.
        if (getActivity() == null) {
            return null;
        }
        HeaderFragment header = (HeaderFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(HeaderFragment.class.getSimpleName());
        // A header fragment whose view has not been created yet also counts as absent.
        return header != null && header.getView() != null ? header : null;
    }

    public void setHeaderBarTitle(String title) {
        // Like the setters below, this does nothing when no usable header is attached.
        if (getHeader() != null) getHeader().setTitle(title);
    }

    public void setHeaderBarleftIcon(int drawableResourceId) {
        if (getHeader() != null) getHeader().setLeftIcon(drawableResourceId);
    }

    public void setHeaderBarRightIcon(int drawableResourceId) {
        if (getHeader() != null) getHeader().setRightIcon(drawableResourceId);
    }

    public void hideRightIcon() {
        if (getHeader() != null) getHeader().hideRightIconButton();
    }

    public void showRightIcon() {
        if (getHeader() != null) getHeader().showRightIconButton();
    }

    public void setOnRightIconClickListener(HeaderFragment.OnRightIconClick onRightIconClick) {
        if (getHeader() != null) getHeader().setOnRightIconClick(onRightIconClick);
    }

    public void setHeaderBarLineVisibility(int state) {
        if (getHeader() != null) getHeader().setHeaderBarLineVisibility(state);
    }

    public void setHeaderBackground(int color) {
        if (getHeader() != null) getHeader().setHeaderBackground(color);
    }
}
