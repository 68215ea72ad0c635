/*
 * Validates and saves the user's physical profile, loads that profile and the user's education
 * history, and adds education courses. All of this goes through one interactor that reports back
 * to this object. validate checks the spinners and the description in a fixed order and sends an
 * update only when every checked field passes and the device is online. addCourse loads the course
 * and institution lists, and their arrival opens a dialog that is given this presenter. A
 * successful course add tells the view to add a row.
 */
package com.lannonor.PresentorImpl;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.R;
import com.lannonor.adapters.UserCourseAdapter;
import com.lannonor.interactor.GetUserBioInteractor;
import com.lannonor.interactorimpl.GetUserBioInteractorImpl;
import com.lannonor.model.AddUpdateEducationDetailsParam;
import com.lannonor.model.GetCourseResponse;
import com.lannonor.model.GetUserCourseParam;
import com.lannonor.model.GetUserCourseResponse;
import com.lannonor.model.GetUserDetailsParam;
import com.lannonor.model.GetUserDetailsResponse;
import com.lannonor.model.UpdateUserDetailParam;
import com.lannonor.model.UpdateUserResponse;
import com.lannonor.presentor.GetBioPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.PreferenceHandler;
import com.lannonor.view.BioView;

import java.util.List;

/**
 * Implements both the presenter and its OnComplete callback, so every interactor call passes this
 * and the replies land in the methods below.
 */
public class GetUserBioPresentorImpl implements GetBioPresentor, GetBioPresentor.OnComplete {
    Activity activity;
    BioView bioView;
    GetUserBioInteractor getUserBioInteractor;

    public GetUserBioPresentorImpl(Activity activity, BioView bioView) {
        this.activity = activity;
        this.bioView = bioView;
        this.getUserBioInteractor = new GetUserBioInteractorImpl();
    }

