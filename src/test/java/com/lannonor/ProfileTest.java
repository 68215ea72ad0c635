/*
 * Exercises the talent and recruiter profile screens from service data to screen and back. Each
 * test first builds an account through service calls with the profile filled in as the screen
 * would send it, then signs in, opens the profile fragment and checks the shown values. It then
 * edits, saves and reads the stored profile back through getUserProfile. Reference lists are
 * fetched beforehand, and their last entries are used so the screen has to select by ID. Failure
 * paths switch the app offline or override one service's answer, and restoreService must run
 * before a retry is expected to succeed.
 */
package com.lannonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannonor.activities.MainActivity;
import com.lannonor.fragment.ProfileFragment;
import com.lannonor.fragment.RecuriterProfileFragment;
import com.lannonor.model.GetAllTalentCategoryResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;

public class ProfileTest extends AppTestBase {

    /** Registers a user of the type ("2" talent, "3" recruiter) and fills in the profile as its screen sends it. */
    private static int user(String email, String type, String profile) {
        String id = createUser(email, "secret1", type);
        // Type "2" saves through Register with the profile under "obj", and any other type saves
        // through manageRecruiter under "user". The extra profile fields are spliced in raw, so
        // callers must pass valid JSON members without surrounding braces.
        call(type.equals("2") ? "Register" : "manageRecruiter", "{\"" + (type.equals("2") ? "obj" : "user") + "\":{\"ID\":" + id
                + ",\"Email\":\"" + email + "\",\"FirstName\":\"Ann\",\"LastName\":\"Lee\"," + profile + "}}");
        // createUser hands the ID back as text, so it is parsed here for building JSON and
        // comparing with getAsInt. A non-numeric ID would throw NumberFormatException.
        return Integer.parseInt(id);
    }

    /** The last entry of a reference list, so that restoring it is not a matter of position 1. */
    private static JsonObject last(JsonArray list) {
        // An empty list makes the index -1 and the lookup fails, so every list used here must hold
        // at least one entry.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private static JsonObject places(String json) {
        // Which arrays the Result holds depends on the IDs sent. The tests read Countries when
        // both IDs are 0, States for a country ID and Cities for a state ID.
        return call("GetCountryStateCityLists", json).getAsJsonObject("Result");
    }

    private static JsonObject profile(int id) {
        return call("getUserProfile", "{\"userID\":" + id + "}").getAsJsonObject("Result");
    }

