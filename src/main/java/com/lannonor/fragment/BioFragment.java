/*
 * Bio editing screen that binds a description field, ten measurement and hair spinners and a
 * course list, then creates GetUserBioPresentorImpl and asks it for the user's courses and bio.
 * The presenter answers through the BioView callbacks: showData fills the fields, setCourseAdapter
 * shows the courses, and setError, setErrorEditText and showMessage report problems. Save hands
 * the widgets themselves to the presenter's validate. Add asks the presenter to add a course,
 * which refetches the list.
 */
package com.lannonor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.GetUserBioPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.UserCourseAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.model.GetUserDetailsResponse;
import com.lannonor.presentor.GetBioPresentor;
import com.lannonor.view.BioView;

public class BioFragment extends BaseFragment implements BioView, AdapterView.OnItemSelectedListener {
    TextView btnAdd;
    Button btnDone;
    GetBioPresentor getBioPresentor;
    View mBioView;
    private EditText etDescription;
    private Spinner etHeight;
    private Spinner etWeight;
    private Spinner etBust;
    private Spinner etWaist;
    private Spinner etHips;
    private Spinner etChest;
    private Spinner etLips;
    private Spinner etBiceps;
    private Spinner etHairType;
    private Spinner etHairLength;
    private TextView txtLanguage;
    RecyclerView rvEducation;
    TextView txtNoCource;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept between calls, but findViews below runs on every call. Each
        // call therefore rebinds the widgets, builds a new presenter and fetches courses and bio
        // again.
        if (mBioView == null) {
            mBioView = inflater.inflate(R.layout.frag_bio, null);
        }
        findViews();
        return mBioView;
    }

    private void findViews() {
        etDescription = (EditText) mBioView.findViewById(R.id.etDescription);
        etHeight = (Spinner) mBioView.findViewById(R.id.etHeight);
        etWeight = (Spinner) mBioView.findViewById(R.id.etWeight);
        etBust = (Spinner) mBioView.findViewById(R.id.etBust);
        etWaist = (Spinner) mBioView.findViewById(R.id.etWaist);
        etHips = (Spinner) mBioView.findViewById(R.id.etHips);
        etChest = (Spinner) mBioView.findViewById(R.id.etChest);
        etLips = (Spinner) mBioView.findViewById(R.id.etLips);
        etBiceps = (Spinner) mBioView.findViewById(R.id.etBiceps);
        etHairType = (Spinner) mBioView.findViewById(R.id.etHairType);
        etHairLength = (Spinner) mBioView.findViewById(R.id.etHairLength);
        txtLanguage = (TextView) mBioView.findViewById(R.id.txtLanguage);
        btnDone = (Button) mBioView.findViewById(R.id.btnSave);
        btnDone.setOnClickListener(this);
        rvEducation = (RecyclerView) mBioView.findViewById(R.id.rvCources);
        txtNoCource=(TextView)mBioView.findViewById(R.id.txtNoCource);
        btnAdd = (TextView) mBioView.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);
        // The presenter is built only after every widget is bound, because its callbacks write to
        // them.
        getBioPresentor = new GetUserBioPresentorImpl(getActivity(), this);
        getBioPresentor.getUserCources();
        getBioPresentor.getBio();
        // All ten spinners share this fragment as their listener, so onItemSelected recolours
        // whichever one changed.
        etHeight.setOnItemSelectedListener(this);
        etWeight.setOnItemSelectedListener(this);
        etWaist.setOnItemSelectedListener(this);
        etLips.setOnItemSelectedListener(this);
        etHips.setOnItemSelectedListener(this);
        etBiceps.setOnItemSelectedListener(this);
        etBust.setOnItemSelectedListener(this);
        etChest.setOnItemSelectedListener(this);
        etHairLength.setOnItemSelectedListener(this);
        etHairType.setOnItemSelectedListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // The widgets are passed rather than their values, so the presenter reads the
                // current input itself and can point its errors back at a specific widget.
                getBioPresentor.validate(etHeight, etHairType, etHairLength, etDescription, etBust, etBust, etBiceps, etChest, etHips, etLips, etWaist, etWeight);
                break;
            case R.id.btnAdd:
                addCourse();
                break;
            default:
                break;
        }
        // The base class sees every click after this fragment's own handling.
        super.onClick(v);
    }

    private void addCourse() {
        getBioPresentor.addCourse();
    }

    @Override
    public void addNewRow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.layout_cource, null, false);
        TableRow tr = new TableRow(getActivity());
        tr.addView(rowView);
       // The empty-state label is hidden before the course list is fetched again through the
       // presenter.
       txtNoCource.setVisibility(View.GONE);
        getBioPresentor.getUserCources();
    }

    @Override
    public void setErrorEditText(EditText etDescription, String s) {
        // The parameter shadows the field of the same name, so the error goes on whichever
        // EditText the presenter passes in.
        etDescription.setError(s);
        etDescription.requestFocus();
    }

    @Override
    public void setCourseAdapter(UserCourseAdapter userCourseAdapter) {
        rvEducation.setVisibility(View.VISIBLE);
        txtNoCource.setVisibility(View.GONE);
        // A new LinearLayoutManager is installed on every call, along with the new adapter.
        rvEducation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEducation.setAdapter(userCourseAdapter);
    }

    @Override
    public void showMessage(String string) {
        // Hiding the progress bar here means every message also ends any pending wait indicator.
        hideProgressbar();
        showToast(string, Toast.LENGTH_LONG);
    }

    @Override
    public void showData(GetUserDetailsResponse.Result body) {
        etDescription.setText("" + body.getUserDetails().getDescription());
        // Each stored measurement is converted to text and matched against its spinner's entries
        // to pick the visible choice.
        getSelecteditemPosition(etHeight, body.getUserDetails().getHeight().toString());
        getSelecteditemPosition(etBiceps, body.getUserDetails().getBiceps().toString());
        getSelecteditemPosition(etBust, body.getUserDetails().getBust().toString());
        getSelecteditemPosition(etChest, body.getUserDetails().getChest().toString());
        getSelecteditemPosition(etHairLength, body.getUserDetails().getHairLength().toString());
        getSelecteditemPosition(etHairType, body.getUserDetails().getHairType().toString());
        getSelecteditemPosition(etHips, body.getUserDetails().getHips().toString());
        getSelecteditemPosition(etWaist, body.getUserDetails().getWaist().toString());
        getSelecteditemPosition(etWeight, body.getUserDetails().getWeight().toString());
        // The progress bar is hidden only after all fields are filled.
        hideProgressbar();
    }

    /**
     * Selects the entry whose toString equals data exactly, so matching is case-sensitive. The
     * loop never breaks, so the last match wins. With no match the current selection stays.
     * Example: entries "5.0", "5.5", "6.0" with data "5.5" select position 1.
     */
    public void getSelecteditemPosition(Spinner spinner, String data) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(data)) {
                spinner.setSelection(i);
            }
        }

    }

    @Override
    public void setError(Spinner spinner, String s) {
        // A spinner cannot show an inline error, so it takes focus and the text goes out as a
        // toast through showMessage.
        spinner.requestFocus();
        showMessage(s);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's selected item view is expected to be a TextView. Its text is turned to
        // login_white each time a selection is made, including selections made in code by
        // getSelecteditemPosition.
        TextView	spinnerText = (TextView) parent.getSelectedView();
        spinnerText.setTextColor(getResources().getColor(R.color.login_white));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
