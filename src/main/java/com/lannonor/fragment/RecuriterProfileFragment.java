/*
 * Shows a recruiter's profile and sends edits to a presenter, which calls back through the
 * RecuriterProfileView methods. The view is inflated and initialized together, so the load chain
 * starts only on the first setContentView. Once the category and city adapters are set,
 * getReruriterProfile fills the text fields, selects the recruiter's talent and city by ID, and
 * passes the data to the host activity's side menu. Spinner selections record mTalentId and
 * mcityId, and Save passes both IDs and the input fields to validate.
 */
package com.lannonor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.RecuriterProfilePresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.customview.CircleImageView;
import com.lannonor.model.ProfileResponse;
import com.lannonor.presentor.RecuriterProfilePresentor;
import com.lannonor.utils.Constants;
import com.lannonor.view.Callback;
import com.lannonor.view.RecuriterProfileView;
import com.squareup.picasso.Picasso;

/**
 * Profile editor for a recruiter account. The category list, then the city list are loaded first
 * and the profile fetched after them, so the category and the city can be selected.
 */
public class RecuriterProfileFragment extends BaseFragment implements RecuriterProfileView, AdapterView.OnItemSelectedListener {
	View mRecuriterProfileView;
	Spinner spinnerCategory, spinnerCity;
	Button btnSave, btnCancel;
	EditText etFirstName, etLastName, etEmail, etMobile, etCompanyName, etCompanyProfile;
	RecuriterProfilePresentor recuriterProfilePresentor;
	/**
	 * ID of the chosen talent category, read only when Save is clicked.
	 */
	Integer mTalentId;
	/**
	 * ID of the selected city row, recorded by onItemSelected and passed to validate on Save.
	 */
	private Integer mcityId;

