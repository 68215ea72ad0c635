/*
 * Contract for a user's work experience, with one call to add or update an entry and one to fetch
 * entries. Each call takes the activity, a parameter object and its own presenter callback type.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.AddUpdateUserExperienceParam;
import com.lannonor.model.GetExpienceParam;
import com.lannonor.presentor.ExperiencePresentor;

public interface ExperienceInteractor {
    public void addUserExperience(Activity activity,AddUpdateUserExperienceParam data, ExperiencePresentor.OnAddUpdateUserExperienceResponse response);
    public void getExperince(Activity activity, GetExpienceParam data, ExperiencePresentor.OnComplete response);
}
