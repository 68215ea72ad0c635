/*
 * Supplies the post-job form with its choice lists and turns the filled form into a job
 * submission. Four loaders (talent categories, cities, talent sub-categories for a chosen
 * category, and languages) call PostJobInteractorImpl. Each answer gets a placeholder row inserted
 * at index 0 before it is wrapped in an adapter and handed to the view. validate checks the
 * required fields in a fixed order and stops at the first one missing. It then builds an
 * InsertJobApplicationParam.Job from the widgets and the ids the view passes in, and posts it. The
 * result of the submission comes back through successfully or fail.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.R;
import com.lannonor.adapters.GetAllLanguageAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;
import com.lannonor.interactor.PostJobInteractor;
import com.lannonor.interactorimpl.PostJobInteractorImpl;
import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.InsertJobApplicationParam;
import com.lannonor.presentor.PostJobPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.PostJobView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PostJobPresentorImpl implements PostJobPresentor, PostJobPresentor.OnPostJobResponse, PostJobPresentor.OnGetAllTalentCategoryResponse, PostJobPresentor.OnGetCityListsResponse, PostJobPresentor.OnGetTalentSubCategory, PostJobPresentor.OnGetAllLanguageResponse {


    Activity activity;
    PostJobView postJobView;
    PostJobInteractor postJobInteractor;
    /**
     * Both hold text from the last validate call only; they are written just before being copied
     * into the job.
     */
    String isExperience,jobType;


    public PostJobPresentorImpl(Activity activity, PostJobView postJobView) {
        this.activity = activity;
        this.postJobView = postJobView;
        postJobInteractor = new PostJobInteractorImpl();
    }

    @Override
    public void getAllTalentCategory() {
        postJobInteractor.getAllTalentCategory(activity, this);
    }

    @Override
    public void getAllCityLists() {
        GetCountryStateCityListsParam getCountryStateCityListsParam = new GetCountryStateCityListsParam();
        // Country and state ids are both sent as 0 for the city list request.
        getCountryStateCityListsParam.setCountryID(0);
        getCountryStateCityListsParam.setStateID(0);
        postJobInteractor.getAllCityLists(activity, getCountryStateCityListsParam, this);
    }

    @Override
    public void getTalentSubCategory(Integer mCategoryId) {
        GetTalentSubCategoriesByTIDParam getTalentSubCategoriesByTIDParam = new GetTalentSubCategoriesByTIDParam();
        // Sub-categories are requested for the category id passed in, which is stored as the TID
        // filter.
        getTalentSubCategoriesByTIDParam.setTID(mCategoryId);
        postJobInteractor.getTalentSubCategory(activity, getTalentSubCategoriesByTIDParam, this);
    }

    @Override
    public void getAllLanguage() {
        postJobInteractor.getAllLanguage(activity, this);
    }

    /**
     * Required checks run in this order: title, talent spinner, location spinner, job-type
     * spinner, both duration fields (only for "Date specific"), then description. A spinner at
     * position 0 counts as unset, because position 0 holds the inserted placeholder row.
     */
    @Override
    public void validate(EditText edJobTittle, Spinner spinnerJobTalent, Integer mCategoryId,Integer mSubTalentID, Spinner spinnerJobLocation, Integer mLocationId, Spinner spinnerJobType, EditText edDescription, EditText edNoOfVanacy, EditText edBudgetTo, EditText edBudgetFrom, Spinner spinnerGender, Spinner spinnerAge, Spinner spinnerExpertise, EditText edBasedIn, Integer spinnerLanguage, EditText etDurationTo, EditText etDurationFrom) {
        if (edJobTittle.getText().toString().length() > 0) {
            if (spinnerJobTalent.getSelectedItemPosition() > 0) {
                if (spinnerJobLocation.getSelectedItemPosition() > 0) {
                    if (spinnerJobType.getSelectedItemPosition() > 0) {

                        // The duration fields are required only when the job type text is exactly
                        // "Date specific"; for example, "Date specific" with an empty end field
                        // puts the error on etDurationTo.
                        if (etDurationTo.getText().toString().length() > 0 || !spinnerJobType.getSelectedItem().toString().equals("Date specific")) {

                            if (etDurationFrom.getText().toString().length() > 0 || !spinnerJobType.getSelectedItem().toString().equals("Date specific")) {
                                if (edDescription.getText().toString().length() > 0) {
                                    // Progress appears only once every required field has passed.
                                    postJobView.showProgress();
                                    if (CommonUtils.isOnline(activity)) {
                                        InsertJobApplicationParam insertJobApplicationParam = new InsertJobApplicationParam();
                                        // Job is an inner class, so it is created from the
                                        // parameter instance it will later be attached to.
                                        InsertJobApplicationParam.Job job = insertJobApplicationParam.new Job();
                                        // New jobs are always sent as not approved.
                                        job.setIsApproved(false);
                                        job.setTalentID(mCategoryId);
                                        job.setTalentSubCatID(mSubTalentID);
                                        job.setCityID(mLocationId);
                                        job.setTitle(edJobTittle.getText().toString());
                                        // This value is set again further down, where an empty
                                        // field turns into null.
                                        job.setBasedIn(edBasedIn.getText().toString());
                                        job.setDescription(edDescription.getText().toString());
                                        job.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));

                                        // Optional text fields that are left empty are sent as
                                        // null, while optional spinners left on the placeholder
                                        // are sent as "".
                                        if (edNoOfVanacy.getText().toString().length() > 0) {
                                            job.setVacancy(edNoOfVanacy.getText().toString());
                                        } else {
                                            job.setVacancy(null);
                                        }

                                        if (spinnerGender.getSelectedItemPosition() > 0) {
                                            job.setGender(spinnerGender.getSelectedItem().toString());
                                        } else {
                                            job.setGender("");
                                        }
                                        if (spinnerAge.getSelectedItemPosition() > 0) {
                                            job.setAgeRange(spinnerAge.getSelectedItem().toString());
                                        } else {
                                            job.setAgeRange("");
                                        }
                                        // The edBudgetTo text becomes the start price and the
                                        // edBudgetFrom text becomes the end price.
                                        if (edBudgetTo.getText().toString().length() > 0) {
                                            job.setBudgetStartPrice(edBudgetTo.getText().toString());
                                        } else {
                                            job.setBudgetStartPrice(null);
                                        }
                                        if (edBudgetFrom.getText().toString().length() > 0) {
                                            job.setBudgetEndPrice(edBudgetFrom.getText().toString());
                                        } else {
                                            job.setBudgetEndPrice(null);
                                        }
                                        if (edBasedIn.getText().toString().length() > 0) {
                                            job.setBasedIn(edBasedIn.getText().toString());
                                        } else {
                                            job.setBasedIn(null);
                                        }
                                        job.setLanguageID(spinnerLanguage);
                                        // The dates are read as month-day-year in the device's
                                        // default time zone and sent as epoch milliseconds wrapped
                                        // in "/Date(...)/"; for example, a parse giving 86400000
                                        // is sent as "/Date(86400000)/".
                                        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                                        // If a date fails to parse, for example when it is left
                                        // empty for a job type that isn't date-specific, the
                                        // exception is printed and the job is still sent. A
                                        // failure on the first date also skips setting the second.
                                        try {
                                            job.setDurationTo("/Date(" + ((sdf.parse(etDurationTo.getText().toString())).getTime()) + ")/");
                                            job.setDurationFrom("/Date(" + ((sdf.parse(etDurationFrom.getText().toString())).getTime()) + ")/");
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                         // "Date specific" is replaced by the duration string
                                         // resource, and the resulting text is used for both the
                                         // job type and the duration.
                                         jobType = spinnerJobType.getSelectedItem().toString();
                                        if(jobType.equals("Date specific")){
                                            jobType = activity.getText(R.string.duration).toString();
                                        }
                                        job.setJobType(jobType);
                                        job.setDuration(jobType);

                                        isExperience = spinnerExpertise.getSelectedItem().toString();

                                        // Only an exact "Yes" marks the job as needing experience;
                                        // any other selection, the placeholder included, gives
                                        // false.
                                        if (isExperience.equals("Yes")){
                                            job.setIsExperienced(true);

                                        }else {
                                            job.setIsExperienced(false);
                                        }

                                        insertJobApplicationParam.setJob(job);

                                        postJobInteractor.insetJob(activity, insertJobApplicationParam, this);
                                    } else {
                                        // Progress was already shown above, so it is hidden again
                                        // before the offline notice.
                                        postJobView.hideProgress();
                                        postJobView.noInternet();
                                    }

                                } else {
                                    // Text fields get an inline error on the widget itself, while
                                    // spinner failures below are reported as a message.
                                    postJobView.setError(edDescription, activity.getText(R.string.enter_description).toString());
                                }
                            } else {
                                postJobView.setError(etDurationFrom, activity.getText(R.string.enter_job_duration_from).toString());
                            }


                        } else {
                            postJobView.setError(etDurationTo, activity.getText(R.string.enter_job_type).toString());
                        }


                    } else {
                        postJobView.setMessage(activity.getText(R.string.enter_job_type).toString());

                    }

                } else {
                    postJobView.setMessage(activity.getText(R.string.enter_location).toString());

                }

            } else {
                postJobView.setMessage(activity.getText(R.string.enter_actor).toString());

            }
        } else {
            postJobView.setError(edJobTittle, activity.getText(R.string.enter_job_tittle).toString());
        }
    }

    @Override
    public void successfully(String result) {
        postJobView.hideProgress();
        postJobView.setMessage(result);
    }

    @Override
    public void fail(String message) {
        postJobView.hideProgress();
        postJobView.setMessage(message);
    }

    @Override
    public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> data) {

        // The placeholder is built through the outer-instance syntax that inner classes need. It
        // is inserted at index 0 of the list the interactor passed in, so real categories start at
        // position 1, which matches validate's position check.
        GetAllTalentCategoryResponse.Result result=new GetAllTalentCategoryResponse().new Result();
        result.setTalentName(activity.getString(R.string.select_talent));
        data.add(0,result);
        GetAllTalentCategoryAdapter getAllTalentCategoryAdapter = new GetAllTalentCategoryAdapter(activity, data);
        postJobView.setTalent(getAllTalentCategoryAdapter);
    }

    @Override
    public void onSuccessfully(List<GetCountryStateCityListsResponse.City> data) {
        // A placeholder city is put at index 0, so the first real city sits at position 1.
        GetCountryStateCityListsResponse.City result=new GetCountryStateCityListsResponse().new City();
        result.setName(activity.getText(R.string.enter_cities).toString());
        data.add(0,result);
        GetCityListsAdapter getCountryStateCityListsAdapter=new GetCityListsAdapter(activity,data);
        postJobView.setAdapter(getCountryStateCityListsAdapter);
    }

    @Override
    public void onGetTalentSubCategorySuccessfully(List<GetTalentSubCategoriesByTIDResponse.Result> data) {
        // The same index-0 placeholder is inserted for sub-categories before the adapter is built.
        GetTalentSubCategoriesByTIDResponse.Result result=new GetTalentSubCategoriesByTIDResponse().new Result();
        result.setName(activity.getText(R.string.enter_sub_category).toString());
        data.add(0,result);
        GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter = new GetTalentSubCategoriesAdapter(activity, data);
        postJobView.setSubCategoryAdapter(getTalentSubCategoriesAdapter);
    }


    @Override
    public void onGetAllLanguageSuccessfully(List<GetAllLanguageResponse.Result> data) {
        // A language placeholder goes at index 0; the language id itself is passed to validate by
        // the caller, not read from a spinner position.
        GetAllLanguageResponse.Result result=new GetAllLanguageResponse().new Result();
        result.setLanguage(activity.getString(R.string.select_langauage));
        data.add(0,result);
        GetAllLanguageAdapter getAllLanguageAdapter=new GetAllLanguageAdapter(activity,data);
        postJobView.setLangauageAdapter(getAllLanguageAdapter);
    }

}
