/*
 * Robolectric tests drive MainActivity screens as a recruiter (user type "3") or a talent (user
 * type "2") against a live service, and check both what the screen shows and what the service then
 * holds. Most scenarios first force a failing answer with serviceAnswers, expect the error toast
 * and a hidden progress indicator, then call restoreService and repeat the same action to see it
 * succeed. Test data is seeded with createUser, job and apply. The helpers inboxSize and reference
 * query the service directly, so the tests use IDs and counts that exist there rather than fixed
 * values.
 */
package com.lannonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannonor.activities.MainActivity;
import com.lannonor.adapters.InboxAdapter;
import com.lannonor.fragment.InboxFragment;
import com.lannonor.fragment.PostJobFragment;
import com.lannonor.fragment.PostedJobFragment;
import com.lannonor.fragment.SearchJobFragment;
import com.lannonor.fragment.ViewMail;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.InboxResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;

/** The inbox and a message, job search and apply, posting a job, posted jobs. */
public class JobsTest extends AppTestBase {

    /**
     * Counts the recruiter's applications by reading GetArtistApplicationsByPage straight from the
     * service, bypassing the UI. Only the first page (index 0, pageSize 20) is requested, which
     * covers the few applications these tests create.
     */
    private static int inboxSize(String recruiter) {
        return call("GetArtistApplicationsByPage", "{\"userID\":" + recruiter + ",\"pageSize\":20,\"index\":0}")
                .getAsJsonObject("Result").getAsJsonArray("list").size();
    }

    /**
     * Returns one row of a lookup list. When list is null, Result itself is the array, as for
     * GetAllTalentCategory. Otherwise Result is an object and the array sits under the key list,
     * as for "Cities" in GetCountryStateCityLists. An index past the end throws, so a caller needs
     * the service to hold at least index + 1 rows.
     */
    private static JsonObject reference(String method, String json, String list, int index) {
        JsonObject answer = call(method, json);
        JsonArray rows = list == null ? answer.getAsJsonArray("Result") : answer.getAsJsonObject("Result").getAsJsonArray(list);
        return rows.get(index).getAsJsonObject();
    }

