/*
 * Shows one inbox message passed in through the fragment arguments: its title, sender name, body
 * and creation date as month-day-year. The user can go back or delete it. Deleting goes through
 * ViewMailPresentor, and when the presenter calls goNext, MainActivity is started and the current
 * activity finished, the same as the back button. The inflated view is cached, so setup runs only
 * once per fragment instance.
 */
package com.lannonor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannonor.PresentorImpl.ViewMailPresentorImpl;
import com.lannonor.R;
import com.lannonor.activities.MainActivity;
import com.lannonor.base.BaseFragment;
import com.lannonor.model.InboxResponse;
import com.lannonor.presentor.ViewMailPresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.ViewMailView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewMail extends BaseFragment implements ViewMailView {
    View mViewMail;
    private LinearLayout backToInbox;
    private LinearLayout delete;
    private TextView messageTittle;
    private TextView name;
    private TextView time;
    private TextView description;
    InboxResponse.List list;
    ViewMailPresentor viewMailPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mViewMail == null) {
            mViewMail = inflater.inflate(R.layout.fragment_view_mail, null);
            initializeComponents();
        }
        return mViewMail;
    }

    private void initializeComponents() {
        // The arguments must hold a serializable InboxResponse.List under Utilities.DATA, because
        // every field set below reads from it.
        list = (InboxResponse.List) getArguments().getSerializable(Utilities.DATA);
        setHeaderBarleftIcon(R.mipmap.ic_btn_back);
        setHeaderBarTitle(getString(R.string.frag_view_mail));
        backToInbox = (LinearLayout) mViewMail.findViewById(R.id.back_to_inbox);
        delete = (LinearLayout) mViewMail.findViewById(R.id.delete);
        messageTittle = (TextView) mViewMail.findViewById(R.id.message_tittle);
        name = (TextView) mViewMail.findViewById(R.id.name);
        time = (TextView) mViewMail.findViewById(R.id.time);
        description = (TextView) mViewMail.findViewById(R.id.description);
        messageTittle.setText(list.getTitle());
        name.setText(list.getArtistName());
        description.setText(list.getMessage());
        try {
            // Strips the "/Date(" and ")/" wrapper to leave the millisecond count. For example,
            // "/Date(123)/" becomes "123", which parses to a Date 123 ms after the epoch.
            String timestamp = list.getCreatedDate().replace("/Date(", "").replace(")/", "");
            Date createdOn = new Date(Long.parseLong(timestamp));
            // Formats with the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = sdf.format(createdOn);
            time.setText(formattedDate);
        } catch (Exception e) {
        }
        // Both click targets use this fragment as their listener, and onClick tells them apart by
        // view id.
        backToInbox.setOnClickListener(this);
        delete.setOnClickListener(this);
        viewMailPresentor = new ViewMailPresentorImpl(this, getActivity());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_to_inbox:
                // Going back starts a fresh MainActivity and finishes the current activity instead
                // of popping the fragment.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
                break;
            case R.id.delete:
                // Deletes by the message's ID, and the presenter signals completion through
                // goNext.
                viewMailPresentor.deleteMessage(list.getID());
                break;
        }
        // Runs after the switch for every click, including clicks on views other than these two.
        super.onClick(v);
    }

    @Override
    public void goNext() {
        // Leaves the screen the same way as the back button once deletion completes.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }
}
