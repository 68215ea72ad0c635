package com.lannonor.presentor;

import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.model.GetCourseResponse;
import com.lannonor.model.GetUserCourseResponse;
import com.lannonor.model.GetUserDetailsResponse;
import com.lannonor.model.UpdateUserResponse;

import java.util.List;

public interface GetBioPresentor {

    public void getUserDetail();

    /**
     * Every choice except the description arrives as a Spinner. The description is the only
     * free-text field.
     */
    public void validate(Spinner heightSpinner, Spinner hairTypeSpinner, Spinner hairLengthSpinner, EditText descriptionField, Spinner bustSpinner,
                         Spinner bust1Spinner,
                         Spinner bicepsSpinner,
                         Spinner chestSpinner,
                          Spinner hipsSpinner,
                        Spinner lipsSpinner,
                          Spinner waistSpinner,
                          Spinner weightSpinner);


    /**
     * This is the one listener for all of this presentor's results. onFail is its only failure
     * method.
     */
    interface OnComplete{

        public void onFail(String message);

        public void onSuccess(GetUserDetailsResponse.Result result);

        public void onSuccessfullyUpdated(UpdateUserResponse.Result result);

        public void onSuccessfullyGetUserEducation( List<GetUserCourseResponse.Result> list );

        public void onCourseLoadSuccessfully(List<GetCourseResponse.Course> courseList,List<GetCourseResponse.Institution> institutionList);

        /**
         * This sits on the listener, not the presentor. It carries the chosen course and
         * institution ids and the duration and duration type strings back.
         */
        public void addNewCourse(Integer courseId,
                                 Integer institutionId ,
                                 String duration,
                                 String durationType);

        public void onSuccessfullyAdded();




    }



    public void getBio();

    public void getUserCources();


    public void addCourse();


    }