    @Test
    public void postWithoutTitleIsRefusedAndADateSpecificJobIsPosted() throws Exception {
        // A one-element array lets user hand back the signed-in recruiter's ID, which is later
        // used to query the posted jobs.
        String[] id = new String[1];
        MainActivity main = user("3", id);
        View screen = open(main, R.string.frag_menu_post_job, PostJobFragment.class);
        EditText title = screen.findViewById(R.id.ed_tittle);
        // Saving with an empty title must be refused with an error set on the title field.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(main.getString(R.string.enter_job_tittle), String.valueOf(title.getError()));

        // Every ID is taken from the service's own lists: the first category and its first
        // subcategory, the second category, and the third city.
        int other = reference("GetAllTalentCategory", "{}", null, 0).get("ID").getAsInt();
        int otherSub = reference("GetTalentSubCategoriesByTID", "{\"TID\":" + other + "}", null, 0).get("ID").getAsInt();
        int talent = reference("GetAllTalentCategory", "{}", null, 1).get("ID").getAsInt();
        int city = reference("GetCountryStateCityLists", "{\"countryID\":0,\"stateID\":0}", "Cities", 2).get("ID").getAsInt();
        title.setText("Wedding singer");
        choose(screen.findViewById(R.id.spinner_job_talent), (GetAllTalentCategoryResponse.Result t) -> t.getID(), other);
        choose(screen.findViewById(R.id.spinner_job_sub_talent), (GetTalentSubCategoriesByTIDResponse.Result t) -> t.getID(), otherSub);
        choose(screen.findViewById(R.id.spinner_job_talent), (GetAllTalentCategoryResponse.Result t) -> t.getID(), talent);
        choose(screen.findViewById(R.id.spinner_job_location), (GetCountryStateCityListsResponse.City c) -> c.getID(), city);
        choose(screen.findViewById(R.id.spinner_job_type), (String s) -> s, "Date specific");
        // Choosing "Date specific" must reveal the duration fields.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_duration).getVisibility());
        ((EditText) screen.findViewById(R.id.ed_duration_from)).setText("06-01-2030");
        ((EditText) screen.findViewById(R.id.ed_duration_to)).setText("06-03-2030");
        ((EditText) screen.findViewById(R.id.ed_description)).setText("Three evenings");
        choose(screen.findViewById(R.id.spinner_job_expertise), (String s) -> s, "Yes");
        // Changing the expertise spinner must not hide the duration fields again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_duration).getVisibility());
        // With insertjobApplication answered by null, saving must end in the server-error toast
        // with the progress indicator gone.
        serviceAnswers("insertjobApplication", null);
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));

        // After the service is restored, the same filled-in form is saved again without
        // re-entering anything.
        restoreService();
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast(main.getString(R.string.success_job_posted));

        // Exactly one job is expected, which shows that the failed attempt stored nothing.
        JsonArray posted = call("getpostedjobByUserID", "{\"id\":" + id[0] + "}").getAsJsonArray("Result");
        assertEquals(1, posted.size());
        JsonObject job = posted.get(0).getAsJsonObject();
        assertEquals("Wedding singer", job.get("Title").getAsString());
        assertEquals(talent, job.get("TalentID").getAsInt());
        assertFalse(job.has("TalentSubCatID"));
        assertEquals(city, job.get("CityID").getAsInt());
        assertEquals("Date specific", job.get("JobType").getAsString());
        // DurationFrom is kept as "/Date(millis)/". The millis come from parsing "06-01-2030" as
        // MM-dd-yyyy in the test JVM's default time zone, so the form must send local midnight of
        // June 1, 2030.
        assertEquals("/Date(" + new SimpleDateFormat("MM-dd-yyyy").parse("06-01-2030").getTime() + ")/",
                job.get("DurationFrom").getAsString());
        // The expertise answer "Yes" must be stored as IsExperienced true.
        assertEquals(true, job.get("IsExperienced").getAsBoolean());
    }

    @Test
    public void postedJobsSayWhenTheyCannotLoadOrThereAreNoneThenListTheRecruitersJobs() throws Exception {
        String[] id = new String[1];
        MainActivity main = user("3", id);
        // The posted-jobs request is answered by null, so the first opening must show the
        // server-error text in txt_no_record.
        serviceAnswers("getpostedjobByUserID", null);
        TextView failed = open(main, R.string.frag_menu_posted_job, PostedJobFragment.class).findViewById(R.id.txt_no_record);
        waitUntil(() -> main.getString(R.string.server_error).equals(failed.getText().toString()) && !progressShown(main));

        restoreService();
        // Once restored, a recruiter with no jobs sees the no-record text in the same view, made
        // visible.
        TextView none = open(main, R.string.frag_menu_posted_job, PostedJobFragment.class).findViewById(R.id.txt_no_record);
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_record_found), none.getText().toString());
        assertFalse(progressShown(main));

        int city = reference("GetCountryStateCityLists", "{\"countryID\":0,\"stateID\":0}", "Cities", 1).get("ID").getAsInt();
        job(id[0], "\"Title\":\"Clown\",\"Description\":\"Birthday party\",\"CityID\":" + city);
        job(id[0], "\"Title\":\"Magician\",\"Description\":\"Gala\",\"CityID\":" + city);
        // The screen is reopened so the list is fetched again after the two jobs are created.
        RecyclerView list = open(main, R.string.frag_menu_posted_job, PostedJobFragment.class).findViewById(R.id.recycler_post_job);
        waitUntil(() -> list.getChildCount() == 2);
        // Magician was created after Clown and is listed first, so newer jobs come first.
        assertEquals("Magician", text(list.getChildAt(0), R.id.txt_tittle));
        assertEquals("Clown", text(list.getChildAt(1), R.id.txt_tittle));
        assertEquals("Birthday party", text(list.getChildAt(1), R.id.txt_job_info));
        // The location column shows the city's name looked up from the CityID the job was stored
        // with.
        assertEquals(reference("GetCountryStateCityLists", "{\"countryID\":0,\"stateID\":0}", "Cities", 1).get("Name").getAsString(),
                text(list.getChildAt(1), R.id.txt_job_location));
    }

    /**
     * Taps apply on a job row, fills the title and remarks in the latest dialog and submits.
     * getLatestDialog relies on the tap having opened the dialog synchronously.
     */
    private static void applyFor(View job) {
        job.findViewById(R.id.txt_apply).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        ((EditText) apply.findViewById(R.id.ed_apply_tittle)).setText("Fire act");
        ((EditText) apply.findViewById(R.id.ed_apply_remarks)).setText("Ten years on stage");
        apply.findViewById(R.id.btn_apply).performClick();
    }

    @Test
    public void talentFiltersJobsAndAppliesForOne() throws Exception {
        // Both arrays receive user IDs: recruiter from createUser, talent from user.
        String[] recruiter = new String[1], talent = new String[1];
        recruiter[0] = createUser(uniqueEmail("recruiter"), "secret1", "3");
        int city = reference("GetCountryStateCityLists", "{\"countryID\":0,\"stateID\":0}", "Cities", 0).get("ID").getAsInt();
        // nanoTime makes the keyword unique, so the search cannot match jobs left behind by other
        // runs.
        String keyword = "juggler" + System.nanoTime();
        // Each of the three jobs misses the filter in at most one way: Ice has the wrong gender
        // and Sand the wrong job type. Only Fire matches Male plus Part time. wanted keeps its ID
        // for the JobID check.
        String wanted = job(recruiter[0], "\"Title\":\"Fire " + keyword + "\",\"Gender\":\"Male\",\"JobType\":\"Part time\",\"CityID\":" + city);
        job(recruiter[0], "\"Title\":\"Ice " + keyword + "\",\"Gender\":\"Female\",\"JobType\":\"Part time\",\"CityID\":" + city);
        job(recruiter[0], "\"Title\":\"Sand " + keyword + "\",\"Gender\":\"Male\",\"JobType\":\"Full time\",\"CityID\":" + city);
        MainActivity main = user("2", talent);
        RecyclerView list = open(main, R.string.frag_menu_search, SearchJobFragment.class).findViewById(R.id.rv_search_job);
        waitUntil(() -> list.getChildCount() > 0);

        // A StatusCode 0 answer for cities must leave the filter's location spinner empty, and a
        // null SearchJob answer must give the server-error toast.
        serviceAnswers("GetCountryStateCityLists", "{\"StatusCode\":0,\"Message\":\"No cities\"}");
        serviceAnswers("SearchJob", null);
        main.findViewById(R.id.frag_header_right_icon).performClick();
        Dialog broken = ShadowDialog.getLatestDialog();
        // The code waits for the cities request to finish before the spinner is counted.
        waitForService();
        assertEquals(0, ((Spinner) broken.findViewById(R.id.spinner_filter_location)).getCount());
        broken.findViewById(R.id.btn_filter_search).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));

        restoreService();
        main.findViewById(R.id.frag_header_right_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        choose(filter.findViewById(R.id.spinner_filter_gender), (String s) -> s, "Male");
        choose(filter.findViewById(R.id.spinner_filter_location), (GetCountryStateCityListsResponse.City c) -> c.getID(), city);
        choose(filter.findViewById(R.id.spinner_filter_job_type), (String s) -> s, "Part time");
        ((EditText) filter.findViewById(R.id.ed_filter_keyword)).setText(keyword);
        filter.findViewById(R.id.btn_filter_search).performClick();
        // The list must settle on exactly one row, the Fire job.
        waitUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.txt_tittle).equals("Fire " + keyword));

        // While offline, applying must give the no-internet toast and leave no progress indicator.
        offline(main, true);
        applyFor(list.getChildAt(0));
        waitForToast(main.getString(R.string.no_internet));
        assertFalse(progressShown(main));
        offline(main, false);
        // A null ApplyJob answer must end in the server-error toast.
        serviceAnswers("ApplyJob", null);
        applyFor(list.getChildAt(0));
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));

        restoreService();
        applyFor(list.getChildAt(0));
        // This success message is matched as literal text, not as a string resource.
        waitForToast("Applied successfully");
        // The newest application in the recruiter's inbox must carry the dialog's text, the wanted
        // job's ID and the talent's ID.
        JsonObject application = call("GetArtistApplicationsByPage", "{\"userID\":" + recruiter[0] + ",\"pageSize\":20,\"index\":0}")
                .getAsJsonObject("Result").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Fire act", application.get("Title").getAsString());
        assertEquals("Ten years on stage", application.get("Message").getAsString());
        assertEquals(wanted, application.get("JobID").getAsString());
        assertEquals(Integer.parseInt(talent[0]), application.get("ArtistID").getAsInt());
    }

    @Test
    public void inboxListsApplicationsDeletesAllSelectedAndRefreshesEmpty() throws Exception {
        String[] recruiter = new String[1];
        String talent = createUser(uniqueEmail("talent"), "secret1", "2");
        MainActivity main = user("3", recruiter);
        // One talent applies to two jobs of the signed-in recruiter.
        apply(job(recruiter[0], "\"Title\":\"Mime\""), talent, "Mime", "I am quiet");
        apply(job(recruiter[0], "\"Title\":\"Actor\""), talent, "Actor", "I am loud");
        View screen = open(main, R.string.title_frag_inbox, InboxFragment.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 2);
        // Actor was applied for last and is listed first.
        assertEquals("I am loud", text(list.getChildAt(0), R.id.txtMessage));
        assertEquals("I am quiet", text(list.getChildAt(1), R.id.txtMessage));

        ((CheckBox) screen.findViewById(R.id.cbSelectAll)).setChecked(true);
        // Deleting every selected row against a null answer must give the server-error toast and
        // leave both applications on the service.
        serviceAnswers("DeleteRecruiterApplications", null);
        screen.findViewById(R.id.delete).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertEquals(2, inboxSize(recruiter[0]));

        restoreService();
        screen.findViewById(R.id.delete).performClick();
        // After a successful delete, txtNoData stays hidden and the empty inbox is reported by the
        // inbox_no_mail toast.
        waitUntil(() -> screen.findViewById(R.id.txtNoData).getVisibility() == View.GONE);
        waitForToast(main.getString(R.string.inbox_no_mail));
        assertEquals(0, inboxSize(recruiter[0]));

        // Refreshing an empty inbox must also leave txtNoData hidden once the progress indicator
        // is gone.
        screen.findViewById(R.id.refresh).performClick();
        waitUntil(() -> !progressShown(main));
        assertEquals(View.GONE, screen.findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void openedMessageShowsTheApplicationAndDeletesIt() throws Exception {
        String[] recruiter = new String[1];
        String talentEmail = uniqueEmail("singer");
        String talent = createUser(talentEmail, "secret1", "2");
        MainActivity main = user("3", recruiter);
        apply(job(recruiter[0], "\"Title\":\"Choir\""), talent, "Tenor", "I sing high");
        RecyclerView list = open(main, R.string.title_frag_inbox, InboxFragment.class).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() == 1);

        // Tapping the row opens ViewMail. Idling the main looper runs the fragment change before
        // shown looks it up.
        list.getChildAt(0).findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mail = shown(main, ViewMail.class).getView();
        assertEquals("Tenor", text(mail, R.id.message_tittle));
        // The expected sender name is the email's part before '@' followed by " Tester".
        assertEquals(talentEmail.substring(0, talentEmail.indexOf('@')) + " Tester", text(mail, R.id.name));
        assertEquals("I sing high", text(mail, R.id.description));

        serviceAnswers("DeleteRecruiterApplications", null);
        mail.findViewById(R.id.delete).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertFalse(progressShown(main));
        // A failed delete must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        restoreService();
        mail.findViewById(R.id.delete).performClick();
        // A successful delete restarts MainActivity, and the application is gone from the service.
        assertEquals(MainActivity.class.getName(), nextStartedActivity(main).getComponent().getClassName());
        assertEquals(0, inboxSize(recruiter[0]));
    }

    @Test
    public void inboxRowReboundFromAnUnreadToAReadMessageLosesTheUnreadBackground() {
        // List is an inner class of InboxResponse, so each row needs an enclosing instance.
        InboxResponse.List unread = new InboxResponse().new List(), read = new InboxResponse().new List();
        unread.setIsRead(false);
        read.setIsRead(true);
        Context context = RuntimeEnvironment.getApplication();
        InboxAdapter adapter = new InboxAdapter(context, Arrays.asList(unread, read), null);
        // One holder is bound to the unread row and then the read row, the way RecyclerView reuses
        // views.
        InboxAdapter.CarTypesHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        Drawable background = row.itemView.getBackground();
        // login_white is taken here as the unread highlight. After rebinding to a read message,
        // the background must no longer be that color.
        assertFalse(background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() == context.getColor(R.color.login_white));
    }
}
