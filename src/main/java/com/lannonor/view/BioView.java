/*
 * Bio form screen contract: progress, showing user details, errors on a Spinner or EditText, the
 * course adapter, adding a row, and messages.
 */
package com.lannonor.view;

import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.adapters.UserCourseAdapter;
import com.lannonor.model.GetUserDetailsResponse;

public interface BioView {
    void showProgress();
    void hideProgress();
    void showData(GetUserDetailsResponse.Result result);
    void setError(Spinner spinner, String error);
    void setErrorEditText(EditText et, String error);
    void setCourseAdapter(UserCourseAdapter adapter);
    void addNewRow();
    void showMessage(String message);
}
