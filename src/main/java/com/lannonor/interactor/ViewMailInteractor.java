/*
 * Contract for deleting a single message with DeleteRecruiterApplicationsParam, which reports
 * through ViewMailPresentor.OnDeleteCompleted.
 */
package com.lannonor.interactor;

import android.app.Activity;

import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.presentor.ViewMailPresentor;

public interface ViewMailInteractor {
    public void deleteApplication(Activity activity, DeleteRecruiterApplicationsParam param, ViewMailPresentor.OnDeleteCompleted onDeleteCompleted);
}
