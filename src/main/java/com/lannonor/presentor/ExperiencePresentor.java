package com.lannonor.presentor;

import android.widget.EditText;

import com.lannonor.model.GetExpienceResponse;

import java.util.List;

public interface ExperiencePresentor {



    /**
     * One method covers both adding and updating, matching OnAddUpdateUserExperienceResponse.
     * Project name, role and description arrive as strings, the two dates as widgets.
     */
    public void addUserExperience(   String projectName,
                                     String role ,
                                     EditText startDateField,
                                     EditText endDateField,
                                     String description
                                     );


    public void getUserExperience();






    interface OnAddUpdateUserExperienceResponse {

        public void onSuccessfull(String message);

        public void onFail(String message);
        
    }

    interface OnComplete{

        public void onSuccessfullyGet(List<GetExpienceResponse.Result> list);

        public void onFaill(String message);

    }



}
