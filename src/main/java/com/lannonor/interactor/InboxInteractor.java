/*
 * Contract for the inbox: it fetches messages with InboxParam and deletes one with
 * DeleteRecruiterApplicationsParam. Each call has its own InboxPresentor callback.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.model.InboxParam;
import com.lannonor.presentor.InboxPresentor;

public interface InboxInteractor {
    public void getInbox(Activity activity, InboxParam param, InboxPresentor.OnComplete onComplete);

    public void deleteApplication(Activity activity, DeleteRecruiterApplicationsParam param, InboxPresentor.OnDeleteCompleted onDeleteCompleted);
}