    /**
     * Spinner position 0 counts as no choice, so any position above 0 passes. The first field that
     * fails, in the order height, weight, bust, waist, hips, chest, biceps, hair type, hair
     * length, description, gets the error and nothing is sent.
     */
    @Override
    public void validate(Spinner edHeight, Spinner edHairType, Spinner edHairLength, EditText edDescription, Spinner edBust, Spinner edBust1, Spinner edBiceps, Spinner edChest, Spinner edHips, Spinner edLips, Spinner edWaist, Spinner edWeight) {
        if (edHeight.getSelectedItemPosition() > 0) {
            if (edWeight.getSelectedItemPosition() > 0) {
                if (edBust.getSelectedItemPosition() > 0) {
                    if (edWaist.getSelectedItemPosition() > 0) {
                        if (edHips.getSelectedItemPosition() > 0) {
                            if (edChest.getSelectedItemPosition() > 0) {
                                if (edBiceps.getSelectedItemPosition() > 0) {
                                    if (edHairType.getSelectedItemPosition() > 0) {
                                        if (edHairLength.getSelectedItemPosition() > 0) {
                                            // The description needs at least one character, and
                                            // spaces count.
                                            if (edDescription.getText().length() > 0) {
                                                if (edHeight.getSelectedItemPosition() > 0) {

                                                    if (edHeight.getSelectedItemPosition() > 0) {
                                                        // Connectivity is checked only after every field
                                                        // passes, so offline input still gets field errors
                                                        // first.
                                                        if (CommonUtils.isOnline(activity)) {
                                                            UpdateUserDetailParam updateUserDetailParam = new UpdateUserDetailParam();
                                                            updateUserDetailParam.setType("s");
                                                            // The id is parsed to an int with a "0" fallback.
                                                            // Non-numeric stored text makes Integer.parseInt
                                                            // throw NumberFormatException.
                                                            updateUserDetailParam.setUID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));

                                                            // UserDetail is an inner class, created from the
                                                            // request it is attached to further down.
                                                            UpdateUserDetailParam.UserDetail userDetail = updateUserDetailParam.new UserDetail();
                                                            userDetail.setArtistID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
                                                            // Each value is the selected item's toString, so
                                                            // whatever text the spinner displays is what gets
                                                            // sent.
                                                            userDetail.setHeight(edHeight.getSelectedItem().toString());
                                                            userDetail.setChest(edChest.getSelectedItem().toString());
                                                            userDetail.setBiceps(edBiceps.getSelectedItem().toString());
                                                            userDetail.setBust(edBust.getSelectedItem().toString());
                                                            userDetail.setDescription(edDescription.getText().toString());
                                                            userDetail.setHairLength(edHairLength.getSelectedItem().toString());
                                                            userDetail.setHairType(edHairType.getSelectedItem().toString());
                                                            userDetail.setHips(edHips.getSelectedItem().toString());
                                                            // Skill expertise and the languages below are fixed
                                                            // strings, not read from the form.
                                                            userDetail.setSkillExpertise("Expert,Expert,Expert,Expert");
                                                            userDetail.setWaist(edWaist.getSelectedItem().toString());
                                                            userDetail.setWeight(edWeight.getSelectedItem().toString());
                                                            userDetail.setSkillLanguage("Punjabi,Hindi,English,French");
                                                            updateUserDetailParam.setUserDetail(userDetail);
                                                            getUserBioInteractor.updateDetail(activity, updateUserDetailParam, this);
                                                        } else {
                                                            bioView.showMessage(activity.getString(R.string.no_internet));
                                                        }

                                                    } else {
                                                        bioView.setError(edHeight, "Please enter " + activity.getString(R.string.height));

                                                    }
                                                } else {
                                                    bioView.setError(edHeight, "Please enter " + activity.getString(R.string.height));

                                                }

                                            } else {
                                                bioView.setErrorEditText(edDescription, "Please enter " + activity.getString(R.string.enter_description));

                                            }
                                        } else {
                                            bioView.setError(edHairLength, "Please enter " + activity.getString(R.string.hairLength));

                                        }
                                    } else {
                                        bioView.setError(edHairType, "Please enter " + activity.getString(R.string.hairType));

                                    }

                                } else {
                                    bioView.setError(edBiceps, "Please enter " + activity.getString(R.string.biceps));

                                }
                            } else {
                                bioView.setError(edChest, "Please enter " + activity.getString(R.string.chest));

                            }
                        } else {
                            bioView.setError(edHips, "Please enter " + activity.getString(R.string.hips));
                        }
                    } else {
                        bioView.setError(edWaist, "Please enter " + activity.getString(R.string.waist));

                    }
                } else {
                    bioView.setError(edBust, "Please enter " + activity.getString(R.string.bust));

                }
            } else {
                bioView.setError(edWeight, "Please enter " + activity.getString(R.string.weight));

            }
        } else {
            bioView.setError(edHeight, "Please enter " + activity.getString(R.string.height));
        }

    }

    @Override
    public void addCourse() {
        // No connectivity check happens here. The lists arrive in onCourseLoadSuccessfully, which
        // opens the add-course dialog.
        getUserBioInteractor.loadCourses(activity, this);
    }

    @Override
    public void getUserCources() {
        if (CommonUtils.isOnline(activity)) {
            GetUserCourseParam getUserCourseParam = new GetUserCourseParam();
            // The education list comes back through onSuccessfullyGetUserEducation.
            getUserCourseParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            getUserBioInteractor.getUserEducation(activity, getUserCourseParam, this);
        } else {
            bioView.showMessage(activity.getString(R.string.no_internet));
        }
    }

    @Override
    public void getUserDetail() {
        // Sends the same request as getBio, but does nothing when offline.
        if (CommonUtils.isOnline(activity)) {
            GetUserDetailsParam getUserDetailsParam = new GetUserDetailsParam();
            getUserDetailsParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "")));
            getUserBioInteractor.loadUserBio(activity, getUserDetailsParam, this);
        }

    }

    @Override
    public void getBio() {
        if (CommonUtils.isOnline(activity)) {
            GetUserDetailsParam getUserDetailsParam = new GetUserDetailsParam();
            getUserDetailsParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "0")));
            getUserBioInteractor.loadUserBio(activity, getUserDetailsParam, this);
        } else {
            bioView.showMessage(activity.getString(R.string.no_internet));
        }

    }

    /**
     * Both getUserDetail and getBio end here, so the view cannot tell which one made the request.
     */
    @Override
    public void onSuccess(GetUserDetailsResponse.Result result) {
        bioView.showData(result);
    }

    @Override
    public void onFail(String msg) {
        bioView.showMessage(msg);
    }

    @Override
    public void onSuccessfullyUpdated(UpdateUserResponse.Result result) {
        // The returned result is not read; only a fixed message is shown.
        bioView.showMessage(activity.getString(R.string.updated_uccessfuly));
    }


    @Override
    public void addNewCourse(Integer courseId, Integer instituteId, String duration, String durationType) {
        // The progress shown here is hidden in onSuccessfullyAdded. No connectivity check is made
        // before the request.
        bioView.showProgress();
        AddUpdateEducationDetailsParam addUpdateEducationDetailsParam = new AddUpdateEducationDetailsParam();
        AddUpdateEducationDetailsParam.UserEducation userEducation = addUpdateEducationDetailsParam.new UserEducation();

        userEducation.setArtistID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "")));
        userEducation.setCourseID(courseId);
        userEducation.setInstituteID(instituteId);
        // duration must be numeric text: "3" becomes 3, and any other text makes Integer.parseInt
        // throw NumberFormatException.
        userEducation.setDuration(Integer.parseInt(duration));
        userEducation.setDurationType(durationType);
        // The free-text course and institute names are sent as empty strings alongside the ids.
        userEducation.setOtherCouserName("");
        userEducation.setOtherInstituteName("");

        addUpdateEducationDetailsParam.setUserEducation(userEducation);
        // The same id is set on both the education record and the outer request.
        addUpdateEducationDetailsParam.setUserID(Integer.parseInt(PreferenceHandler.readString(activity, "USER_ID", "")));

        getUserBioInteractor.addUpdate(activity, addUpdateEducationDetailsParam, this);

    }

    @Override
    public void onCourseLoadSuccessfully(List<GetCourseResponse.Course> courseResponseList, List<GetCourseResponse.Institution> institutionList) {
        bioView.hideProgress();
        // The dialog receives this presenter along with both lists.
        CommonUtils.showAddCOurceDialog(activity, this, courseResponseList, institutionList);
    }

    @Override
    public void onSuccessfullyAdded() {
        bioView.hideProgress();
        bioView.showMessage(activity.getString(R.string.added_sccuessfully));
        // A row is added to the view without reloading the course list from the server.
        bioView.addNewRow();
    }

    @Override
    public void onSuccessfullyGetUserEducation(List<GetUserCourseResponse.Result> reponse) {
        // A fresh adapter replaces whatever course list the view held.
        UserCourseAdapter userCourseAdapter = new UserCourseAdapter(activity, reponse);
        bioView.setCourseAdapter(userCourseAdapter);
    }
}
