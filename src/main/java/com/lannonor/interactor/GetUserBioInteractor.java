/*
 * Contract for the user bio screen's data: loading the course list, adding or updating education,
 * fetching a user's education, updating user details and loading the bio. All five calls report
 * through the single GetBioPresentor.OnComplete type, so one callback receives every result.
 * loadCourses is the only call that takes no parameter object.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.AddUpdateEducationDetailsParam;
import com.lannonor.model.GetUserCourseParam;
import com.lannonor.model.GetUserDetailsParam;
import com.lannonor.model.UpdateUserDetailParam;
import com.lannonor.presentor.GetBioPresentor;

public interface GetUserBioInteractor {
    public void loadCourses(Activity activity, GetBioPresentor.OnComplete onComplete);
    public void addUpdate(Activity activity,AddUpdateEducationDetailsParam param, GetBioPresentor.OnComplete onComplete);
    public void getUserEducation(Activity activity, GetUserCourseParam param, GetBioPresentor.OnComplete onComplete);
    public void updateDetail(Activity activity, UpdateUserDetailParam param, GetBioPresentor.OnComplete onComplete);
    public void loadUserBio(Activity activity, GetUserDetailsParam param, GetBioPresentor.OnComplete onComplete);
}
