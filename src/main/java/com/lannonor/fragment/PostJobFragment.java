/*
 * Builds the form for posting a job and collects its input. On first creation the view is inflated
 * and wired, and a PostJobPresentor is asked for talent categories, cities and languages. The
 * presenter answers through the PostJobView callbacks, which store each adapter and attach it to
 * its spinner. Spinner selections become ids in onItemSelected, and a talent change triggers a
 * fetch of that talent's sub-categories. Save hands the fields and chosen ids to the presenter's
 * validate, which reports back through setError, setMessage and the progress callbacks.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.PostJobPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.GetAllLanguageAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.PostJobPresentor;
import com.lannonor.utils.Utilities;
import com.lannonor.view.PostJobView;

public class PostJobFragment extends BaseFragment implements PostJobView, AdapterView.OnItemSelectedListener
{
    /**
     * Inflated layout kept for the life of this fragment instance, so later calls to
     * setContentView reuse it instead of building and wiring it again.
     */
    View mPostJobView;
    GetAllTalentCategoryAdapter getAllTalentCategoryAdapter;
    private GetCityListsAdapter getCountryStateCityListsAdapter;
    private GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter;
    private GetAllLanguageAdapter getAllLanguageAdapter;
    PostJobPresentor postJobPresentor;
    private Button btnSave,btnCancel;
    private Spinner spinnerLanguage,spinnerJobLocation,spinnerJobTalent,spinnerJobSubTalent,spinnerJobType,spinnerGender,
            spinnerAge,spinnerExpertise;
    private EditText edJobTittle,edDescription,edNoOfVanacy,edBudgetTo,edBudgetFrom,edBasedIn,etDurationTo,etDurationFrom;
    /**
     * Ids picked in onItemSelected and handed to validate on save. Each is null until a selection
     * supplies one, and sub-talent and language go back to null at position 0.
     */
    private Integer mCategoryId,mSubTalentID,mLocationId,mLanguageID;
    private TextView spinnerText;
    /**
     * Holds the two duration date fields, which are shown only for the job type at position 3.
     */
    LinearLayout linearLayoutDuration;
    String jobType,gender,ageRange;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflation and wiring run only the first time. A later call gets the same view, and the
        // presenter fetches are not repeated.
        if (mPostJobView == null) {
            mPostJobView = inflater.inflate(R.layout.frag_post_job, null);
            initalizeComponents();
        }
        return mPostJobView;
    }

    private void initalizeComponents()
    {
        // Every view is looked up here before any listener below is attached, since the listeners
        // and presenter callbacks use these fields.
        edJobTittle=(EditText)mPostJobView.findViewById(R.id.ed_tittle);
        spinnerJobTalent=(Spinner)mPostJobView.findViewById(R.id.spinner_job_talent);
        spinnerJobSubTalent=(Spinner)mPostJobView.findViewById(R.id.spinner_job_sub_talent);
        spinnerJobLocation=(Spinner)mPostJobView.findViewById(R.id.spinner_job_location);
        spinnerJobType=(Spinner)mPostJobView.findViewById(R.id.spinner_job_type);
        edDescription=(EditText)mPostJobView.findViewById(R.id.ed_description);
        edNoOfVanacy=(EditText)mPostJobView.findViewById(R.id.ed_no_of_vacancies);
        edBudgetTo=(EditText)mPostJobView.findViewById(R.id.ed_budget_to);
        edBudgetFrom=(EditText)mPostJobView.findViewById(R.id.ed_budget_from);
        spinnerGender=(Spinner)mPostJobView.findViewById(R.id.spinner_job_gender);
        spinnerAge=(Spinner)mPostJobView.findViewById(R.id.spinner_job_age);
        spinnerExpertise=(Spinner)mPostJobView.findViewById(R.id.spinner_job_expertise);
        edBasedIn=(EditText)mPostJobView.findViewById(R.id.ed_based_in);
        spinnerLanguage=(Spinner)mPostJobView.findViewById(R.id.spinner_job_language);
        btnSave=(Button)mPostJobView.findViewById(R.id.btn_save);
        btnCancel=(Button)mPostJobView.findViewById(R.id.btn_cancel);
        etDurationTo=(EditText)mPostJobView.findViewById(R.id.ed_duration_to);
        etDurationFrom=(EditText)mPostJobView.findViewById(R.id.ed_duration_from);
        linearLayoutDuration=(LinearLayout)mPostJobView.findViewById(R.id.layout_duration);

        setHeaderBarTitle(getString(R.string.frag_menu_post_job));
        hideRightIcon();

        //set Click Listerner
        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Listeners are attached before any adapter arrives, so the selections the spinners report
        // once their adapters are set reach onItemSelected.
        spinnerJobType.setOnItemSelectedListener(this);
        spinnerJobTalent.setOnItemSelectedListener(this);
        spinnerJobLocation.setOnItemSelectedListener(this);
        spinnerGender.setOnItemSelectedListener(this);
        spinnerAge.setOnItemSelectedListener(this);
        spinnerExpertise.setOnItemSelectedListener(this);
        spinnerLanguage.setOnItemSelectedListener(this);
        spinnerJobSubTalent.setOnItemSelectedListener(this);
        // The presenter must exist before the three fetches below and before any selection or
        // click, since onItemSelected and onClick call it.
        postJobPresentor=new PostJobPresentorImpl(getActivity(),this);
        postJobPresentor.getAllTalentCategory();
        postJobPresentor.getAllCityLists();
        postJobPresentor.getAllLanguage();

        //Date Picker Dialog
        etDurationTo.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus)
                {
                    Utilities.getInstance(getActivity()).showDatePickerDialog(new Utilities.DatePickerdialogListener()
                    {
                        @Override
                        public void onDateChanged(int year, int month, int date, int callBackId)
                        {
                            // Month is treated as zero-based: it is raised by 1 and padded to two
                            // digits. So month 2 and day 7 give "03" and "07", and the field reads
                            // month-day-year. The callBackId argument is not read.
                            String sMonth;
                            if (month + 1 < 10) {
                                sMonth = "0" + (month + 1);
                            }
                            else
                            {
                                sMonth = "" + (month + 1);
                            }
                            String sDate;
                            if (date < 10) {
                                sDate = "0" + date;
                            }
                            else
                            {
                                sDate = "" + date;
                            }

                            etDurationTo.setText(sMonth + "-" + sDate + "-" + year);
                        }
                    },100);

                }
            }

        });

        // Same as the end-date field above, but writes the chosen date into etDurationFrom.
        etDurationFrom.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus)
                {
                    Utilities.getInstance(getActivity()).showDatePickerDialog(new Utilities.DatePickerdialogListener()
                    {
                        @Override
                        public void onDateChanged(int year, int month, int date, int callBackId)
                        {
                            String sMonth;
                            if (month + 1 < 10) {
                                sMonth = "0" + (month + 1);
                            }
                            else
                            {
                                sMonth = "" + (month + 1);
                            }
                            String sDate;
                            if (date < 10) {
                                sDate = "0" + date;
                            }
                            else
                            {
                                sDate = "" + date;
                            }

                            etDurationFrom.setText(sMonth + "-" + sDate + "-" + year);
                        }
                    },100);

                }
            }

        });
    }


    @Override
    public void onClick(View v)
    {
        // The base class sees the click first; the switch then handles only the save and cancel
        // buttons.
        super.onClick(v);
        switch(v.getId())
        {
            case R.id.btn_save:
                // The ids are passed as they stand. Any spinner the user never touched, or left on
                // its prompt, leaves its id null.
                postJobPresentor.validate(edJobTittle,spinnerJobTalent,mCategoryId,mSubTalentID,spinnerJobLocation,mLocationId,
                        spinnerJobType,edDescription,edNoOfVanacy,edBudgetTo,edBudgetFrom,spinnerGender,spinnerAge,spinnerExpertise,
                        edBasedIn,mLanguageID,etDurationTo,etDurationFrom);
                break;

            case R.id.btn_cancel:
                // Cancel sends nothing to the presenter; it swaps an InboxFragment into
                // activity_main_container_frame.
                replaceFragment(R.id.activity_main_container_frame, new InboxFragment(),
                        InboxFragment.class.getName(), false, getActivity());
                break;
        }
    }

    @Override
    public void showProgress()
    {
        showProgressbar();
    }

    @Override
    public void hideProgress()
    {
        hideProgressbar();
    }

    @Override
    public void noInternet()
    {
        // Progress is hidden first so the loader does not stay up behind the toast when a request
        // cannot go out.
        hideProgress();
        showToast(getString(R.string.no_internet),Toast.LENGTH_LONG);
    }

    @Override
    public void setError(EditText editText, String message)
    {
        // The error is set before focus is requested, so the cursor moves to the field the
        // presenter flagged and its error shows there.
        editText.setError(message);
        editText.requestFocus();
    }

    @Override
    public void setMessage(String message)
    {
        // Presenter messages go to a long toast. Unlike noInternet, this does not hide the
        // progress bar.
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void setTalent(GetAllTalentCategoryAdapter getAllTalentCategoryAdapter)
    {
        // Stored before setAdapter because onItemSelected reads ids from this field by position.
        // The three setters below keep the same order.
        this.getAllTalentCategoryAdapter =getAllTalentCategoryAdapter;
        spinnerJobTalent.setAdapter(this.getAllTalentCategoryAdapter);

    }

    @Override
    public void setAdapter(GetCityListsAdapter getCountryStateCityListsAdapter)
    {
        this.getCountryStateCityListsAdapter=getCountryStateCityListsAdapter;
        spinnerJobLocation.setAdapter(this.getCountryStateCityListsAdapter);
    }

    @Override
    public void setSubCategoryAdapter(GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter)
    {
        this.getTalentSubCategoriesAdapter=getTalentSubCategoriesAdapter;
        // Each talent change leads here with a fresh adapter, replacing the previous sub-category
        // list. mSubTalentID was already cleared when the talent changed.
        spinnerJobSubTalent.setAdapter(this.getTalentSubCategoriesAdapter);
    }

    @Override
    public void setLangauageAdapter(GetAllLanguageAdapter getAllLanguageAdapter)
    {
        this.getAllLanguageAdapter=getAllLanguageAdapter;
        spinnerLanguage.setAdapter(this.getAllLanguageAdapter);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Every case recolours the chosen item's view to login_white, which assumes that view is a
        // TextView.
        switch(parent.getId())
        {

            case R.id.spinner_job_type:
                // The job type is kept as the text shown in the spinner, not as an id.
                jobType=spinnerJobType.getSelectedItem().toString();
                // Only position 3 shows the duration dates. Switching to another type hides them
                // but leaves any text already entered.
                if(position == 3)
                {
                    linearLayoutDuration.setVisibility(View.VISIBLE);
                }
                else
                {
                    linearLayoutDuration.setVisibility(View.GONE);
                }
                // getSelectedView is the view shown in the closed spinner, so this is the text the
                // user sees turning white.
                spinnerText = (TextView)spinnerJobType. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            case R.id.spinner_job_talent:
                // Unlike sub-talent and language, every position here yields an id, including
                // position 0. Each change triggers a new sub-category fetch, which replaces the
                // sub-talent adapter. The sub-talent of the last category no longer applies.
                mCategoryId = getAllTalentCategoryAdapter.getItem(position).getID();
                mSubTalentID = null;
                spinnerText = (TextView)spinnerJobTalent. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                // The result comes back through setSubCategoryAdapter.
                postJobPresentor.getTalentSubCategory(mCategoryId);
                break;

            case R.id.spinner_job_sub_talent:
                // Position 0, the prompt, leaves no sub-talent chosen.
                if(position > 0)
                {
                    mSubTalentID = getTalentSubCategoriesAdapter.getItem(position).getID();
                }
                else
                {
                    mSubTalentID = null;
                }
                spinnerText = (TextView)spinnerJobSubTalent. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            case R.id.spinner_job_location:
                // Like talent, location has no prompt check, so position 0 yields an id too.
                mLocationId = getCountryStateCityListsAdapter.getItem(position).getID();
                spinnerText = (TextView)spinnerJobLocation. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            case R.id.spinner_job_gender:
                gender=spinnerGender.getSelectedItem().toString();
                spinnerText = (TextView)spinnerGender. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            case R.id.spinner_job_age:
                ageRange=spinnerAge.getSelectedItem().toString();
                spinnerText = (TextView)spinnerAge. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            // Expertise stores no value here; validate receives the spinner itself.
            case R.id.spinner_job_expertise:
                spinnerText = (TextView)spinnerExpertise. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            case R.id.spinner_job_language:
                if(position > 0)
                {
                    mLanguageID = getAllLanguageAdapter.getItem(position).getID();
                }
                else
                {
                    mLanguageID = null;
                }
                spinnerText = (TextView)spinnerLanguage. getSelectedView();
                spinnerText.setTextColor(getResources().getColor(R.color.login_white));
                break;

            default:

        }
    }

    /**
     * With nothing selected, every stored id and string keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
