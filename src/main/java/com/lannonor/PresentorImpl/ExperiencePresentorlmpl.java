/*
 * Loads the signed-in user's work-experience list and adds new entries, showing progress on the
 * view while a request is out. getUserExperience and addUserExperience each show progress, check
 * connectivity, build a request with the user id from preferences, and pass this object to the
 * interactor as the callback. A successful add reloads the list through getUserExperience, so the
 * view ends up with a fresh adapter. Every callback hides progress before it updates the view.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;

import com.lannonor.adapters.GetExperienceAdapter;
import com.lannonor.interactor.ExperienceInteractor;
import com.lannonor.interactorimpl.ExperienceInteractorImpl;
import com.lannonor.model.AddUpdateUserExperienceParam;
import com.lannonor.model.GetExpienceParam;
import com.lannonor.model.GetExpienceResponse;
import com.lannonor.presentor.ExperiencePresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.ExperienceView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExperiencePresentorlmpl implements ExperiencePresentor, ExperiencePresentor.OnComplete,ExperiencePresentor.OnAddUpdateUserExperienceResponse {

    Activity activity;
    ExperienceView experienceView;
    ExperienceInteractor experienceInteractor;

    public ExperiencePresentorlmpl(Activity activity, ExperienceView experienceView) {
        this.activity = activity;
        this.experienceView = experienceView;
        this.experienceInteractor = new ExperienceInteractorImpl();
    }

    @Override
    public void getUserExperience() {
        experienceView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            GetExpienceParam getExpienceParam = new GetExpienceParam();
            // Integer.parseInt throws NumberFormatException if the stored id is not numeric; the
            // "0" default covers only a missing key.
            getExpienceParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            experienceInteractor.getExperince(activity, getExpienceParam, this);
        } else {
            experienceView.hideProgress();
            experienceView.noInternet();
        }

    }

    @Override
    public void addUserExperience(String projectName, String projectRole, EditText startDate, EditText endDate, String description) {
        experienceView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            AddUpdateUserExperienceParam addUpdateUserExperienceParam = new AddUpdateUserExperienceParam();
            // The same user id goes on the outer request and, below, as the artist id inside the
            // experience record.
            addUpdateUserExperienceParam.setUserID(PreferenceHandler.readString(activity, "USER_ID", "0"));

            // UserExperience is an inner class and needs an enclosing instance. This second param
            // object only supplies that instance, and the record is attached to the first object
            // afterwards.
            AddUpdateUserExperienceParam addUpdateUserExperienceParam1 = new AddUpdateUserExperienceParam();
            AddUpdateUserExperienceParam.UserExperience userExperience = addUpdateUserExperienceParam1.new UserExperience();
            userExperience.setArtistID(PreferenceHandler.readString(activity, "USER_ID", "0"));
            userExperience.setProjectName(projectName);
            userExperience.setRole(projectRole);

            // Both fields are read as month-day-year text. Each is turned into epoch milliseconds
            // at local midnight and wrapped as "/Date(ms)/", so a value of 86400000 milliseconds
            // would be sent as "/Date(86400000)/".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
            try {
                Date newDate = simpleDateFormat.parse(startDate.getText().toString());
                long mills = newDate.getTime();
                String d1 = "/Date(" + mills + ")/";
                userExperience.setStartDate(d1);
                Date newDate1 = simpleDateFormat.parse(endDate.getText().toString());
                long mills2 = newDate1.getTime();
                String d2 = "/Date(" + mills2 + ")/";
                userExperience.setEndDate(d2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            userExperience.setDescription(description);

            addUpdateUserExperienceParam.setUserExperience(userExperience);

            // Passing this lets the interactor answer through the callback interfaces this class
            // implements.
            experienceInteractor.addUserExperience(activity, addUpdateUserExperienceParam, this);
        } else {
            experienceView.hideProgress();
            experienceView.noInternet();
        }

    }

    @Override
    public void onSuccessfull(String msg) {
        experienceView.hideProgress();

        experienceView.setMessage(msg);
        // Reloading shows progress again right after it was hidden and rebuilds the list from the
        // server.
        getUserExperience();
    }

    @Override
    public void onSuccessfullyGet(List<GetExpienceResponse.Result> userExpreince) {
        experienceView.hideProgress();
        // Each load builds a new adapter, which replaces the previous one on the view.
        GetExperienceAdapter getExperienceAdapter = new GetExperienceAdapter(activity, userExpreince);
        experienceView.setAdapter(getExperienceAdapter);
    }

    /**
     * Both failure callbacks hide progress. A failed load shows the empty list; a failed add shows
     * its message and leaves the list as it was.
     */
    @Override
    public void onFaill(String msg) {
        experienceView.hideProgress();
        experienceView.setError(msg);
    }

    @Override
    public void onFail(String msg) {
        experienceView.hideProgress();
        experienceView.setMessage(msg);
    }
}
