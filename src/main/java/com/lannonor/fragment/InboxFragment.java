/*
 * Shows the inbox as a list and passes user actions to an InboxPresentor, which answers through
 * the InboxView callbacks implemented here. Every setContentView runs initializeComponents, which
 * sets the header, builds the list, creates a fresh presenter and requests messages, so returning
 * to this screen reloads the inbox. The presenter hands back an InboxAdapter through setAdapter,
 * and that adapter then backs select-all and delete. Opening a message goes through goDetail,
 * which replaces the main container with ViewMail.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lannonor.PresentorImpl.InboxPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.InboxAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.model.InboxResponse;
import com.lannonor.presentor.InboxPresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.InboxView;

public class InboxFragment extends BaseFragment implements InboxView {
    private View mInboxView;
    private InboxAdapter adapter;
    private CheckBox cbSelectAll;
    LinearLayout txtNoData;
    private ImageView refresh,delete;
    private RecyclerView recyclerView;

    InboxPresentor inboxPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflation is cached; the setup below runs on every call.
        if (mInboxView == null) {
            mInboxView = inflater.inflate(R.layout.fragment_inbox, null);
        }
        initializeComponents();
        return mInboxView;
    }

    private void initializeComponents() {
        setHeaderBarTitle(getString(R.string.title_frag_inbox));
        setHeaderBarleftIcon(R.mipmap.ic_sidemenu_menu);
        hideRightIcon();

        refresh=(ImageView)mInboxView.findViewById(R.id.refresh);
        delete=(ImageView)mInboxView.findViewById(R.id.delete);
        cbSelectAll = (CheckBox) mInboxView.findViewById(R.id.cbSelectAll);
        txtNoData = (LinearLayout) mInboxView.findViewById(R.id.txtNoData);
        recyclerView = (RecyclerView) mInboxView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //set divider in recycler view, once: the view, and its divider, are kept when this screen comes back
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        // A new presenter is built on every setup, and this field then refers only to the newest
        // one.
        inboxPresentor = new InboxPresentorImpl(getActivity(), this);
        inboxPresentor.getMessages();
        showProgressbar();
        // Until the first adapter arrives, toggling select-all changes only the checkbox itself.
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (adapter != null)
                    adapter.setAllSelected(isChecked);
            }
        });
        refresh.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void showMessage(String message) {
        hideProgressbar();
        txtNoData.setVisibility(View.GONE);
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void goDetail(InboxResponse.List data) {
        hideProgressbar();
        Bundle args = new Bundle();
        // The chosen item travels as a Serializable under Utilities.DATA, so ViewMail can read it
        // from its arguments.
        args.putSerializable(Utilities.DATA, data);
        Fragment mViewMail = new ViewMail();
        mViewMail.setArguments(args);
        // The main container's content is replaced by ViewMail, tagged with its simple class name.
        replaceFragment(R.id.activity_main_container_frame,
                mViewMail, ViewMail.class.getSimpleName(),
                true, getContext());

    }

    @Override
    public void noInternet() {
        hideProgressbar();
        showToast(getString(R.string.no_internet), Toast.LENGTH_LONG);
    }

    @Override
    public void setAdapter(InboxAdapter adapter) {
        // The adapter is kept for select-all and delete, then the spinner stops and the adapter is
        // attached to the list.
        this.adapter = adapter;
        hideProgressbar();
        txtNoData.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void goNext() {
        // Reloads the list from the presenter without showing the spinner, unlike the refresh
        // button.
        inboxPresentor.getMessages();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh:
                inboxPresentor.getMessages();
                showProgressbar();
                break;
            case R.id.delete:
                // Delete is sent only when an adapter exists and at least one item is selected; an
                // empty selection does nothing.
                if (adapter != null && adapter.getSelectedItems().size() > 0)
                    inboxPresentor.deleteMessage(adapter.getSelectedItems());

                break;
            default:
                break;
        }
        // The base class's click handling runs after the local cases.
        super.onClick(v);
    }
}