	GetCityListsAdapter getCountryStateCityListsAdapter;
	GetAllTalentCategoryAdapter getAllTalentCategoryAdapter;
	private TextView spinnerText;
	CircleImageView fragProfileImage;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mRecuriterProfileView == null) {
			mRecuriterProfileView = inflater.inflate(R.layout.frag_recuriter_profile, null);
			initalizeCompanents();
		}
		return mRecuriterProfileView;
	}

	private void initalizeCompanents() {
		fragProfileImage = (CircleImageView) mRecuriterProfileView.findViewById(R.id.frag_profile_image);
		spinnerCategory = (Spinner) mRecuriterProfileView.findViewById(R.id.spinnerCategory);
		etFirstName = (EditText) mRecuriterProfileView.findViewById(R.id.etFirstName);
		etLastName = (EditText) mRecuriterProfileView.findViewById(R.id.etLastName);
		etEmail = (EditText) mRecuriterProfileView.findViewById(R.id.etEmail);
		etMobile = (EditText) mRecuriterProfileView.findViewById(R.id.etMobile);
		etCompanyName = (EditText) mRecuriterProfileView.findViewById(R.id.etCompanyName);
		etCompanyProfile = (EditText) mRecuriterProfileView.findViewById(R.id.etCompanyProfile);
		btnSave = (Button) mRecuriterProfileView.findViewById(R.id.btn_save);
		btnCancel = (Button) mRecuriterProfileView.findViewById(R.id.btn_cancel);
		spinnerCity = (Spinner) mRecuriterProfileView.findViewById(R.id.spinnerCity);
		setHeaderBarTitle(getString(R.string.frag_profile));
		hideRightIcon();
		// The presenter must exist before the category request on the next line, because every
		// later step of the chain calls it.
		recuriterProfilePresentor = new RecuriterProfilePresentorImpl(getActivity(), this);
		recuriterProfilePresentor.getAllTalentCategory();
		btnSave.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		spinnerCategory.setOnItemSelectedListener(this);
		spinnerCity.setOnItemSelectedListener(this);
	}

	@Override
	public void onClick(View view) {
		// super.onClick runs before the switch here, on every click.
		super.onClick(view);
		switch (view.getId()) {
			case R.id.btn_save:
				// mTalentId stays null until a category at position 1 or higher has been chosen.
				recuriterProfilePresentor.validate(mTalentId, etFirstName, etLastName, etEmail, etMobile, mcityId, etCompanyName, etCompanyProfile);
				break;
			case R.id.btn_cancel:
				replaceFragment(R.id.activity_main_container_frame, new InboxFragment(),
						InboxFragment.class.getName(), false, getActivity());
				break;
		}
	}

	@Override
	public void goNext() {

		// Requests the recruiter profile again through the presenter.
		recuriterProfilePresentor.getRecruiterProfile();
	}

	@Override
	public void noInternet() {
		showToast(getText(R.string.no_internet).toString(), Toast.LENGTH_LONG);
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
	public void setAdapter(GetCityListsAdapter getCountryStateCityListsAdapter) {
		this.getCountryStateCityListsAdapter = getCountryStateCityListsAdapter;
		spinnerCity.setAdapter(getCountryStateCityListsAdapter);
		// The profile is requested only after the city adapter is set, so its city can be
		// preselected.
		recuriterProfilePresentor.getRecruiterProfile();
	}

	@Override
	public void setMessage(String message) {
		// A message from the presenter also ends the progress indicator before it is shown as a
		// long toast.
		hideProgress();
		showToast(message, Toast.LENGTH_LONG);
	}

	@Override
	public void setTalent(GetAllTalentCategoryAdapter getAllTalentCategoryAdapter) {
		this.getAllTalentCategoryAdapter = getAllTalentCategoryAdapter;
		spinnerCategory.setAdapter(getAllTalentCategoryAdapter);
		// Cities load after categories, and the arrival of the city adapter triggers the profile
		// fetch.
		recuriterProfilePresentor.getAllCityLists();
	}

	@Override
	public void getReruriterProfile(ProfileResponse.Result data) {
		hideProgress();
		if (data.getImagePath() != null)
			Picasso.with(getActivity()).load(Constants.BASE_URL + data.getImagePath() + "/" + data.getImageName())
					.placeholder(R.drawable.placeholder).into(fragProfileImage);
		// The first and last names must both be non-null, because both are upper-cased without a
		// check.
		etFirstName.setText(data.getFirstName().toUpperCase());
		etLastName.setText(data.getLastName().toUpperCase());
		etEmail.setText(data.getEmail());
		etMobile.setText(data.getMobile());
		etCompanyProfile.setText(data.getCompanyProfile());
		etCompanyName.setText(data.getCompanyName());
		// The talent is found in the category list by its ID, as the city is below.
		if (data.getTalentID() != null)
			for (int i = 0; i < getAllTalentCategoryAdapter.getCount(); i++) {
				if (data.getTalentID().equals(getAllTalentCategoryAdapter.getItem(i).getID())) {
					spinnerCategory.setSelection(i);
				}
			}
		if (getCountryStateCityListsAdapter != null) {
			for (int i = 0; i < getCountryStateCityListsAdapter.getCount(); i++) {
				if (data.getCity() != null && data.getCity().equals(getCountryStateCityListsAdapter.getItem(i).getID())) {
					spinnerCity.setSelection(i);
				}
			}
		}
		// The host activity must implement Callback, or this cast throws ClassCastException.
		Callback callback = (Callback) getActivity();
		callback.refreshRecuriterSideMenu(data);

	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		switch (adapterView.getId()) {
			case R.id.spinnerCategory:
				// Position 0 is ignored, so mTalentId keeps its previous value.
				if (i > 0)
					mTalentId = getAllTalentCategoryAdapter.getItem(i).getID();
				// The selected row view is cast to TextView, so the rows of both spinner adapters
				// must be TextViews.
				spinnerText = (TextView) spinnerCategory.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				break;
			case R.id.spinnerCity:
				// Any city position, 0 included, records its ID.
				mcityId = getCountryStateCityListsAdapter.getItem(i).getID();
				spinnerText = (TextView) spinnerCity.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
