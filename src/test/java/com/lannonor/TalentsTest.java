/*
 * Robolectric tests that drive the recruiter screens from a MainActivity returned by user("3",
 * ...), using helpers inherited from AppTestBase. Each test first seeds data through call,
 * createUser, job and apply. It then opens a fragment with open(...), picks spinner entries with
 * choose(...) and polls views with waitUntil(...) until they show the expected state. A failing
 * call is set up with serviceAnswers(method, null) and undone with restoreService(), and the same
 * screen is then used again to check that it recovers. row and hearted read a grid's person rows
 * and the heart icon on each row.
 */
package com.lannonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannonor.activities.MainActivity;
import com.lannonor.fragment.MyWishListFragment;
import com.lannonor.fragment.SearchTalentFragment;
import com.lannonor.fragment.ViewApplicationFragment;
import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetPostedJobByUserIDResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** A recruiter's applications, talent search and wish list. */
public class TalentsTest extends AppTestBase {

    /**
     * A year of 365 days in milliseconds, 31,536,000,000; the 365L makes the product long, because
     * the value is far above int's limit of about 2.1 billion.
     */
    private static final long YEAR = 365L * 24 * 3600 * 1000;

    /** The grid's shown row for the person named, or null. */
    private static View row(View screen, int grid, String name) {
        // Only children that are currently laid out are searched, and none while the grid is
        // hidden, so null means the person is not shown, not that the adapter lacks them.
        GridView view = screen.findViewById(grid);
        for (int i = 0; view.getVisibility() == View.VISIBLE && i < view.getChildCount(); i++) {
            // The added space makes "ann" match "ann smith" but not "anna smith", so the shown
            // text must start with the name followed by a space.
            if (((TextView) view.getChildAt(i).findViewById(R.id.txt_personName)).getText().toString().startsWith(name + " ")) {
                return view.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hearted(View row) {
        // A null row counts as not hearted; otherwise Robolectric's shadow reports which drawable
        // resource the icon was created from, and that is compared with R.drawable.heart.
        return row != null && shadowOf(((ImageView) row.findViewById(R.id.img_wish_list)).getDrawable())
                .getCreatedFromResId() == R.drawable.heart;
    }

    @Test
    public void recruiterViewsApplicationsPerJobAndWishlistsTheApplicant() throws Exception {
        // A one-element array that user(...) must fill, because recruiter[0] is read afterwards as
        // the owner of the jobs.
        String[] recruiter = new String[1];
        String talentEmail = uniqueEmail("applicant");
        String talent = createUser(talentEmail, "secret1", "2");
        MainActivity main = user("3", recruiter);
        String wanted = job(recruiter[0], "\"Title\":\"Stage actor\""), other = job(recruiter[0], "\"Title\":\"Dancer\"");
        apply(wanted, talent, "Me", "Hi");
        // For x@y this gives x, the text row() expects at the start of the person's name.
        String name = talentEmail.substring(0, talentEmail.indexOf('@'));

        View screen = open(main, R.string.frag_view_application, ViewApplicationFragment.class);
        Spinner jobs = screen.findViewById(R.id.spinner_postedJob_tittle);
        // The job without applications is chosen first, so the empty message must appear and the
        // applicant must be absent before the applied-for job is picked.
        choose(jobs, (GetPostedJobByUserIDResponse.Result j) -> j.getID(), other);
        TextView none = screen.findViewById(R.id.txt_no_record);
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        assertNull(row(screen, R.id.grid_view_application_list, name));

        choose(jobs, (GetPostedJobByUserIDResponse.Result j) -> j.getID(), wanted);
        waitUntil(() -> row(screen, R.id.grid_view_application_list, name) != null);
        View applicant = row(screen, R.id.grid_view_application_list, name);
        assertEquals(false, hearted(applicant));
        // With AddUpdateWishlist answered by null, the click must end in the server-error toast
        // and leave the heart unset.
        serviceAnswers("AddUpdateWishlist", null);
        applicant.findViewById(R.id.img_wish_list).performClick();
        waitForToast(main.getString(R.string.server_error));
        assertEquals(false, hearted(row(screen, R.id.grid_view_application_list, name)));

        restoreService();
        // The row is looked up again rather than reusing applicant, in case the grid rebound its
        // children after the failed call.
        row(screen, R.id.grid_view_application_list, name).findViewById(R.id.img_wish_list).performClick();
        waitUntil(() -> hearted(row(screen, R.id.grid_view_application_list, name)));
    }

    @Test
    public void applicationsScreenSaysWhenItsJobsOrApplicationsCannotLoad() throws Exception {
        String[] recruiter = new String[1];
        MainActivity main = user("3", recruiter);
        // Having one posted job lets the second half expect the job spinner to be VISIBLE once the
        // job list loads.
        job(recruiter[0], "\"Title\":\"Juggler\"");
        String failed = main.getString(R.string.server_error);
        // When the job list fails, the screen must show the error text, hide the progress and set
        // the job spinner to GONE.
        serviceAnswers("getpostedjobByUserID", null);
        View noJobs = open(main, R.string.frag_view_application, ViewApplicationFragment.class);
        waitUntil(() -> failed.equals(text(noJobs, R.id.txt_no_record)) && !progressShown(main)
                && noJobs.findViewById(R.id.spinner_postedJob_tittle).getVisibility() == View.GONE);

        restoreService();
        serviceAnswers("GetJobApplicationsByUserIDorJobID", null);
        View noApplications = open(main, R.string.frag_view_application, ViewApplicationFragment.class);
        waitUntil(() -> failed.equals(text(noApplications, R.id.txt_no_record)));
        // waitUntil stops as soon as the message appears; waiting for outstanding calls and
        // asserting again checks that no later answer replaces it.
        waitForService();
        assertEquals(failed, text(noApplications, R.id.txt_no_record));
        assertFalse(progressShown(main));
        assertEquals(View.VISIBLE, noApplications.findViewById(R.id.spinner_postedJob_tittle).getVisibility());
    }

    @Test
    public void filterFindsTheMatchingTalentWhoIsAddedToTheWishList() {
        // Index 1 of the categories and index 2 of the languages are used, so the reference lists
        // need at least 2 categories and 3 languages; the ID element is inserted with its JSON
        // text, so a numeric ID goes in unquoted.
        JsonObject category = call("GetAllTalentCategory", "{}").getAsJsonArray("Result").get(1).getAsJsonObject();
        JsonArray subs = call("GetTalentSubCategoriesByTID", "{\"TID\":" + category.get("ID") + "}").getAsJsonArray("Result");
        JsonObject sub = subs.get(subs.size() - 1).getAsJsonObject();
        JsonObject language = call("GetAllLanguage", "{}").getAsJsonArray("Result").get(2).getAsJsonObject();
        String match = uniqueEmail("match"), decoy = uniqueEmail("decoy");
        String[] ids = new String[2];
        // Two talents share category, sub-category, language, age and experience and differ only
        // in gender: i == 0 is the Male match and i == 1 the Female decoy.
        for (int i = 0; i < 2; i++) {
            String email = i == 0 ? match : decoy;
            ids[i] = createUser(email, "secret1", "2");
            long now = System.currentTimeMillis();
            // DOB is 30 YEARs before now, in /Date(ms)/ form, which lies inside the 26-35 age
            // range picked in the filter below.
            call("Register", "{\"obj\":{\"ID\":" + ids[i] + ",\"Email\":\"" + email + "\",\"Gender\":\"" + (i == 0 ? "Male" : "Female")
                    + "\",\"DOB\":\"/Date(" + (now - 30 * YEAR) + ")/\",\"TalentID\":" + category.get("ID") + ",\"TalentSubCat\":" + sub.get("ID") + "}}");
            call("AddUpdateUserDetail", "{\"uID\":" + ids[i] + ",\"userDetail\":{\"Skill_Language\":\"" + language.get("Language").getAsString() + "\"}}");
            // Experience runs from 4 YEARs ago to now, inside the 3-5 range picked below.
            call("AddUpdateUserExperience", "{\"userID\":" + ids[i] + ",\"userExperience\":{\"StartDate\":\"/Date(" + (now - 4 * YEAR)
                    + ")/\",\"EndDate\":\"/Date(" + now + ")/\"}}");
        }
        String[] recruiter = new String[1];
        MainActivity main = user("3", recruiter);
        View screen = open(main, R.string.frag_search_talent, SearchTalentFragment.class);
        // The header's right icon opens the filter dialog, and ShadowDialog.getLatestDialog()
        // returns the dialog shown most recently.
        main.findViewById(R.id.frag_header_right_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Plain string spinners are matched by their value, and model spinners by the ID of their
        // row.
        choose(filter.findViewById(R.id.spinner_talent_age), (String s) -> s, "26-35");
        choose(filter.findViewById(R.id.spinner_talent_category), (GetAllTalentCategoryResponse.Result c) -> c.getID(), category.get("ID").getAsInt());
        choose(filter.findViewById(R.id.spinner_talent_sub_category), (GetTalentSubCategoriesByTIDResponse.Result s) -> s.getID(), sub.get("ID").getAsInt());
        choose(filter.findViewById(R.id.spinner_talent_gender), (String s) -> s, "Male");
        choose(filter.findViewById(R.id.spinner_talent_language), (GetAllLanguageResponse.Result l) -> l.getID(), language.get("ID").getAsInt());
        choose(filter.findViewById(R.id.spinner_talent_experience), (String s) -> s, "3-5");
        filter.findViewById(R.id.btn_search_talent).performClick();

        String name = match.substring(0, match.indexOf('@'));
        GridView grid = screen.findViewById(R.id.grid_search_talent_list);
        // A count of exactly one shows that the gender filter removed the decoy.
        waitUntil(() -> grid.getCount() == 1 && row(screen, R.id.grid_search_talent_list, name) != null);
        row(screen, R.id.grid_search_talent_list, name).findViewById(R.id.img_wish_list).performClick();
        // The trailing comma keeps id 12 from matching "ID":123 in the wish-list response.
        waitUntil(() -> call("GetWishListByUserID", "{\"UserID\":" + recruiter[0] + "}").toString().contains("\"ID\":" + ids[0] + ","));
    }

    @Test
    public void talentSearchSaysWhenOfflineOrTheServiceFails() throws Exception {
        // Creating a talent guarantees the grid has a first row to click.
        createUser(uniqueEmail("listed"), "secret1", "2");
        MainActivity main = user("3", new String[1]);
        View screen = open(main, R.string.frag_search_talent, SearchTalentFragment.class);
        GridView grid = screen.findViewById(R.id.grid_search_talent_list);
        waitUntil(() -> grid.getChildCount() > 0 && !progressShown(main));
        serviceAnswers("AddUpdateWishlist", null);
        grid.getChildAt(0).findViewById(R.id.img_wish_list).performClick();
        waitForToast(main.getString(R.string.server_error));

        main.findViewById(R.id.frag_header_right_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        JsonArray categories = call("GetAllTalentCategory", "{}").getAsJsonArray("Result");
        Spinner subs = filter.findViewById(R.id.spinner_talent_sub_category);
        choose(filter.findViewById(R.id.spinner_talent_category), (GetAllTalentCategoryResponse.Result c) -> c.getID(),
                categories.get(0).getAsJsonObject().get("ID").getAsInt());
        // The sub-category spinner must fill from the first category before the failing call is
        // set, so the null adapter expected later comes from the second load.
        waitUntil(() -> subs.getCount() > 1);
        serviceAnswers("GetTalentSubCategoriesByTID", null);
        choose(filter.findViewById(R.id.spinner_talent_category), (GetAllTalentCategoryResponse.Result c) -> c.getID(),
                categories.get(1).getAsJsonObject().get("ID").getAsInt());
        waitUntil(() -> subs.getAdapter() == null);

        // While offline, pressing search must only toast no_internet and must not leave the
        // progress shown.
        offline(main, true);
        filter.findViewById(R.id.btn_search_talent).performClick();
        waitForToast(main.getString(R.string.no_internet));
        assertFalse(progressShown(main));

        offline(main, false);
        serviceAnswers("SearchTalents", null);
        // The filter is reopened and searched with its current choices; with SearchTalents
        // answering null, the server error must appear as the screen's empty-list text.
        main.findViewById(R.id.frag_header_right_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_search_talent).performClick();
        waitUntil(() -> main.getString(R.string.server_error).equals(text(screen, R.id.txt_no_record)) && !progressShown(main));
    }

    @Test
    public void wishListShowsAndRemovesAnEntry() throws Exception {
        String talentEmail = uniqueEmail("wished");
        String talent = createUser(talentEmail, "secret1", "2");
        String[] recruiter = new String[1];
        MainActivity main = user("3", recruiter);
        // The wish is added directly through the service, so the list screen has one entry without
        // going through the search screen.
        call("AddUpdateWishlist", "{\"userID\":" + recruiter[0] + ",\"artistID\":" + talent + "}");
        String name = talentEmail.substring(0, talentEmail.indexOf('@'));
        // With the list call failing, the screen must show the server error and no progress.
        serviceAnswers("GetWishListByUserID", null);
        View failed = open(main, R.string.frag_menu_my_wishlist, MyWishListFragment.class);
        waitUntil(() -> main.getString(R.string.server_error).equals(text(failed, R.id.txt_no_record)) && !progressShown(main));

        restoreService();
        View screen = open(main, R.string.frag_menu_my_wishlist, MyWishListFragment.class);
        waitUntil(() -> hearted(row(screen, R.id.grid_wish_list, name)));
        serviceAnswers("DeleteFromWishlist", null);
        row(screen, R.id.grid_wish_list, name).findViewById(R.id.img_wish_list).performClick();
        waitForToast(main.getString(R.string.server_error));
        // Waiting for the failed delete to finish makes the heart check run after any refresh the
        // screen does, not before it.
        waitForService();
        assertEquals(true, hearted(row(screen, R.id.grid_wish_list, name)));

        restoreService();
        row(screen, R.id.grid_wish_list, name).findViewById(R.id.img_wish_list).performClick();
        TextView none = screen.findViewById(R.id.txt_no_record);
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_wish_list), none.getText().toString());
        // This toast is compared with literal text, while the other messages are read from string
        // resources.
        assertEquals("Removed from your wish list", ShadowToast.getTextOfLatestToast());
        assertNull(row(screen, R.id.grid_wish_list, name));
    }
}
