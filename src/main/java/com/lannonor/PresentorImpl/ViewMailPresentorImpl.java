/*
 * Deletes one recruiter application and reports the result. deleteMessage opens a progress
 * indicator, wraps the id in a DeleteRecruiterApplicationsParam and hands this presenter to the
 * interactor as the callback. successfully closes the indicator and moves on with goNext, ignoring
 * the message. fail closes it and shows the message in a long Toast.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.Toast;

import com.lannonor.interactor.ViewMailInteractor;
import com.lannonor.interactorimpl.ViewMailInteractorImpl;
import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.presentor.ViewMailPresentor;
import com.lannonor.view.ViewMailView;

public class ViewMailPresentorImpl implements ViewMailPresentor,ViewMailPresentor.OnDeleteCompleted {

    ViewMailView viewMailView;
    Activity activity;
    ViewMailInteractor viewMailInteractor;

    public ViewMailPresentorImpl(ViewMailView viewMailView,Activity activity) {
        this.viewMailView = viewMailView;
        this.activity = activity;
        this.viewMailInteractor=new ViewMailInteractorImpl();
    }

    @Override
    public void deleteMessage(Integer id) {

        this.viewMailView.showProgress();

        DeleteRecruiterApplicationsParam deleteRecruiterApplicationsParam=new DeleteRecruiterApplicationsParam();

        // The Ids field takes a string, so one id such as 42 is sent as "42".
        deleteRecruiterApplicationsParam.setIds(String.valueOf(id));

        this.viewMailInteractor.deleteApplication(activity,deleteRecruiterApplicationsParam,this);
    }

    @Override
    public void successfully(String message) {

        this.viewMailView.hideProgress();
        this.viewMailView.goNext();
    }

    @Override
    public void fail(String message) {

        this.viewMailView.hideProgress();
        // The failure message is shown directly through the activity instead of through the view.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
