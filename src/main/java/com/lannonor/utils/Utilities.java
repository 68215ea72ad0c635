/*
 * Builds the app's input dialogs (a date picker, the experience form, the job and talent search
 * filters and the job application) and passes what the user enters to a presenter. Each filter
 * dialog fills some spinners from the presenter's callbacks and puts a prompt row at position 0 of
 * each list it loads. On its button's click, each dialog dismisses itself and turns every field
 * into a value. A spinner left at its prompt, or one with no list yet, becomes "0" or 0. The
 * experience form reuses the instance-based date picker, which reports the picked date along with
 * the id of the field to fill.
 */
package com.lannonor.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.DatePicker;

import com.lannonor.R;
import com.lannonor.adapters.GetAllLanguageAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;
import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.presentor.SearchJobPresentor;
import com.lannonor.presentor.SearchTalentPresentor;
import com.lannonor.presentor.ExperiencePresentor;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Utilities {

    /** Bundle key under which a fragment receives its data (the message that ViewMail shows). */
    public static final String DATA = "DATA";

    /**
     * The only instance state: showDatePickerDialog needs an activity to attach its dialog to, and
     * getInstance wraps a fresh Utilities around it on every call.
     */
    private Activity activity;

    private Utilities(Activity activity) {
        this.activity = activity;
    }

    public static Utilities getInstance(Activity activity) {
        return new Utilities(activity);
    }

    /**
     * The key hash that Facebook login is registered with. The Facebook SDK here is a stand-in
     * (stubs/signin) that needs none, so there is nothing to compute.
     */
    public static void facebookHashKey() {
    }

    /**
     * Shows a date picker set to today and hands the picked date to the listener, with the
     * zero-based month of {@link DatePicker}.
     */
    public void showDatePickerDialog(final DatePickerdialogListener listener, final int callBackId) {
        // Calendar's MONTH is zero-based, as the DatePickerDialog constructor expects, so the
        // picker opens on today's date without adjustment.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // callBackId comes back unchanged, so one listener can tell which field asked for
                // the date.
                listener.onDateChanged(year, month, dayOfMonth, callBackId);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Takes a project name, role, start and end date (picked, as MM-dd-yyyy) and description, and
     * hands them to presentor.addUserExperience.
     */
    public static void ExperienceDialog(final Activity activity, final ExperiencePresentor presentor) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_add_experience);
        dialog.setTitle(R.string.add_experience);
        final EditText etProjectName = (EditText) dialog.findViewById(R.id.etProjectName);
        final EditText etRole = (EditText) dialog.findViewById(R.id.etRole);
        final EditText etStartDate = (EditText) dialog.findViewById(R.id.etStartDate);
        final EditText etEndDate = (EditText) dialog.findViewById(R.id.etEndDate);
        final EditText etDescription = (EditText) dialog.findViewById(R.id.etExperienceDescription);
        // Turns the zero-based month into a one-based, two-digit one: month 0 and day 7 become
        // 01-07, followed by the four-digit year.
        final DatePickerdialogListener dateListener = new DatePickerdialogListener() {
            @Override
            public void onDateChanged(int year, int month, int date, int callBackId) {
                ((EditText) dialog.findViewById(callBackId)).setText(String.format(Locale.US, "%02d-%02d-%04d", month + 1, date, year));
            }
        };
        View.OnClickListener pickDate = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's id goes along as callBackId for the listener above.
                getInstance(activity).showDatePickerDialog(dateListener, v.getId());
            }
        };
        etStartDate.setOnClickListener(pickDate);
        etEndDate.setOnClickListener(pickDate);
        dialog.findViewById(R.id.btnAddExperience).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The two date fields are passed as views, not text, and nothing is checked first,
                // so empty fields reach the presenter as they are.
                presentor.addUserExperience(etProjectName.getText().toString(), etRole.getText().toString(),
                        etStartDate, etEndDate, etDescription.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * The job-search filter: gender, location, age range, job type and keyword, handed to
     * presentor.searchJobData. A field left at its prompt is sent as the screen's own first search
     * sends it: "0", or 0 for the location.
     */
    public static void showDialog(final Activity activity, final SearchJobPresentor presentor) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_search_job_filter);
        final Spinner spinnerGender = (Spinner) dialog.findViewById(R.id.spinner_filter_gender);
        final Spinner spinnerLocation = (Spinner) dialog.findViewById(R.id.spinner_filter_location);
        final Spinner spinnerAge = (Spinner) dialog.findViewById(R.id.spinner_filter_age);
        final Spinner spinnerJobType = (Spinner) dialog.findViewById(R.id.spinner_filter_job_type);
        final EditText etKeyword = (EditText) dialog.findViewById(R.id.ed_filter_keyword);
        // Until this callback runs, the location spinner has no adapter and its position is -1, so
        // a search sends 0 for the location.
        presentor.getAllCities(new SearchJobPresentor.OnGetCityListResponse() {
            @Override
            public void onSuccessfully(List<GetCountryStateCityListsResponse.City> list) {
                // City is an inner class, so the prompt row needs an enclosing response instance.
                GetCountryStateCityListsResponse.City prompt = new GetCountryStateCityListsResponse().new City();
                prompt.setName(activity.getString(R.string.enter_cities));
                // The prompt goes into the received list itself at index 0, which shifts every
                // city by one, so position 0 means no city was chosen.
                list.add(0, prompt);
                spinnerLocation.setAdapter(new GetCityListsAdapter(activity, list));
            }
        });
        dialog.findViewById(R.id.btn_filter_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Position 0 (the prompt) or -1 (no list) gives 0; position 3 gives the ID of the
                // third city in the received list.
                Integer location = spinnerLocation.getSelectedItemPosition() > 0
                        ? ((GetCountryStateCityListsResponse.City) spinnerLocation.getSelectedItem()).getID() : 0;
                presentor.searchJobData(chosen(spinnerGender), location, chosen(spinnerAge),
                        chosen(spinnerJobType), etKeyword.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Position 0 is the prompt row and -1 means there is nothing to select, and both become "0";
     * any later row is sent as its item's text, for example an age range such as "18-25".
     */
    private static String chosen(Spinner spinner) {
        return spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem().toString() : "0";
    }

    /**
     * Takes the application's title and remarks and hands them to presentor.applyJob for this job
     * and its recruiter.
     */
    public static void jobApplyDialog(Activity activity, final SearchJobPresentor presentor, final Integer jobID, final Integer recruiterID) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_job_apply);
        final EditText etTitle = (EditText) dialog.findViewById(R.id.ed_apply_tittle);
        final EditText etRemarks = (EditText) dialog.findViewById(R.id.ed_apply_remarks);
        dialog.findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and remarks are sent unchecked, so either may be empty; jobID and
                // recruiterID are passed through as given.
                dialog.dismiss();
                presentor.applyJob(etTitle.getText().toString(), etRemarks.getText().toString(), jobID, recruiterID);
            }
        });
        dialog.show();
    }

    /**
     * The talent-search filter: age, talent and its sub-category (reloaded on each talent
     * change), gender, language and experience, handed to presentor.searchTalent. A field left at
     * its prompt is sent as the screen's own first search sends it: "0", or 0 for an id.
     */
    public static void searchTalentDialog(final Activity activity, final SearchTalentPresentor presentor) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_search_talent);
        final Spinner spinnerAge = (Spinner) dialog.findViewById(R.id.spinner_talent_age);
        final Spinner spinnerTalent = (Spinner) dialog.findViewById(R.id.spinner_talent_category);
        final Spinner spinnerSubTalent = (Spinner) dialog.findViewById(R.id.spinner_talent_sub_category);
        final Spinner spinnerGender = (Spinner) dialog.findViewById(R.id.spinner_talent_gender);
        final Spinner spinnerLanguage = (Spinner) dialog.findViewById(R.id.spinner_talent_language);
        final Spinner spinnerExperience = (Spinner) dialog.findViewById(R.id.spinner_talent_experience);
        // One callback serves every talent change. A new list replaces the sub-category adapter
        // with the prompt on top, and a failure clears it, so sub-categories of the previously
        // chosen talent do not remain.
        final SearchTalentPresentor.OnGetTalentSubCategory onSubCategories = new SearchTalentPresentor.OnGetTalentSubCategory() {
            @Override
            public void onGetTalentSubCategorySuccessfully(List<GetTalentSubCategoriesByTIDResponse.Result> list) {
                GetTalentSubCategoriesByTIDResponse.Result prompt = new GetTalentSubCategoriesByTIDResponse().new Result();
                prompt.setName(activity.getString(R.string.enter_sub_category));
                list.add(0, prompt);
                spinnerSubTalent.setAdapter(new GetTalentSubCategoriesAdapter(activity, list));
            }

            @Override
            public void onGetTalentFailResponse(String message) {
                // With no adapter, the sub-category position becomes -1 and the search sends 0 for
                // it.
                spinnerSubTalent.setAdapter(null);
            }
        };
        // Setting the talent adapter makes position 0, the prompt, the selection, which the
        // listener below treats as no talent.
        presentor.getAllTalentCategory(new SearchTalentPresentor.OnGetAllTalentCategoryResponse() {
            @Override
            public void onSuccessfull(List<GetAllTalentCategoryResponse.Result> list) {
                GetAllTalentCategoryResponse.Result prompt = new GetAllTalentCategoryResponse().new Result();
                prompt.setTalentName(activity.getString(R.string.select_talent));
                list.add(0, prompt);
                spinnerTalent.setAdapter(new GetAllTalentCategoryAdapter(activity, list));
            }
        });
        spinnerTalent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real talent asks for that talent's sub-categories by its ID. The prompt clears
                // the sub-category list instead, so a search then sends 0 for it.
                if (position > 0) {
                    presentor.getTalentCategoryList(((GetAllTalentCategoryResponse.Result) parent.getSelectedItem()).getID(), onSubCategories);
                } else {
                    spinnerSubTalent.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Languages get a prompt row at 0 in the same way, and the search sends the chosen
        // language's ID.
        presentor.getAllLanguage(new SearchTalentPresentor.OnGetAllLanguageResponse() {
            @Override
            public void onLaguageSuccessfully(List<GetAllLanguageResponse.Result> list) {
                GetAllLanguageResponse.Result prompt = new GetAllLanguageResponse().new Result();
                prompt.setLanguage(activity.getString(R.string.select_langauage));
                list.add(0, prompt);
                spinnerLanguage.setAdapter(new GetAllLanguageAdapter(activity, list));
            }
        });
        dialog.findViewById(R.id.btn_search_talent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Each id is 0 for the prompt or for a spinner without a list, and otherwise the
                // selected item's ID, so a cleared sub-category spinner sends 0.
                Integer talent = spinnerTalent.getSelectedItemPosition() > 0
                        ? ((GetAllTalentCategoryResponse.Result) spinnerTalent.getSelectedItem()).getID() : 0;
                Integer subTalent = spinnerSubTalent.getSelectedItemPosition() > 0
                        ? ((GetTalentSubCategoriesByTIDResponse.Result) spinnerSubTalent.getSelectedItem()).getID() : 0;
                Integer language = spinnerLanguage.getSelectedItemPosition() > 0
                        ? ((GetAllLanguageResponse.Result) spinnerLanguage.getSelectedItem()).getID() : 0;
                // Age, gender and experience are sent as row text through chosen; talent,
                // sub-category and language are sent as ids.
                presentor.searchTalent(chosen(spinnerAge), talent, subTalent, chosen(spinnerGender), language,
                        chosen(spinnerExperience));
            }
        });
        dialog.show();
    }

    /**
     * month is zero-based, as DatePickerDialog gives it, and callBackId is whatever the caller
     * passed to showDatePickerDialog.
     */
    public interface DatePickerdialogListener {
        void onDateChanged(int year, int month, int date, int callBackId);
    }
}
