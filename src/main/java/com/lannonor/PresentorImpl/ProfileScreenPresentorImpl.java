/*
 * Drives the talent profile screen. It loads the profile, the talent category and sub-category
 * lists, and the country, state and city lists. It also checks the edited form and sends it, or a
 * new profile picture, to the server. Each request goes through the interactor built in the
 * constructor, which calls back into this same object through the listener interfaces it
 * implements. Every list callback puts a prompt entry at position 0 before wrapping the list in an
 * adapter for the view, which is why the form check treats position 0 as no selection. The stored
 * USER_ID preference identifies the user in profile reads and writes.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.R;
import com.lannonor.adapters.GetAllStateListsAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetCountryListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;
import com.lannonor.interactor.ProfileScreenInteractor;
import com.lannonor.interactorimpl.ProfileScreenInteractorImpl;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.model.RegisterParam;
import com.lannonor.model.UpdateProfileParam;
import com.lannonor.presentor.ProfileScreenPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.ProfileScreenView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Implements the presenter and every listener interface it declares, so each interactor call
 * passes this and the result lands on one of the on... methods below.
 */
public class ProfileScreenPresentorImpl implements ProfileScreenPresentor,
        ProfileScreenPresentor.OnProfileLoadComplete, ProfileScreenPresentor.OnGetAllTalentCategoryResponse
        , ProfileScreenPresentor.OnGetCityListsResponse, ProfileScreenPresentor.OnGetCountryListResponse, ProfileScreenPresentor.OnGetStateResponse, ProfileScreenPresentor.OnGetTalentSubCategory, ProfileScreenPresentor.OnUpdateUserDetail {

    /**
     * Serves as the Android context for connectivity checks, preference reads, string resources
     * and adapter construction.
     */
    Activity activity;
    ProfileScreenView profileScreenView;
    /**
     * Created once in the constructor and shared by every request this presenter makes.
     */
    ProfileScreenInteractor interactor;

    public ProfileScreenPresentorImpl(Activity activity, ProfileScreenView profileScreenView) {
        this.activity = activity;
        this.profileScreenView = profileScreenView;
        interactor = new ProfileScreenInteractorImpl();
    }

    /**
     * Checks the required inputs in a fixed order (talent, first name, last name, email, mobile,
     * address) and stops at the first empty one, flagging only that field on the view. Gender,
     * date of birth and social links are not checked. Once all checks pass and the device is
     * online, it fills a RegisterParam from the inputs and the already-resolved category,
     * sub-category and location ids, then sends it as an update.
     */
    @Override
    public void validate(Spinner spinnerCategory, Integer mCategoryId, Integer spinnerSubCategory, EditText etFirstName, EditText etLastName, String spinnerGender, EditText etEmail, EditText etMobile, EditText dob,
                         Integer spinnerCountry, Integer spinnerState, Integer spinnerCity, EditText etFacebookLink, EditText etTwitter, EditText etYoutube, EditText address, CheckBox checkBoxTalentFuture) {
        // Position 0 is the prompt entry inserted by onSuccessfull, so only a real category counts
        // as selected.
        if (spinnerCategory.getSelectedItemPosition() > 0) {
            if (etFirstName.getText().toString().length() > 0) {
                if (etLastName.getText().toString().length() > 0) {
                    if (etEmail.getText().toString().length() > 0) {
                        if (etMobile.getText().toString().length() > 0) {
                            if (address.getText().toString().length() > 0) {
                                // Progress is shown only after every check passes; it is hidden
                                // again in the offline branch, or later by
                                // onUpdateDetailsSuccessfully or onFailUpdate.
                                profileScreenView.showProgress();
                                if (CommonUtils.isOnline(activity)) {
                                    // The date of birth is read as month-day-year, for example
                                    // 03-15-1990.
                                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                                    RegisterParam registerParam = new RegisterParam();
                                    RegisterParam.Obj registerObj = registerParam.new Obj();
                                    registerObj.setFirstName(etFirstName.getText().toString());
                                    registerObj.setLastName(etLastName.getText().toString());
                                    registerObj.setEmail(etEmail.getText().toString());
                                    registerObj.setMobile(etMobile.getText().toString());
                                    // The user id is stored as a string preference; with none
                                    // stored, the default "0" parses to id 0.
                                    registerObj.setID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
                                    registerObj.setTalentID(mCategoryId);
                                    registerObj.setTalentSubCatID(spinnerSubCategory);
                                    registerObj.setAddress(address.getText().toString());
                                    registerObj.setGender(spinnerGender);
                                    registerObj.setCountry(spinnerCountry);
                                    registerObj.setState(spinnerState);
                                    registerObj.setCity(spinnerCity);
                                    registerObj.setFBlink(etFacebookLink.getText().toString());
                                    registerObj.setTwitterlink(etTwitter.getText().toString());
                                    registerObj.setYoutubelink(etYoutube.getText().toString());
                                    try {
                                        // Sends the date as epoch milliseconds wrapped in
                                        // /Date(...)/. Parsing uses the device time zone, so with
                                        // the device in UTC, 03-15-1990 becomes
                                        // /Date(637459200000)/.
                                        registerObj.setDOB("/Date(" + sdf.parse(dob.getText().toString()).getTime() + ")/");
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The checkbox state is sent as the string "true" or "false",
                                    // not as a boolean.
                                    if (checkBoxTalentFuture.isChecked()) {
                                        registerObj.setCanRecruit("true");
                                    } else {
                                        registerObj.setCanRecruit("false");
                                    }
                                    registerParam.setObj(registerObj);
                                    // Passing this routes the server result to
                                    // onUpdateDetailsSuccessfully or onFailUpdate.
                                    interactor.updateUserDetails(activity, registerParam, this);
                                } else {
                                    profileScreenView.hideProgress();
                                    profileScreenView.noInternet();
                                }
                            } else {
                                profileScreenView.setError(address, activity.getString(R.string.enter_addres));
                            }
                        } else {
                            profileScreenView.setError(etMobile, activity.getString(R.string.enter_mobile));
                        }
                    } else {
                        profileScreenView.setError(etEmail, activity.getString(R.string.enter_emai));
                    }
                } else {
                    profileScreenView.setError(etLastName, activity.getString(R.string.enter_last_name));
                }
            } else {
                profileScreenView.setError(etFirstName, activity.getString(R.string.enter_first_name));
            }
        } else {
            profileScreenView.showError(activity.getString(R.string.enter_talent));
        }
    }

    /**
     * Uploads an image that is already Base64-encoded, together with the stored user id and device
     * token (an empty string if no token is stored). The connectivity check comes before the
     * progress indicator here, so nothing needs hiding when offline.
     */
    @Override
    public void updatePicture(String base64) {
        if (CommonUtils.isOnline(activity)) {
            profileScreenView.showProgress();
            UpdateProfileParam profileParam = new UpdateProfileParam();
            profileParam.setUser_id(PreferenceHandler.readString(activity, "USER_ID", "0"));
            profileParam.setProfile_pic(base64);
            profileParam.setDeviceToken(PreferenceHandler.readString(activity, "DEVICE_TOKEN", ""));
            interactor.updateProfile(activity, profileParam, this);
        } else {
            profileScreenView.noInternet();
        }

    }

    /**
     * Asks for the full country list with both filter ids set to 0, showing progress first.
     */
    @Override
    public void getAllCountryLists() {
        profileScreenView.showProgress();
        GetCountryStateCityListsParam getCountryStateCityListsParam = new GetCountryStateCityListsParam();
        getCountryStateCityListsParam.setCountryID(0);
        getCountryStateCityListsParam.setStateID(0);
        interactor.getAllCountriesLists(activity, getCountryStateCityListsParam, this);

    }

    /**
     * Requests the states of one country; only the country id is set on the parameter.
     */
    @Override
    public void getStateList(Integer mCountryId) {
        GetCountryStateCityListsParam getCountryStateCityListsParam = new GetCountryStateCityListsParam();
        getCountryStateCityListsParam.setCountryID(mCountryId);
        interactor.getStatesLists(activity, getCountryStateCityListsParam, this);
    }

    /**
     * Requests the cities of one state; only the state id is set on the parameter.
     */
    @Override
    public void getCitiesList(Integer mStateId) {
        GetCountryStateCityListsParam getCountryStateCityListsParam = new GetCountryStateCityListsParam();
        getCountryStateCityListsParam.setStateID(mStateId);
        interactor.getAllCityLists(activity, getCountryStateCityListsParam, this);
    }

    @Override
    public void getAllTalentCategory() {
        interactor.getAllTalentCategory(activity, this);
    }


    /**
     * Fetches the sub-categories that belong to the given talent category id, sent as TID.
     */
    @Override
    public void getTalentSubCategory(Integer mCategoryId) {
        GetTalentSubCategoriesByTIDParam getTalentSubCategoriesByTIDParam = new GetTalentSubCategoriesByTIDParam();
        getTalentSubCategoriesByTIDParam.setTID(mCategoryId);
        interactor.getTalentSubCategory(activity, getTalentSubCategoriesByTIDParam, this);
    }

    /**
     * Inserts a prompt item, with only its name set, at index 0 of the received list itself. The
     * server's first category therefore sits at position 1, and validate relies on this to treat
     * position 0 as no choice.
     */
    @Override
    public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> results) {
        GetAllTalentCategoryResponse.Result result = new GetAllTalentCategoryResponse().new Result();
        result.setTalentName(activity.getString(R.string.select_talent));
        results.add(0, result);
        GetAllTalentCategoryAdapter getAllTalentCategoryAdapter = new GetAllTalentCategoryAdapter(activity, results);
        profileScreenView.setTalent(getAllTalentCategoryAdapter);
    }

    /**
     * Applies the same prompt-at-index-0 pattern to countries, so the first real country is at
     * position 1.
     */
    @Override
    public void onCountrySuccessfully(List<GetCountryStateCityListsResponse.Country> countries) {
        GetCountryStateCityListsResponse.Country country = new GetCountryStateCityListsResponse().new Country();
        country.setName(activity.getString(R.string.select_countries));
        countries.add(0, country);
        GetCountryListsAdapter getCountryListsAdapter = new GetCountryListsAdapter(activity, countries);
        profileScreenView.setCountriesAdapter(getCountryListsAdapter);
    }

    /**
     * Applies the same prompt-at-index-0 pattern to states.
     */
    @Override
    public void onStateSuccessfully(List<GetCountryStateCityListsResponse.State> states) {
        GetCountryStateCityListsResponse.State state = new GetCountryStateCityListsResponse().new State();
        state.setName(activity.getString(R.string.select_state));
        states.add(0, state);
        GetAllStateListsAdapter getAllStateListsAdapter = new GetAllStateListsAdapter(activity, states);
        profileScreenView.setStateAdapter(getAllStateListsAdapter);
    }

    /**
     * Applies the same prompt-at-index-0 pattern to cities, using the enter-cities text as the
     * prompt.
     */
    @Override
    public void onSuccessfully(List<GetCountryStateCityListsResponse.City> results) {
        GetCountryStateCityListsResponse.City city = new GetCountryStateCityListsResponse().new City();
        city.setName(activity.getString(R.string.enter_cities));
        results.add(0, city);
        GetCityListsAdapter getCountryStateCityListsAdapter = new GetCityListsAdapter(activity,
                results);
        profileScreenView.setCitiesAdapter(getCountryStateCityListsAdapter);
    }

    /**
     * Applies the same prompt-at-index-0 pattern to sub-categories.
     */
    @Override
    public void onGetTalentSubCategorySuccessfully(List<GetTalentSubCategoriesByTIDResponse.Result> results) {
        GetTalentSubCategoriesByTIDResponse.Result result = new GetTalentSubCategoriesByTIDResponse().new Result();
        result.setName(activity.getString(R.string.enter_sub_category));
        results.add(0, result);
        GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter = new GetTalentSubCategoriesAdapter(activity, results);
        profileScreenView.setSubCategoryAdapter(getTalentSubCategoriesAdapter);
    }

    /**
     * Passes the loaded profile to the view unchanged.
     */
    @Override
    public void onSuccesssfullyLoad(ProfileResponse.Result data) {
        profileScreenView.showProfile(data);
    }

    @Override
    public void onFail(String error) {
        profileScreenView.showError(error);
    }

    /**
     * Only hides the progress indicator; no message is shown.
     */
    @Override
    public void onSuccesssfullyUpdates() {
        profileScreenView.hideProgress();
    }

    /**
     * Ignores the server message; the view always shows the local success string and then moves on
     * through goNext.
     */
    @Override
    public void onUpdateDetailsSuccessfully(String message) {
        profileScreenView.hideProgress();
        profileScreenView.showError(activity.getString(R.string.profile_updated_successfully));
        profileScreenView.goNext();
    }

    @Override
    public void onFailUpdate(String message) {
        profileScreenView.hideProgress();
        profileScreenView.showError(message);
    }

    /**
     * Loads the current user's profile by the stored USER_ID, with the result arriving in
     * onSuccesssfullyLoad. It shows no progress itself but hides progress when offline, which
     * clears any indicator the caller showed beforehand.
     */
    @Override
    public void getProfile() {
        if (CommonUtils.isOnline(activity)) {
            ProfileParam profileParam = new ProfileParam();
            profileParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            interactor.getProfile(activity, profileParam, this);
        } else {
            profileScreenView.hideProgress();
            profileScreenView.noInternet();
        }
    }
}
