/*
 * validate takes two EditText fields; OnSeachJobsResponse declares a no-argument success and
 * onFail(message).
 */
package com.lannonor.presentor;

import android.widget.EditText;

public interface SeachJobsPresentor {



    public void validate(EditText username,
                         EditText location

    );


    interface OnSeachJobsResponse {

        public void onSuccessfulResult();

        public void onFail(String message);


    }


}
