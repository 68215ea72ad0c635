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
    View mBioFragment;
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
        if (mBioFragment == null) {
            mBioFragment = inflater.inflate(R.layout.frag_bio, null);
        }
        findViews();
        return mBioFragment;
    }

    private void findViews() {
        etDescription = (EditText) mBioFragment.findViewById(R.id.etDescription);
        etHeight = (Spinner) mBioFragment.findViewById(R.id.etHeight);
        etWeight = (Spinner) mBioFragment.findViewById(R.id.etWeight);
        etBust = (Spinner) mBioFragment.findViewById(R.id.etBust);
        etWaist = (Spinner) mBioFragment.findViewById(R.id.etWaist);
        etHips = (Spinner) mBioFragment.findViewById(R.id.etHips);
        etChest = (Spinner) mBioFragment.findViewById(R.id.etChest);
        etLips = (Spinner) mBioFragment.findViewById(R.id.etLips);
        etBiceps = (Spinner) mBioFragment.findViewById(R.id.etBiceps);
        etHairType = (Spinner) mBioFragment.findViewById(R.id.etHairType);
        etHairLength = (Spinner) mBioFragment.findViewById(R.id.etHairLength);
        txtLanguage = (TextView) mBioFragment.findViewById(R.id.txtLanguage);
        btnDone = (Button) mBioFragment.findViewById(R.id.btnSave);
        btnDone.setOnClickListener(this);
        rvEducation = (RecyclerView) mBioFragment.findViewById(R.id.rvCources);
        txtNoCource=(TextView)mBioFragment.findViewById(R.id.txtNoCource);
        btnAdd = (TextView) mBioFragment.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);
        getBioPresentor = new GetUserBioPresentorImpl(getActivity(), this);
        getBioPresentor.getUserCources();
        getBioPresentor.getBio();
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
                getBioPresentor.validate(etHeight, etHairType, etHairLength, etDescription, etBust, etBust, etBiceps, etChest, etHips, etLips, etWaist, etWeight);
                break;
            case R.id.btnAdd:
                validateTableLayout();
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    private void validateTableLayout() {
        getBioPresentor.addCourse();
    }

    @Override
    public void addNewRow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.layout_cource, null, false);
        TableRow tr = new TableRow(getActivity());
        tr.addView(rowView);
       txtNoCource.setVisibility(View.GONE);
        getBioPresentor.getUserCources();
    }

    @Override
    public void setErrorEditText(EditText etDescription, String s) {
        etDescription.setError(s);
        etDescription.requestFocus();
    }

    @Override
    public void setCourseAdapter(UserCourseAdapter userCourseAdapter) {
        rvEducation.setVisibility(View.VISIBLE);
        txtNoCource.setVisibility(View.GONE);
        rvEducation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEducation.setAdapter(userCourseAdapter);
    }

    @Override
    public void showMessage(String string) {
        hideProgressbar();
        showToast(string, Toast.LENGTH_LONG);
    }

    @Override
    public void showData(GetUserDetailsResponse.Result body) {
        etDescription.setText("" + body.getUserDetails().getDescription());
        getSelecteditemPosition(etHeight, body.getUserDetails().getHeight().toString());
        getSelecteditemPosition(etBiceps, body.getUserDetails().getBiceps().toString());
        getSelecteditemPosition(etBust, body.getUserDetails().getBust().toString());
        getSelecteditemPosition(etChest, body.getUserDetails().getChest().toString());
        getSelecteditemPosition(etHairLength, body.getUserDetails().getHairLength().toString());
        getSelecteditemPosition(etHairType, body.getUserDetails().getHairType().toString());
        getSelecteditemPosition(etHips, body.getUserDetails().getHips().toString());
        getSelecteditemPosition(etWaist, body.getUserDetails().getWaist().toString());
        getSelecteditemPosition(etWeight, body.getUserDetails().getWeight().toString());
        hideProgressbar();
    }

    public void getSelecteditemPosition(Spinner spinner, String data) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(data)) {
                spinner.setSelection(i);
            }
        }

    }

    @Override
    public void setError(Spinner editText, String s) {
        editText.requestFocus();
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
        TextView	spinnerText = (TextView) parent.getSelectedView();
        spinnerText.setTextColor(getResources().getColor(R.color.login_white));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