    private static String selected(View screen, int spinner) {
        View row = ((Spinner) screen.findViewById(spinner)).getSelectedView();
        // Returning null while the spinner has no selected row lets waitUntil's
        // expected.equals(selected(...)) stay false instead of throwing until the list has loaded.
        return row == null ? null : ((TextView) row).getText().toString();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void talentProfileLoadsCascadingListsAndSaves() throws Exception {
        JsonObject country = last(places("{\"countryID\":0,\"stateID\":0}").getAsJsonArray("Countries"));
        // Each level of the cascade is requested with the ID chosen one level up, so the order
        // country, state, city cannot change.
        JsonObject state = last(places("{\"countryID\":" + country.get("ID") + "}").getAsJsonArray("States"));
        JsonObject city = last(places("{\"stateID\":" + state.get("ID") + "}").getAsJsonArray("Cities"));
        JsonObject talent = last(call("GetAllTalentCategory", "{}").getAsJsonArray("Result"));
        // Sub-categories are requested by the chosen category's ID, mirroring the
        // country-state-city chain.
        JsonObject sub = last(call("GetTalentSubCategoriesByTID", "{\"TID\":" + talent.get("ID") + "}").getAsJsonArray("Result"));
        // The date of birth is kept as epoch milliseconds in the default time zone and sent as
        // "/Date(ms)/". It must come back as 03-15-1990 in etDob and unchanged after the save.
        long dob = new SimpleDateFormat("MM-dd-yyyy").parse("03-15-1990").getTime();
        String email = uniqueEmail("talent");
        int id = user(email, "2", "\"Mobile\":\"5550101\",\"Address\":\"1 Main St\",\"Gender\":\"Female\",\"DOB\":\"/Date(" + dob
                + ")/\",\"Country\":" + country.get("ID") + ",\"State\":" + state.get("ID") + ",\"City\":" + city.get("ID")
                + ",\"TalentID\":" + talent.get("ID") + ",\"TalentSubCat\":" + sub.get("ID"));

        MainActivity main = signIn(email, "secret1");
        View screen = open(main, R.string.frag_menu_my_profile, ProfileFragment.class);
        // Only the ends of both cascades are awaited, because city and sub-category depend on
        // earlier selections. Once they show the right names, country, state and category can be
        // asserted at once.
        waitUntil(() -> city.get("Name").getAsString().equals(selected(screen, R.id.spinnerCity))
                && sub.get("Name").getAsString().equals(selected(screen, R.id.spinnerSubCategory)));
        assertEquals(country.get("Name").getAsString(), selected(screen, R.id.spinnerCountry));
        assertEquals(state.get("Name").getAsString(), selected(screen, R.id.spinnerState));
        // Categories are shown by their TalentName field, while places and sub-categories use
        // Name.
        assertEquals(talent.get("TalentName").getAsString(), selected(screen, R.id.spinnerCategory));
        assertEquals("Female", selected(screen, R.id.spinnerGender));
        // The name was stored as "Ann" but the field shows it upper-cased.
        assertEquals("ANN", text(screen, R.id.etFirstName));
        assertEquals("03-15-1990", text(screen, R.id.etDob));
        assertEquals("1 Main St", text(screen, R.id.etAddress));

        type(screen, R.id.etFirstName, "Beth");
        type(screen, R.id.etMobile, "5550199");
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.profile_updated_successfully));
        JsonObject saved = profile(id);
        assertEquals("Beth", saved.get("FirstName").getAsString());
        assertEquals("5550199", saved.get("Mobile").getAsString());
        // DOB, gender, city and sub-category were not edited, so these checks prove the save sends
        // back what the screen loaded rather than blanks.
        assertEquals("/Date(" + dob + ")/", saved.get("DOB").getAsString());
        assertEquals("Female", saved.get("Gender").getAsString());
        assertEquals(city.get("ID").getAsInt(), saved.get("City").getAsInt());
        assertEquals(sub.get("ID").getAsInt(), saved.get("TalentSubCat").getAsInt());
        // the drawer shows the saved name
        waitUntil(() -> "BETH LEE".equals(((TextView) main.findViewById(R.id.txtName)).getText().toString()));
    }

    @Test
    public void talentProfileIsNotSavedWithAnEmptyFieldOfflineOrWhenTheServiceFails() throws Exception {
        JsonObject talent = last(call("GetAllTalentCategory", "{}").getAsJsonArray("Result"));
        String email = uniqueEmail("empty");
        int id = user(email, "2", "\"Mobile\":\"5550101\",\"Address\":\"1 Main St\",\"TalentID\":" + talent.get("ID"));
        MainActivity main = signIn(email, "secret1");
        View screen = open(main, R.string.frag_menu_my_profile, ProfileFragment.class);
        // Waiting for both the address and the category keeps the test from editing fields that
        // the profile load could still overwrite.
        waitUntil(() -> "1 Main St".equals(text(screen, R.id.etAddress))
                && talent.get("TalentName").getAsString().equals(selected(screen, R.id.spinnerCategory)));

        type(screen, R.id.etAddress, "");
        screen.findViewById(R.id.btn_save).performClick();
        // Idling the main looper is enough here because the empty-field check is expected to stop
        // the save before any service call.
        shadowOf(Looper.getMainLooper()).idle();
        // The same message must appear both as the field's error and as the latest toast.
        assertEquals(main.getString(R.string.enter_addres), ((EditText) screen.findViewById(R.id.etAddress)).getError().toString());
        assertEquals(main.getString(R.string.enter_addres), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etAddress, "2 Side St");
        // Offline, the click must end in the no_internet toast with no progress indicator left
        // showing.
        offline(main, true);
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.no_internet));
        assertFalse(progressShown(main));

        offline(main, false);
        // Register is the talent save service, as in user(), so overriding its answer makes this
        // save end in server_error.
        serviceAnswers("Register", null);
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));
        // Neither the offline attempt nor the failed one may have changed the stored address.
        assertEquals("1 Main St", profile(id).get("Address").getAsString());
    }

    @Test
    public void subCategoriesOfAChosenCategoryShowWhenTheProfileCouldNotLoad() throws Exception {
        JsonObject talent = last(call("GetAllTalentCategory", "{}").getAsJsonArray("Result"));
        String email = uniqueEmail("unread");
        user(email, "2", "\"Mobile\":\"5550101\"");
        MainActivity main = signIn(email, "secret1");
        // The profile read is overridden before the screen opens, so loading fails with StatusCode
        // 0 and the screen shows the service's own message.
        serviceAnswers("getUserProfile", "{\"StatusCode\":0,\"Message\":\"The profile could not be read\"}");
        View screen = open(main, R.string.frag_menu_my_profile, ProfileFragment.class);
        waitForToast("The profile could not be read");

        // choose picks the category whose getID matches, and the sub-category spinner must then
        // get more than one entry even though no profile was loaded.
        choose(screen.findViewById(R.id.spinnerCategory), (GetAllTalentCategoryResponse.Result c) -> c.getID(), talent.get("ID").getAsInt());
        waitUntil(() -> ((Spinner) screen.findViewById(R.id.spinnerSubCategory)).getCount() > 1);
    }

    @Test
    public void recruiterProfileLoadsAndSaves() throws Exception {
        // Cities come from the request with both IDs 0, because the recruiter profile picks a city
        // without country or state.
        JsonObject city = last(places("{\"countryID\":0,\"stateID\":0}").getAsJsonArray("Cities"));
        JsonObject talent = last(call("GetAllTalentCategory", "{}").getAsJsonArray("Result"));
        String email = uniqueEmail("recruiter");
        int id = user(email, "3", "\"Mobile\":\"5550101\",\"CompanyName\":\"Acme\",\"CompanyProfile\":\"Casting\",\"City\":"
                + city.get("ID") + ",\"TalentID\":" + talent.get("ID"));

        MainActivity main = signIn(email, "secret1");
        View screen = open(main, R.string.recruiter_profile, RecuriterProfileFragment.class);
        waitUntil(() -> "Acme".equals(text(screen, R.id.etCompanyName))
                && city.get("Name").getAsString().equals(selected(screen, R.id.spinnerCity))
                && talent.get("TalentName").getAsString().equals(selected(screen, R.id.spinnerCategory)));
        assertEquals("Casting", text(screen, R.id.etCompanyProfile));

        type(screen, R.id.etCompanyProfile, "Casting and talent scouting");
        // With manageRecruiter overridden, the save must fail with server_error and hide the
        // progress indicator.
        serviceAnswers("manageRecruiter", null);
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));

        // The override stays in place until restored, so the second save reaches the real service.
        restoreService();
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.profile_updated_successfully));
        JsonObject saved = profile(id);
        assertEquals("Casting and talent scouting", saved.get("CompanyProfile").getAsString());
        assertEquals(city.get("ID").getAsInt(), saved.get("City").getAsInt());
        assertEquals(talent.get("ID").getAsInt(), saved.get("TalentID").getAsInt());
    }

    @Test
    public void passwordChangesOnlyWithTheCurrentPassword() {
        String email = uniqueEmail("password");
        user(email, "2", "\"Mobile\":\"5550101\"");
        MainActivity main = signIn(email, "secret1");
        View screen = open(main, R.string.frag_menu_my_profile, ProfileFragment.class);
        // The profile screen also carries the change-password form, so the test waits until its
        // submit button exists.
        waitUntil(() -> screen.findViewById(R.id.frag_change_password_submit) != null);

        type(screen, R.id.frag_change_password_current, "wrong");
        type(screen, R.id.frag_change_password_new, "secret2");
        type(screen, R.id.frag_change_password_confirm, "secret2");
        screen.findViewById(R.id.frag_change_password_submit).performClick();
        waitForToast("The current password is wrong");
        // A StatusCode of 0 from Login with the new password shows the change was refused.
        assertEquals(0, call("Login", "{\"username\":\"" + email + "\",\"password\":\"secret2\"}").get("StatusCode").getAsInt());

        // Only the current password is retyped, and the new and confirm fields still hold
        // "secret2".
        type(screen, R.id.frag_change_password_current, "secret1");
        screen.findViewById(R.id.frag_change_password_submit).performClick();
        waitForToast("Password changes successfully");
        // Login now succeeds with the new password, with StatusCode 1.
        assertEquals(1, call("Login", "{\"username\":\"" + email + "\",\"password\":\"secret2\"}").get("StatusCode").getAsInt());
    }

    @Test
    public void pickedPhotoShowsOnTheProfile() {
        String email = uniqueEmail("photo");
        user(email, "2", "\"Mobile\":\"5550101\"");
        MainActivity main = signIn(email, "secret1");
        View screen = open(main, R.string.frag_menu_my_profile, ProfileFragment.class);
        waitUntil(() -> "ANN".equals(text(screen, R.id.etFirstName)));

        screen.findViewById(R.id.frag_profile_image).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The odd 7 by 5 size lets the final check tell this decoded image apart from any default
        // picture.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/42");
        // Registering the PNG bytes for the URI on the shadow content resolver makes reading that
        // URI return them.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivering RESULT_OK with the URI acts as if the picker returned this image, and idling
        // runs the screen's handling of it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();

        // The cast expects the screen to set a BitmapDrawable, and the test fails with
        // ClassCastException otherwise.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.frag_profile_image)).getDrawable()).getBitmap();
        assertEquals(7, shown.getWidth());
        assertEquals(5, shown.getHeight());
    }
}
