/*
 * Fetches the first page of the user's inbox and deletes selected applications, passing this
 * object to the interactor as the callback for both. A fetched list becomes an adapter that is
 * also given the view. A successful delete shows the reply and then tells the view to move on
 * through goNext. When offline, a fetch goes to the view's noInternet instead of the interactor.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.R;
import com.lannonor.adapters.InboxAdapter;
import com.lannonor.interactor.InboxInteractor;
import com.lannonor.interactorimpl.InboxInteractorImpl;
import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.model.InboxParam;
import com.lannonor.model.InboxResponse;
import com.lannonor.presentor.InboxPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.InboxView;

import java.util.ArrayList;
import java.util.List;

public class InboxPresentorImpl implements InboxPresentor,InboxPresentor.OnComplete,InboxPresentor.OnDeleteCompleted{
    Activity activity;
    InboxView inboxView;
    InboxInteractor inboxInteractor ;
    /**
     * Holds the most recent id string sent for deletion; only deleteMessage writes it.
     */
    private String ids;

    public InboxPresentorImpl (Activity activity , InboxView inboxView){
        this.activity = activity;
        this.inboxView = inboxView;
        this.inboxInteractor = new InboxInteractorImpl();
    }

    @Override
    public void getMessages() {
        if(CommonUtils.isOnline(activity)){
            InboxParam inboxParam = new InboxParam();
            // Always asks for index 0 with 20 items and an empty keyword, so only the first page
            // is loaded.
            inboxParam.setIndex(0);
            inboxParam.setPageSize(20);
            inboxParam.setKeyword("");
            inboxParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity , "USER_ID" , "0")));
            inboxInteractor.getInbox(activity,inboxParam , this);

        }else {
            inboxView.noInternet();
        }
    }

    @Override
    public void success(List<InboxResponse.List> list) {
        // The view is handed to the adapter as well as receiving it.
        InboxAdapter adapter = new InboxAdapter(activity , list , inboxView);
        inboxView.setAdapter(adapter);
    }

    @Override
    public void successfully(String msg) {
        inboxView.showMessage(msg);
        inboxView.goNext();
    }

    @Override
    public void fail(String error) {
        inboxView.showMessage(error);
    }

    @Override
    public void noMail() {
        inboxView.showMessage(activity.getString(R.string.inbox_no_mail));
    }

    @Override
    public void deleteMessage(ArrayList<Integer> delete) {
        DeleteRecruiterApplicationsParam deleteRecruiterApplicationsParam = new DeleteRecruiterApplicationsParam();
        // Turns the list into comma-separated ids: [3, 7, 12] prints as "[3, 7, 12]" and ends up
        // as "3,7,12". An empty list gives an empty string.
        ids = delete.toString()
                .replace("[", "")  //remove the left bracket
                .replace("]", "")  //remove the right bracket
                .replace(", ", ",");
        deleteRecruiterApplicationsParam.setIds(ids);
        inboxInteractor.deleteApplication(activity ,deleteRecruiterApplicationsParam ,  this);
    }
}
