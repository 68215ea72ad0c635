/*
 * Robolectric tests cover the talent portfolio's three tabs, opened through the drawer: gallery
 * (tab 0), bio (1) and experience (2). The fields carry one talent through a test. openPortfolio
 * creates that talent only if none exists and signs in only once, so a test can call newTalent and
 * seed service data before signing in. Uploads are checked end to end: a picked file is fed back
 * as an activity result, the stored record is read with GetUserMedia, and the file's bytes are
 * fetched over HTTP from the host in the lannonor.host system property. The two adapter tests bind
 * one holder to two records in turn to check that rebinding resets a field.
 */
package com.lannonor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannonor.activities.MainActivity;
import com.lannonor.adapters.GetExperienceAdapter;
import com.lannonor.fragment.BioFragment;
import com.lannonor.fragment.ExperienceFragment;
import com.lannonor.fragment.GalleryFragment;
import com.lannonor.fragment.PortFolioFragment;
import com.lannonor.model.GetExpienceResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class PortfolioTest extends AppTestBase {

    /**
     * email and userId are set by newTalent. main is set by the first openPortfolio and reused
     * after that. JUnit 4 builds a new instance for each test, so every test starts with all three
     * null.
     */
    private String email;
    private String userId;
    private MainActivity main;

    /** Registers a new talent, whom openPortfolio signs in. */
    private void newTalent() {
        email = uniqueEmail("portfolio");
        userId = createUser(email, "secret1", "2");
    }

    /** Opens the portfolio from the drawer's row, as the user does. */
    private PortFolioFragment openPortfolio() {
        // Signing in happens only on the first call, so later calls in the same test just reopen
        // the screen from the drawer.
        if (main == null) {
            if (userId == null) {
                newTalent();
            }
            main = signIn(email, "secret1");
        }
        open(main, R.string.frag_menu_portfolio, PortFolioFragment.class);
        return (PortFolioFragment) shown(main, PortFolioFragment.class);
    }

    /** Taps the tab of the page and returns that page's view. */
    private View page(PortFolioFragment portfolio, int tab, Class<? extends Fragment> type) {
        ((ViewGroup) ((ViewGroup) portfolio.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        // After the tab is tapped, idling the main looper lets the page switch finish before the
        // child fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : portfolio.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        // No attached child fragment has the requested type.
        throw new AssertionError("no page " + type);
    }

    /**
     * Counts adapter items rather than laid-out children, and gives 0 before an adapter is set, so
     * waitUntil can poll it while the list is still loading.
     */
    private static int rows(View screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private JsonArray media(String type) {
        return call("GetUserMedia", "{\"userID\":" + userId + ",\"type\":\"" + type + "\"}").getAsJsonArray("Result");
    }

    /**
     * Each file gets its own temporary directory, so two files with the same name do not collide.
     */
    private static File file(String name, String content) throws Exception {
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    /** Picks the file in the picker that the screen started, as the user does. */
    private void pick(String type, File file) {
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(type, picker.getType());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static byte[] download(String path) throws Exception {
        // Reads the whole file at this path over plain HTTP. readAllBytes needs Java 9 or later.
        try (InputStream in = new URL("http://" + System.getProperty("lannonor.host") + "/" + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void galleryListsEachKindOfMediaTheServiceHolds() {
        newTalent();
        // One upload of each kind, plus a second photo, so the expected counts are photos 2 and
        // one of every other kind.
        for (String type : new String[]{"I", "V", "A", "D"}) {
            call("UploadMedia", "{\"uID\":\"" + userId + "\",\"type\":\"" + type + "\",\"media\":\"m" + type + ".png\",\"title\":\"m\"}");
        }
        call("UploadMedia", "{\"uID\":\"" + userId + "\",\"type\":\"I\",\"media\":\"second.png\",\"title\":\"s\"}");

        // The media is uploaded before openPortfolio signs in, so the gallery's first load must
        // already show it.
        View gallery = page(openPortfolio(), 0, GalleryFragment.class);
        waitUntil(() -> rows(gallery, R.id.rvPhotos) == 2 && rows(gallery, R.id.rvVideos) == 1
                && rows(gallery, R.id.rvAudios) == 1 && rows(gallery, R.id.rvDocs) == 1);
    }

    @Test
    public void pickedPhotoIsUploadedOverFtpAndShownInThePhotoRow() throws Exception {
        View gallery = page(openPortfolio(), 0, GalleryFragment.class);
        File photo = file("photo.png", "not really a png");

        gallery.findViewById(R.id.btnAddPhoto).performClick();
        // Idling lets the photo button's start of the picker be recorded before pick reads it.
        shadowOf(Looper.getMainLooper()).idle();
        pick("image/*", photo);
        waitUntil(() -> rows(gallery, R.id.rvPhotos) == 1);

        JsonObject stored = media("I").get(0).getAsJsonObject();
        // The stored name must be exactly 36 characters followed by the picked file's ".png"
        // extension. The original base name "photo" is not kept.
        assertEquals(".png", stored.get("ImageName").getAsString().substring(36));
        // The bytes served back must equal the picked file's bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                download(stored.get("ImagePath").getAsString() + "/" + stored.get("ImageName").getAsString()));
    }

    @Test
    public void photoThatTheFtpServerRefusesIsNotListed() throws Exception {
        View gallery = page(openPortfolio(), 0, GalleryFragment.class);
        // Moving UploadedImages/Users under the "home" path aside makes the upload fail. The
        // finally block moves it back even if the wait fails, so later tests can upload again.
        Path uploads = ((Path) standIn("home")).resolve("UploadedImages/Users"), away = uploads.resolveSibling("away");
        Files.move(uploads, away);
        try {
            gallery.findViewById(R.id.btnAddPhoto).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            pick("image/*", file("photo.png", "refused"));
            waitForToast(main.getString(R.string.upload_failed));
        } finally {
            Files.move(away, uploads);
        }
        // A refused upload must leave no record on the service and no photo row.
        assertEquals(0, media("I").size());
        assertEquals(0, rows(gallery, R.id.rvPhotos));
    }

    private static void addVideoLink(View gallery, String link) {
        gallery.findViewById(R.id.btnAddVideo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etLink)).setText(link);
        dialog.findViewById(R.id.btnAddLink).performClick();
    }

    @Test
    public void videoLinkIsAddedOnceTheServiceTakesIt() throws Exception {
        View gallery = page(openPortfolio(), 0, GalleryFragment.class);
        // A null answer must give the server-error toast. A StatusCode 0 answer must toast the
        // service's own message.
        serviceAnswers("UploadMedia", null);
        addVideoLink(gallery, "http://127.0.0.1:9/clip.mp4");
        waitForToast(main.getString(R.string.server_error));
        serviceAnswers("UploadMedia", "{\"StatusCode\":0,\"Message\":\"This link cannot be added\"}");
        addVideoLink(gallery, "http://127.0.0.1:9/clip.mp4");
        waitForToast("This link cannot be added");

        restoreService();
        addVideoLink(gallery, "http://127.0.0.1:9/clip.mp4");
        waitUntil(() -> rows(gallery, R.id.rvVideos) == 1);

        // For video, the link itself is stored in ImageName.
        assertEquals("http://127.0.0.1:9/clip.mp4", media("V").get(0).getAsJsonObject().get("ImageName").getAsString());
    }

    @Test
    public void documentsWithAndWithoutAnExtensionAreAdded() throws Exception {
        View gallery = page(openPortfolio(), 0, GalleryFragment.class);
        // One file has an extension and the other has none, and both must upload.
        File document = file("resume.pdf", "%PDF resume"), notes = file("notes", "plain notes");

        gallery.findViewById(R.id.btnAddDocuments).performClick();
        pick("*/*", document);
        waitUntil(() -> rows(gallery, R.id.rvDocs) == 1);
        gallery.findViewById(R.id.btnAddDocuments).performClick();
        pick("*/*", notes);
        waitUntil(() -> rows(gallery, R.id.rvDocs) == 2);

        // Index 0 is expected to be the document and index 1 the notes, so GetUserMedia must
        // return them in upload order.
        for (int i = 0; i < 2; i++) {
            JsonObject stored = media("D").get(i).getAsJsonObject();
            assertArrayEquals(Files.readAllBytes((i == 0 ? document : notes).toPath()),
                    download(stored.get("ImagePath").getAsString() + "/" + stored.get("ImageName").getAsString()));
        }
    }

    @Test
    public void bioLoadsRefusesAnEmptyDescriptionAndSaves() {
        newTalent();
        // The bio is seeded with type "s" before sign-in, so it must show on the first load.
        call("AddUpdateUserDetail", "{\"uID\":" + userId + ",\"type\":\"s\",\"userDetail\":{\"Description\":\"Dancer\","
                + "\"Height\":\"160 cm\",\"Weight\":\"55 kg\",\"Bust\":\"34 in\",\"Waist\":\"28 in\",\"Hips\":\"36 in\","
                + "\"Chest\":\"36 in\",\"Biceps\":\"12 in\",\"HairType\":\"Wavy\",\"HairLength\":\"Long\"}}");
        View bio = page(openPortfolio(), 1, BioFragment.class);
        Spinner height = bio.findViewById(R.id.etHeight);
        // The height spinner is used as the sign that the bio has loaded before the other fields
        // are checked.
        waitUntil(() -> "160 cm".equals(height.getSelectedItem()));
        assertEquals("Dancer", text(bio, R.id.etDescription));
        assertEquals("Wavy", ((Spinner) bio.findViewById(R.id.etHairType)).getSelectedItem());
        assertEquals("Long", ((Spinner) bio.findViewById(R.id.etHairLength)).getSelectedItem());
        assertEquals("12 in", ((Spinner) bio.findViewById(R.id.etBiceps)).getSelectedItem());

        EditText description = bio.findViewById(R.id.etDescription);
        // An empty description must set an error on the field.
        description.setText("");
        bio.findViewById(R.id.btnSave).performClick();
        assertNotNull(description.getError());

        description.setText("Actor and dancer");
        // By the later assertions, height index 5 is "170 cm" and hair type index 3 is "Curly", so
        // these indexes depend on the order of the spinner lists.
        height.setSelection(5);
        ((Spinner) bio.findViewById(R.id.etHairType)).setSelection(3);
        bio.findViewById(R.id.btnSave).performClick();
        waitForToast(main.getString(R.string.updated_uccessfuly));

        JsonObject saved = call("GetUserDetails", "{\"userID\":" + userId + "}").getAsJsonObject("Result").getAsJsonObject("UserDetails");
        assertEquals("Actor and dancer", saved.get("Description").getAsString());
        assertEquals("170 cm", saved.get("Height").getAsString());
        assertEquals("Curly", saved.get("HairType").getAsString());
        // Hair length was left alone and must keep its seeded value.
        assertEquals("Long", saved.get("HairLength").getAsString());
    }

    @Test
    public void bioThatCannotLoadSaysSoAndACourseIsAddedAndListed() throws Exception {
        // Only GetUserDetails is overridden, so the course dialog's own requests still reach the
        // real service.
        serviceAnswers("GetUserDetails", null);
        View bio = page(openPortfolio(), 1, BioFragment.class);
        waitUntil(() -> ShadowToast.showedToast(main.getString(R.string.server_error)));
        bio.findViewById(R.id.btnAdd).performClick();
        // The dialog and its spinners can appear after an asynchronous load, so the code waits
        // until the latest dialog has the course spinner.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.spinnerCourse) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner course = dialog.findViewById(R.id.spinnerCourse);
        Spinner institute = dialog.findViewById(R.id.spinnerInstitute);
        course.setSelection(1);
        institute.setSelection(1);
        ((Spinner) dialog.findViewById(R.id.spinnerDurationType)).setSelection(1);
        ((EditText) dialog.findViewById(R.id.etDuration)).setText("6");
        dialog.findViewById(R.id.btnAddCourse).performClick();
        waitForToast(main.getString(R.string.added_sccuessfully));

        RecyclerView courses = bio.findViewById(R.id.rvCources);
        waitUntil(() -> courses.getChildCount() == 1);
        View row = courses.getChildAt(0);
        // The course row must show the names chosen in the spinners.
        assertEquals(course.getSelectedItem(), text(row, R.id.txtCourceName));
        assertEquals(institute.getSelectedItem(), text(row, R.id.txtInstitueName));
        assertEquals("6", text(row, R.id.txtCourceDuration));
        assertEquals("Months", text(row, R.id.txtCourceDurationType));
    }

    /**
     * month is zero-based as in DatePickerDialog, so (2020, 0, 15) fills the field as
     * "01-15-2020".
     */
    private static void pickDate(Dialog form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addExperience(View experience) {
        experience.findViewById(R.id.btnAdd).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etProjectName)).setText("Summer musical");
        ((EditText) form.findViewById(R.id.etRole)).setText("Lead");
        ((EditText) form.findViewById(R.id.etExperienceDescription)).setText("Eight shows");
        pickDate(form, R.id.etStartDate, 2020, 0, 15);
        pickDate(form, R.id.etEndDate, 2020, 2, 1);
        assertEquals("01-15-2020", ((EditText) form.findViewById(R.id.etStartDate)).getText().toString());
        form.findViewById(R.id.btnAddExperience).performClick();
    }

    @Test
    public void experienceIsAddedAndListedOnceTheServiceAnswers() throws Exception {
        // A null answer on first load must show noData once the progress indicator is gone.
        serviceAnswers("GetUserExperience", null);
        View experience = page(openPortfolio(), 2, ExperienceFragment.class);
        waitUntil(() -> experience.findViewById(R.id.noData).getVisibility() == View.VISIBLE && !progressShown(main));

        restoreService();
        // Adding against a null AddUpdateUserExperience answer must end in the server-error toast.
        serviceAnswers("AddUpdateUserExperience", null);
        addExperience(experience);
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));

        restoreService();
        // No toast is awaited here. Success is judged by the list growing to one row.
        addExperience(experience);

        RecyclerView list = experience.findViewById(R.id.experience_recycler_view);
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // Each field is shown with its label prefix, and dates use MM-dd-yyyy.
        assertEquals("Project Name : Summer musical", text(row, R.id.txtPersonName));
        assertEquals("Role : Lead", text(row, R.id.txtProjectRole));
        assertEquals("Start Date : 01-15-2020", text(row, R.id.txtStartDate));
        assertEquals("End Date : 03-01-2020", text(row, R.id.txtEndDate));
        assertEquals("Description : Eight shows", text(row, R.id.txtDescription));
        // Once a row exists, noData must be hidden again.
        assertEquals(View.GONE, experience.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void experienceRowReboundToARecordWithoutAnEndDateShowsNone() {
        // Result is an inner class, so each record needs an enclosing GetExpienceResponse.
        GetExpienceResponse.Result done = new GetExpienceResponse().new Result(), ongoing = new GetExpienceResponse().new Result();
        done.setStartDate("/Date(0)/");
        // The end date is 86400000 ms, one day after the start. The ongoing record sets no end
        // date.
        done.setEndDate("/Date(86400000)/");
        ongoing.setStartDate("/Date(0)/");
        Context context = RuntimeEnvironment.getApplication();
        GetExperienceAdapter adapter = new GetExperienceAdapter(context, Arrays.asList(done, ongoing));
        GetExperienceAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After rebinding from the finished record, the end date shows only its label, not the
        // previous record's date.
        assertEquals("End Date : ", text(row.itemView, R.id.txtEndDate));
    }
}
