/*
 * Drives the recruiter profile screen: it loads the recruiter's profile, the full city list and
 * the talent categories, and saves the edited profile. Requests go through an interactor built in
 * the constructor with this object as listener, so results come back to the callbacks below. List
 * callbacks add a prompt entry at position 0 before the adapter is built. The save path checks no
 * fields and sends whatever the inputs hold.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;

import com.lannonor.R;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.interactor.RecuriterProfileInteractor;
import com.lannonor.interactorimpl.RecuriterProfileInteractorImpl;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.ManageRecruiterParam;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.presentor.RecuriterProfilePresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.RecuriterProfileView;

import java.util.List;

public class RecuriterProfilePresentorImpl implements RecuriterProfilePresentor,
        RecuriterProfilePresentor.OnGetCityListsResponse, RecuriterProfilePresentor.OnRecruiterProfileResponse, RecuriterProfilePresentor.OnGetAllTalentCategoryResponse, RecuriterProfilePresentor.OnGetRecruiterProfileResponse {

    String city;
    Activity activity;
    RecuriterProfileView recuriterProfileView;
    RecuriterProfileInteractor recuriterProfileInteractor;

    public RecuriterProfilePresentorImpl(Activity activity, RecuriterProfileView recuriterProfileView) {
        this.activity = activity;
        this.recuriterProfileView = recuriterProfileView;
        recuriterProfileInteractor = new RecuriterProfileInteractorImpl();
    }

    /**
     * No field is checked here. When the device is online, every input is copied into a
     * ManageRecruiterParam user along with the stored USER_ID and sent. Progress is shown first
     * and hidden here only when offline; otherwise it is hidden in onSuccessfully(String) or
     * onFailResponse.
     */
    @Override
    public void validate(Integer spinnerCategory, EditText etFirstName, EditText etLastName, EditText etEmail, EditText etMobile, Integer spinnerCity, EditText etCompanyName, EditText etCompanyProfile) {
        recuriterProfileView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            ManageRecruiterParam manageRecruiterParam = new ManageRecruiterParam();
            ManageRecruiterParam.User user = manageRecruiterParam.new User();
            user.setID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            user.setFirstName(etFirstName.getText().toString());
            user.setLastName(etLastName.getText().toString());
            user.setEmail(etEmail.getText().toString());
            user.setMobile(etMobile.getText().toString());
            user.setCity(spinnerCity);
            user.setComapnyName(etCompanyName.getText().toString());
            user.setCompanyProfile(etCompanyProfile.getText().toString());
            user.setTalentID(spinnerCategory);
            manageRecruiterParam.setUser(user);
            recuriterProfileInteractor.recruiterProfile(activity, manageRecruiterParam, this);
        } else {
            recuriterProfileView.hideProgress();
            recuriterProfileView.noInternet();
        }
    }

    /**
     * Asks for every city, with the country and state ids both set to 0.
     */
    @Override
    public void getAllCityLists() {
        GetCountryStateCityListsParam getCountryStateCityListsParam = new GetCountryStateCityListsParam();
        getCountryStateCityListsParam.setCountryID(0);
        getCountryStateCityListsParam.setStateID(0);
        recuriterProfileInteractor.getAllCityLists(activity, getCountryStateCityListsParam, this);
    }

    @Override
    public void getAllTalentCategory() {
        recuriterProfileInteractor.getAllTalentCategory(activity, this);
    }

    /**
     * Shows progress before checking connectivity, so the offline branch hides it again; the
     * result arrives in onGetProfileSuccessfully or fail.
     */
    @Override
    public void getRecruiterProfile() {
        recuriterProfileView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            ProfileParam getUserProfileParam = new ProfileParam();
            getUserProfileParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            recuriterProfileInteractor.getRecruiterProfile(activity, getUserProfileParam, this);
        } else {
            recuriterProfileView.hideProgress();
            recuriterProfileView.noInternet();
        }
    }

    /**
     * This is the city-list overload; Java chooses it over onSuccessfully(String) by argument
     * type. It puts a prompt entry at index 0 of the received list, so the first real city sits at
     * position 1.
     */
    @Override
    public void onSuccessfully(List<GetCountryStateCityListsResponse.City> results) {
        GetCountryStateCityListsResponse.City result = new GetCountryStateCityListsResponse().new City();
        result.setName(activity.getText(R.string.enter_cities).toString());
        results.add(0, result);
        GetCityListsAdapter getCountryStateCityListsAdapter = new GetCityListsAdapter(activity,
                results);
        recuriterProfileView.setAdapter(getCountryStateCityListsAdapter);
    }


    /**
     * Handles a successful save: the server message is ignored in favour of the local success
     * string, and then the view moves on.
     */
    @Override
    public void onSuccessfully(String message) {
        recuriterProfileView.hideProgress();
        recuriterProfileView.setMessage(activity.getString(R.string.profile_updated_successfully));
        recuriterProfileView.goNext();
    }


    /**
     * Hides progress and shows the server's failure text from the save request.
     */
    @Override
    public void onFailResponse(String message) {
        recuriterProfileView.hideProgress();
        recuriterProfileView.setMessage(message);
    }


    /**
     * Applies the same prompt-at-index-0 pattern to talent categories, so position 0 is never a
     * real category.
     */
    @Override
    public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> results) {
        GetAllTalentCategoryResponse.Result result = new GetAllTalentCategoryResponse().new Result();
        result.setTalentName(activity.getText(R.string.select_talent).toString());
        results.add(0, result);
        GetAllTalentCategoryAdapter getAllTalentCategoryAdapter = new GetAllTalentCategoryAdapter(activity, results);
        recuriterProfileView.setTalent(getAllTalentCategoryAdapter);

    }

    /**
     * Passes the loaded profile straight to the view.
     */
    @Override
    public void onGetProfileSuccessfully(ProfileResponse.Result data) {
        recuriterProfileView.getReruriterProfile(data);
    }


    @Override
    public void fail(String message) {
        recuriterProfileView.setMessage(message);
    }
}
