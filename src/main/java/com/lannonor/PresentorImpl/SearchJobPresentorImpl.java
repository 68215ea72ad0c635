/*
 * Runs job search and job applications for the search screen. Both requests show progress, check
 * connectivity, build a parameter object with the stored USER_ID and go through the interactor
 * with this object as listener. Their results return to successfully, applyJobsucessfully or
 * onFail. The city list for the location filter is the exception: its result goes to the listener
 * the caller passes in, not to this object.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;

import com.lannonor.adapters.SearchJobAdapter;
import com.lannonor.interactor.SearchJobInteractor;
import com.lannonor.interactorimpl.SearchJobInteractorImpl;
import com.lannonor.model.ApplyJobParam;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.SearchJobParam;
import com.lannonor.model.SearchJobResponse;
import com.lannonor.presentor.SearchJobPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.SearchJobView;

import java.util.ArrayList;
import java.util.List;

public class SearchJobPresentorImpl implements SearchJobPresentor, SearchJobPresentor.OnSearchJobResponse {

    Activity activity;
    SearchJobView searchJobView;
    SearchJobInteractor searchJobInteractor;

    public SearchJobPresentorImpl(Activity activity, SearchJobView searchJobView) {
        this.activity = activity;
        this.searchJobView = searchJobView;
        searchJobInteractor = new SearchJobInteractorImpl();
    }

    /**
     * Requests all cities, with the country and state ids set to 0, and routes the answer to the
     * given listener instead of this presenter.
     */
    @Override
    public void getAllCities(OnGetCityListResponse onGetCityListResponse) {
        GetCountryStateCityListsParam getCountryStateCityListsParam = new GetCountryStateCityListsParam();
        getCountryStateCityListsParam.setCountryID(0);
        getCountryStateCityListsParam.setStateID(0);
        searchJobInteractor.getAllCities(activity, getCountryStateCityListsParam, onGetCityListResponse);
    }

    /**
     * Asks only for the first page of ten results, sending the page number and size as the strings
     * "1" and "10". TID is fixed at 0, and the filters are passed through unchanged.
     */
    @Override
    public void searchJobData(String spinnerGender, Integer locationId, String spinnerAgeRange, String spinnerJobType, String etKeyword) {
        searchJobView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            SearchJobParam searchJobParam = new SearchJobParam();
            searchJobParam.setAge(spinnerAgeRange);
            searchJobParam.setGender(spinnerGender);
            searchJobParam.setLocation(locationId);
            searchJobParam.setJobtype(spinnerJobType);
            searchJobParam.setKeyword(etKeyword);
            searchJobParam.setPageno("1");
            searchJobParam.setPagesize("10");
            searchJobParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            searchJobParam.setTID(0);
            searchJobInteractor.searchJob(activity, searchJobParam, this);
        } else {
            searchJobView.hideProgress();
            searchJobView.noInternet();
        }

    }

    /**
     * Wraps one application in a single-element list, with empty attachment and path, the stored
     * user as the artist, and the given job and recruiter ids.
     */
    @Override
    public void applyJob(String applyTittle, String applyRemarks, Integer id, Integer recruiterID) {
        searchJobView.showProgress();
        if (CommonUtils.isOnline(activity)) {
            ApplyJobParam applyJobParam = new ApplyJobParam();
            ApplyJobParam.ObjJA objJA = applyJobParam.new ObjJA();
            objJA.setTitle(applyTittle);
            objJA.setRemarks(applyRemarks);
            objJA.setArtistID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            objJA.setJobID(id);
            objJA.setAttachment("");
            objJA.setPath("");
            objJA.setRecruiterID(recruiterID);
            List<ApplyJobParam.ObjJA> objJAs = new ArrayList<>();
            objJAs.add(objJA);
            applyJobParam.setObjJA(objJAs);
            searchJobInteractor.applyJob(activity, applyJobParam, this);
        } else {
            searchJobView.hideProgress();
            searchJobView.noInternet();
        }

    }

    /**
     * Builds a new adapter for each result set, passing the view along with the results, and hides
     * progress only after the adapter has been set.
     */
    @Override
    public void successfully(List<SearchJobResponse.Result> results) {
        SearchJobAdapter searchJobAdapter = new SearchJobAdapter(activity, results, searchJobView);
        searchJobView.setSearchJobAdapter(searchJobAdapter);
        searchJobView.hideProgress();
    }

    /**
     * Shows the server's message and then asks the view to refresh.
     */
    @Override
    public void applyJobsucessfully(String result) {
        searchJobView.message(result);
        searchJobView.refresh();

    }

    @Override
    public void onFail(String message) {
        searchJobView.message(message);
    }
}
