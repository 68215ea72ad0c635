/*
 * Shows a user's profile and lets the user edit it, through a presenter that calls back through
 * the ProfileScreenView methods. Loading runs as a chain: setTalent requests countries,
 * setCountriesAdapter requests the profile, and showProfile fills the fields and selects the
 * category and the country. Those two selections reach onItemSelected, which requests
 * subcategories and states; the state adapter then selects the profile's state, and that selection
 * requests cities. Each spinner selection stores an ID in a field, and Save passes those IDs and
 * the input widgets to the presenter's validate. The loaded profile is also passed to the host
 * activity's side menu.
 */
package com.lannonor.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lannonor.PresentorImpl.ProfileScreenPresentorImpl;
import com.lannonor.R;
import com.lannonor.adapters.GetAllStateListsAdapter;
import com.lannonor.adapters.GetAllTalentCategoryAdapter;
import com.lannonor.adapters.GetCityListsAdapter;
import com.lannonor.adapters.GetCountryListsAdapter;
import com.lannonor.adapters.GetTalentSubCategoriesAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.customview.CircleImageView;
import com.lannonor.model.ProfileResponse;
import com.lannonor.presentor.ProfileScreenPresentor;
import com.lannonor.utils.Constants;
import com.lannonor.utils.FileUtils;
import com.lannonor.utils.ImagePickerUtils;
import com.lannonor.utils.Utilities;
import com.lannonor.view.Callback;
import com.lannonor.view.ProfileScreenView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileFragment extends BaseFragment implements ProfileScreenView, AdapterView.OnItemSelectedListener {
	/**
	 * Inflated once and kept, so a later setContentView returns the same view tree.
	 */
	private View mProfileView;
	private EditText etDob, etMobile, etEmail, etFirstName, etLastName;
	private EditText etFacebookLink, etTwitter, etYoutube;
	private Spinner spinnerCountry, spinnerCity, spinnerGender, spinnerCategory, spinnerSubCategory, spinnerState;
	ProfileScreenPresentor profileScreenPresentor;
	GetAllTalentCategoryAdapter getAllTalentCategoryAdapter;
	GetCountryListsAdapter getCountryListsAdapter;
	private GetCityListsAdapter getCountryStateCityListsAdapter;
	GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter;
	GetAllStateListsAdapter getAllStateListsAdapter;
	/**
	 * IDs of the current category, subcategory, country and state selections, written by
	 * onItemSelected and read only when Save is clicked; each stays null until its spinner reports
	 * a selection.
	 */
	private Integer mCategoryId, mSubCategory, mCountryId, mStateId;
	private Integer mcityId;
	/**
	 * Last profile passed to showProfile and null until then, so the state, city and subcategory
	 * adapters can only preselect once it has arrived.
	 */
	ProfileResponse.Result profile;
	/**
	 * Text of the selected gender row, recorded by onItemSelected.
	 */
	String gender;
	private FrameLayout containerChangePassword;
	CheckBox checkBoxTalentFuture;
	Button btnSave, btnCancel;
	EditText etAddress;
	TextView spinnerText;
	/**
	 * Last image decoded from the picker; each pick replaces it.
	 */
	Bitmap bitmap;
	private CircleImageView fragProfileImage;
	private FileUtils mFileUtils;
	boolean isCitySelected = false;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflation happens only on the first call, but initializeComponents below runs on every
		// call: it binds the listeners again, replaces the password child fragment and starts the
		// load chain again.
		if (mProfileView == null) {
			mProfileView = inflater.inflate(R.layout.frag_profile_screen, null);
		}

		initializeComponents();
		return mProfileView;
	}

	/**
	 * Binds every widget, wires the listeners, embeds ChangePasswordFragment and starts the load
	 * chain with the category request.
	 */
	private void initializeComponents() {
		fragProfileImage = (CircleImageView) mProfileView.findViewById(R.id.frag_profile_image);
		spinnerCategory = (Spinner) mProfileView.findViewById(R.id.spinnerCategory);
		spinnerSubCategory = (Spinner) mProfileView.findViewById(R.id.spinnerSubCategory);
		etFirstName = (EditText) mProfileView.findViewById(R.id.etFirstName);
		etLastName = (EditText) mProfileView.findViewById(R.id.etLastName);
		spinnerGender = (Spinner) mProfileView.findViewById(R.id.spinnerGender);
		etEmail = (EditText) mProfileView.findViewById(R.id.etEmail);
		etDob = (EditText) mProfileView.findViewById(R.id.etDob);
		spinnerCountry = (Spinner) mProfileView.findViewById(R.id.spinnerCountry);
		spinnerCity = (Spinner) mProfileView.findViewById(R.id.spinnerCity);
		spinnerState = (Spinner) mProfileView.findViewById(R.id.spinnerState);
		etMobile = (EditText) mProfileView.findViewById(R.id.etMobile);
		etFacebookLink = (EditText) mProfileView.findViewById(R.id.etFacebookLink);
		etTwitter = (EditText) mProfileView.findViewById(R.id.etTwitter);
		etYoutube = (EditText) mProfileView.findViewById(R.id.etYoutube);
		btnSave = (Button) mProfileView.findViewById(R.id.btn_save);
		btnCancel = (Button) mProfileView.findViewById(R.id.btn_cancel);
		etAddress = (EditText) mProfileView.findViewById(R.id.etAddress);
		containerChangePassword = (FrameLayout) mProfileView.findViewById(R.id.container_change_password);
		checkBoxTalentFuture = (CheckBox) mProfileView.findViewById(R.id.checkBoxAgreeTerm);

		setHeaderBarTitle(getString(R.string.frag_menu_profile));

		spinnerCountry.setOnItemSelectedListener(this);
		spinnerState.setOnItemSelectedListener(this);
		spinnerCategory.setOnItemSelectedListener(this);
		spinnerSubCategory.setOnItemSelectedListener(this);
		spinnerCity.setOnItemSelectedListener(this);
		spinnerGender.setOnItemSelectedListener(this);
		btnSave.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		fragProfileImage.setOnClickListener(this);
		// replace swaps out whatever fragment the container holds, so repeated runs leave one
		// change-password form.
		getChildFragmentManager().beginTransaction().replace(R.id.container_change_password, new ChangePasswordFragment()).commit();
		mFileUtils=FileUtils.getInstance();
		// The presenter must exist before the list request below. The country list is chained from
		// setTalent and the profile fetch from setCountriesAdapter, not started here.
		profileScreenPresentor = new ProfileScreenPresentorImpl(getActivity(), ProfileFragment.this);
		profileScreenPresentor.getAllTalentCategory();
		setHeaderBarTitle(getString(R.string.frag_title_my_profile));
		hideRightIcon();
		setHeaderBarleftIcon(R.mipmap.ic_sidemenu_menu);
		// Gaining focus opens a date picker and losing it does nothing; the picked date overwrites
		// etDob in the MM-dd-yyyy pattern that showProfile also uses.
		etDob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					Utilities.getInstance(getActivity()).showDatePickerDialog(new Utilities.DatePickerdialogListener() {
						@Override
						public void onDateChanged(int year, int monthOfYear, int dayOfMonth, int callBackId) {
							String month,date;
							// the picker's month is zero-based
							monthOfYear=monthOfYear+1;
							// Month and day are zero-padded to two digits: a picker month of 2 (3
							// after the step above) with day 5 in 2000 gives 03-05-2000.
							if (String.valueOf(monthOfYear).length() == 1){
								month = "0" + monthOfYear;}
							else {
								month=""+monthOfYear;
							}
							if (String.valueOf(dayOfMonth).length() == 1){
								date = "0" + dayOfMonth;}
							else {
								date=""+dayOfMonth;
							}
							etDob.setText(month+ "-" + date + "-" + year);
						}
					}, 100);

				}
			}
		});
	}

	@Override
	public void goNext() {
		// Requests the profile from the presenter again.
		profileScreenPresentor.getProfile();

	}

	@Override
	public void setError(EditText editText, String textMessage) {
		// Reports a validation failure in two ways, as a long toast and as the field's inline
		// error, and then moves focus to that field.
		showToast(textMessage,Toast.LENGTH_LONG);
		editText.setError(textMessage);
		editText.requestFocus();
	}

	@Override
	public void noInternet() {
		showToast(getString(R.string.no_internet),Toast.LENGTH_LONG);
	}

	@Override
	public void showError(String errorMessage) {
		showToast(errorMessage,Toast.LENGTH_LONG);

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
	public void showProfile(ProfileResponse.Result profile) {
		this.profile = profile;
		// The image URL is BASE_URL, then the image path, a slash and the file name; with no path
		// Picasso is not called and the current image stays.
		if (profile.getImagePath() != null)
			Picasso.with(getActivity()).load(Constants.BASE_URL + profile.getImagePath() + "/" + profile.getImageName())
					.placeholder(R.drawable.placeholder).into(fragProfileImage);
		hideProgress();
		// The first name must be non-null here, because it is upper-cased without a check; the
		// last name is checked first.
		etFirstName.setText(profile.getFirstName().toUpperCase());
		if (profile.getLastName() != null)
			etLastName.setText(profile.getLastName().toUpperCase());

		// The loop does not stop early, so the last matching index wins. Selecting a category
		// triggers the subcategory request in onItemSelected.
		if (getAllTalentCategoryAdapter != null) {
			for (int i = 0; i < getAllTalentCategoryAdapter.getCount(); i++) {
				if (profile.getTalentID() != null && profile.getTalentID().equals(getAllTalentCategoryAdapter.getItem(i).getID())) {
					spinnerCategory.setSelection(i);
				}
			}
		}

		// A null or non-numeric DOB throws, and the empty catch leaves etDob unchanged.
		try {
			// The DOB arrives as /Date(<milliseconds>)/, and removing the wrapper leaves epoch
			// milliseconds: /Date(86400000)/ gives 86400000, formatted in the device time zone
			// (01-02-1970 in UTC).
			String dateOfBirth = profile.getDOB().replace("/Date(", "").replace(")/", "");
			Date createdOn = new Date(Long.parseLong(dateOfBirth));
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
			String formattedDate = sdf.format(createdOn);
			etDob.setText(formattedDate);
		} catch (Exception e) {

		}
		// Selecting the country reaches onItemSelected, which shows the state spinner and requests
		// the states for that country.
		if (getCountryListsAdapter != null) {
			for (int i = 0; i < getCountryListsAdapter.getCount(); i++) {
				if (profile.getCountry() != null && profile.getCountry().equals(getCountryListsAdapter.getItem(i).getID())) {
					spinnerCountry.setSelection(i);
				}
			}
		}
		etAddress.setText(profile.getAddress());
		if (profile.getFBlink() != null)
			etFacebookLink.setText(profile.getFBlink());
		if (profile.getMobile() != null)
			etMobile.setText(profile.getMobile());
		if (profile.getYoutubelink() != null)
			etYoutube.setText(profile.getYoutubelink());
		if (profile.getTwitterlink() != null)
			etTwitter.setText(profile.getTwitterlink());
		if (profile.getEmail() != null)
			etEmail.setText(profile.getEmail());
		// If the profile can already recruit, the checkbox is hidden; otherwise it is shown
		// unchecked, so it never keeps the ticked state left from an earlier load.
		if (profile.isCanRecruit()) {
			checkBoxTalentFuture.setVisibility(View.GONE);
		} else {
			checkBoxTalentFuture.setChecked(false);
			checkBoxTalentFuture.setVisibility(View.VISIBLE);
		}
		if (profile.getGender() != null) {
			// Genders match by an exact, case-sensitive comparison of the row text with the
			// profile value.
			for (int i = 0; i < spinnerGender.getCount(); i++) {
				if (spinnerGender.getItemAtPosition(i).toString().equals(profile.getGender())) {
					spinnerGender.setSelection(i);
				}
			}
		}


		// The host activity must implement Callback; any other activity makes this cast throw
		// ClassCastException.
		Callback callback = (Callback) getActivity();
		callback.refreshSideMenu(profile);
	}

	@Override
	public void setTalent(GetAllTalentCategoryAdapter getAllTalentCategoryAdapter) {
		this.getAllTalentCategoryAdapter = getAllTalentCategoryAdapter;
		spinnerCategory.setAdapter(getAllTalentCategoryAdapter);
		// Countries are requested only after the category adapter is set, so both lists exist when
		// showProfile selects from them.
		profileScreenPresentor.getAllCountryLists();
	}

	@Override
	public void setCountriesAdapter(GetCountryListsAdapter getCountryListsAdapter) {
		hideProgress();
		this.getCountryListsAdapter = getCountryListsAdapter;
		spinnerCountry.setAdapter(getCountryListsAdapter);
		// The profile is fetched last, once the category and country adapters exist, so
		// showProfile can select in both.
		profileScreenPresentor.getProfile();
	}

	@Override
	public void setStateAdapter(GetAllStateListsAdapter getStateLstsAdpAdapter) {
		hideProgress();
		this.getAllStateListsAdapter = getStateLstsAdpAdapter;
		spinnerState.setAdapter(getStateLstsAdpAdapter);

		// A state list that arrives while profile is null is only shown. A preselected state
		// reaches onItemSelected, which requests its cities.
		if (getStateLstsAdpAdapter != null && profile != null) {
			for (int i = 0; i < getStateLstsAdpAdapter.getCount(); i++) {
				if (profile.getState() != null && profile.getState().equals(getStateLstsAdpAdapter.getItem(i).getID())) {
					spinnerState.setSelection(i);
				}
			}
		}
	}

	@Override
	public void setCitiesAdapter(GetCityListsAdapter getCountryStateCityListsAdapter) {
		this.getCountryStateCityListsAdapter = getCountryStateCityListsAdapter;
		spinnerCity.setAdapter(getCountryStateCityListsAdapter);
		// Preselecting the profile's city ends the load chain, and onItemSelected then records
		// mcityId.
		if (getCountryStateCityListsAdapter != null && profile != null) {
			for (int i = 0; i < getCountryStateCityListsAdapter.getCount(); i++) {
				if (profile.getCity() != null && profile.getCity().equals(getCountryStateCityListsAdapter.getItem(i).getID())) {
					spinnerCity.setSelection(i);
				}
			}
		}
	}

	@Override
	public void setSubCategoryAdapter(GetTalentSubCategoriesAdapter getTalentSubCategoriesAdapter) {
		this.getTalentSubCategoriesAdapter = getTalentSubCategoriesAdapter;
		spinnerSubCategory.setAdapter(getTalentSubCategoriesAdapter);
		// A list that comes before the profile (a category chosen while it loads) selects
		// nothing: showProfile selects the category again, which reloads this list.
		if (getTalentSubCategoriesAdapter != null && profile != null) {
			for (int i = 0; i < getTalentSubCategoriesAdapter.getCount(); i++) {
				if (profile.getTalentSubCatID() != null && profile.getTalentSubCatID().equals(getTalentSubCategoriesAdapter.getItem(i).getID())) {
					spinnerSubCategory.setSelection(i);
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_save:
				// validate receives the stored IDs as they are at this moment, including null for
				// any spinner that never reported a selection.
				profileScreenPresentor.validate(spinnerCategory, mCategoryId, mSubCategory, etFirstName, etLastName, gender, etEmail, etMobile,
						etDob, mCountryId, mStateId, mcityId, etFacebookLink, etTwitter, etYoutube, etAddress, checkBoxTalentFuture);
				break;
			case R.id.btn_cancel:
				replaceFragment(R.id.activity_main_container_frame, new InboxFragment(),
						InboxFragment.class.getName(), false,getActivity());
				break;
			case R.id.frag_profile_image:
				// Picking a photo only changes the image shown here and the bitmap field.
				ImagePickerUtils.getInstance(ProfileFragment.this, new ImagePickerUtils.ImagePickerListener() {
					@RequiresApi(api = Build.VERSION_CODES.KITKAT)
					@Override
					public void onImageSelected(Uri uri) {
						// The content URI is turned into a file path, so BitmapFactory decodes the
						// file directly, at full size with default options.
						String select_profile_image = mFileUtils.getRealPath(getActivity(), uri);
						BitmapFactory.Options options = new BitmapFactory.Options();
						// If decoding throws, bitmap keeps the previous pick and that image is set
						// again.
						try {
							bitmap = BitmapFactory.decodeFile(select_profile_image, options);


						} catch (Exception e) {
							e.printStackTrace();
						}
						fragProfileImage.setImageBitmap(bitmap);
					}

					@Override
					public void onImageSelevtionError() {

					}
				}).selectImage();
				break;
		}
		// super.onClick runs after the switch on every click, including the three cases handled
		// above.
		super.onClick(view);
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		// A report for a row not laid out (its adapter was just replaced) has no view to colour;
		// the layout that follows reports the selection again.
		if (view == null) return;
		switch (adapterView.getId()) {
			// Each branch casts the selected row view to TextView and colours it, so the rows of
			// every spinner adapter must be TextViews.
			case R.id.spinnerCategory:
				mCategoryId = getAllTalentCategoryAdapter.getItem(i).getID();
				spinnerText=(TextView)spinnerCategory.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));

				// Every category selection requests that category's subcategories, including the
				// one showProfile makes.
				profileScreenPresentor.getTalentSubCategory(mCategoryId);
				break;
			case R.id.spinnerSubCategory:
				mSubCategory = getTalentSubCategoriesAdapter.getItem(i).getID();
				spinnerText=(TextView)spinnerSubCategory.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				break;
			case R.id.spinnerGender:
				gender = spinnerGender.getSelectedItem().toString();
				spinnerText=(TextView)spinnerGender.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				break;
			case R.id.spinnerCountry:
				// Position 0 means no country: the ID is cleared and the state and city spinners
				// are hidden, but the state list is still requested, with null.
				if (i > 0) {
					spinnerState.setVisibility(View.VISIBLE);
					mCountryId = getCountryListsAdapter.getItem(i).getID();
				} else {
					mCountryId = null;
					spinnerState.setVisibility(View.GONE);
					spinnerCity.setVisibility(View.GONE);
				}
				spinnerText=(TextView)spinnerCountry.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				profileScreenPresentor.getStateList(mCountryId);

				break;
			case R.id.spinnerState:
				// Position 0 hides only the city spinner, and the state spinner stays visible.
				if (i > 0) {
					spinnerCity.setVisibility(View.VISIBLE);
					if (i > 0) {
						spinnerState.setVisibility(View.VISIBLE);
						mStateId= getAllStateListsAdapter.getItem(i).getID();
					}
				} else {
					mStateId= null;
					spinnerCity.setVisibility(View.GONE);
				}
				mStateId= getAllStateListsAdapter.getItem(i).getID();
				spinnerText=(TextView)spinnerState.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				// Cities are requested for the value the line above left in mStateId.
				profileScreenPresentor.getCitiesList(mStateId);
				break;
			case R.id.spinnerCity:
				// The city ID is taken from whichever row is selected, position 0 included.
				mcityId = getCountryStateCityListsAdapter.getItem(i).getID();
				spinnerText=(TextView)spinnerCity.getSelectedView();
				spinnerText.setTextColor(getResources().getColor(R.color.login_white));
				// isCitySelected becomes true once any city selection has been reported.
				isCitySelected=true;
				break;
			default:
					break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
