/*
 * Covers the app shell around the feature screens: the login activity's first screen, e-mail
 * sign-in and the remembered session, registration, forgot password, Facebook and Google sign-in
 * through SignInActivity, the drawer menu per user type, and logout. Tests type into and click
 * views of LoginActivity or MainActivity, then check which fragment fills the frame, which
 * activity was started next and which toast appeared. Service failures come from overriding one
 * service's answer, and restoreService must run before a retry is expected to succeed.
 */
package com.lannonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannonor.activities.LoginActivity;
import com.lannonor.activities.MainActivity;
import com.lannonor.fragment.ForgotPasswordFragment;
import com.lannonor.fragment.InboxFragment;
import com.lannonor.fragment.LoginFragment;
import com.lannonor.fragment.MyWishListFragment;
import com.lannonor.fragment.RegisterFragment;
import com.lannonor.standin.SignInActivity;
import com.lannonor.utils.Constants;
import com.lannonor.utils.PreferenceHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class ShellTest extends AppTestBase {

    private static Fragment shown(FragmentActivity activity, int frame) {
        // Asking the fragment manager for the fragment in the frame tells which screen of the
        // activity is showing.
        return activity.getSupportFragmentManager().findFragmentById(frame);
    }

    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taking a plain Activity lets the same lookup read views of both LoginActivity and
     * MainActivity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the drawer is open once its animation has been drawn to the end. */
    private static boolean drawerOpen(MainActivity main) {
        afterNavigation();
        View window = main.getWindow().getDecorView();
        // Drawing the whole window into an off-screen bitmap of its size and then idling advances
        // the drawer's animation. The window must already be laid out, since a zero width or
        // height makes createBitmap throw.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        return ((DrawerLayout) main.findViewById(R.id.activity_main_drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startShowsLoginScreen() {
        LoginActivity login = launch();
        assertTrue(shown(login, R.id.activity_login_framelayout) instanceof LoginFragment);
        // No started activity means the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInOpensMainAndTheNextStartGoesStraightThere() {
        String email = uniqueEmail("ann");
        createUser(email, "secret", "2");
        signIn(email, "secret");

        LoginActivity again = launch();
        // After one sign-in, a fresh launch must forward straight to MainActivity and finish
        // itself.
        assertEquals(MainActivity.class.getName(), nextStartedActivity(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServiceMessageAndStays() {
        String email = uniqueEmail("bob");
        createUser(email, "secret", "2");
        LoginActivity login = launch();
        type(login, R.id.user_name, email);
        type(login, R.id.user_password, "wrong");
        login.findViewById(R.id.login).performClick();
        waitForToast("Invalid e-mail or password");
        // Besides the service's message, the failed sign-in must start nothing and leave the login
        // fragment showing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(shown(login, R.id.activity_login_framelayout) instanceof LoginFragment);
    }

    @Test
    public void registerAsRecruiterThenSignIn() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.sign_up).performClick();
        // Idling runs the fragment transaction queued by the click, so RegisterFragment is in the
        // frame before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(login, R.id.activity_login_framelayout) instanceof RegisterFragment);

        String email = uniqueEmail("cleo");
        ((RadioButton) login.findViewById(R.id.register_as_recuriter)).setChecked(true);
        type(login, R.id.first_name, "Cleo");
        type(login, R.id.last_name, "Park");
        type(login, R.id.email, email);
        type(login, R.id.password, "pw1");
        type(login, R.id.mobile, "5550101");
        // The first submit fails through the overridden Register answer and must keep the user on
        // the register form with no progress showing.
        serviceAnswers("Register", null);
        login.findViewById(R.id.submit).performClick();
        waitForToast(login.getString(R.string.server_error));
        assertFalse(progressShown(login));
        assertTrue(shown(login, R.id.activity_login_framelayout) instanceof RegisterFragment);

        restoreService();
        login.findViewById(R.id.submit).performClick();
        waitUntil(() -> shown(login, R.id.activity_login_framelayout) instanceof LoginFragment);
        // The toast is read only after the switch back to the login fragment, which follows the
        // successful registration.
        assertEquals("Registered successfully, please sign in", ShadowToast.getTextOfLatestToast());

        MainActivity main = signIn(email, "pw1");
        // Registering with the recruiter radio checked must leave the recruiter user type in
        // preferences after sign-in.
        assertEquals(Constants.RecuriterUserType, PreferenceHandler.readString(main, PreferenceHandler.USER_TYPE, ""));
    }

    @Test
    public void forgotPasswordForUnknownThenKnownAddress() {
        String email = uniqueEmail("dev");
        createUser(email, "pw", "2");
        LoginActivity login = launch();
        login.findViewById(R.id.forgot_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        type(login, R.id.forgot_email, uniqueEmail("nobody"));
        login.findViewById(R.id.forgot_submit).performClick();
        waitForToast("No account is registered with this e-mail");
        // An unknown address shows the service's message and keeps the forgot-password form open.
        assertTrue(shown(login, R.id.activity_login_framelayout) instanceof ForgotPasswordFragment);

        type(login, R.id.forgot_email, email);
        login.findViewById(R.id.forgot_submit).performClick();
        waitUntil(() -> shown(login, R.id.activity_login_framelayout) instanceof LoginFragment);
        assertEquals(login.getString(R.string.password_sent), ShadowToast.getTextOfLatestToast());
    }

    /** Signs in on the stand-in sign-in screen that the login screen opened, which hands the account back. */
    private static void signInOnStandIn(LoginActivity login, String id, String name) {
        // The login screen is expected to start SignInActivity for a result, and its request
        // intent is used both to build that activity and to return the answer.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), request.intent.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        ((EditText) signIn.findViewById(SignInActivity.ACCOUNT_ID)).setText(id);
        ((EditText) signIn.findViewById(SignInActivity.ACCOUNT_NAME)).setText(name);
        signIn.findViewById(SignInActivity.SIGN_IN).performClick();
        // The sign-in request also sits in the plain started-activity queue, and taking it here
        // keeps later checks of the next started activity clear of it.
        shadowOf(login).getNextStartedActivity();
        // SignInActivity's result code and intent are handed back to the login activity as the
        // answer to its request.
        shadowOf(login).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    @Test
    public void facebookSignIn() {
        LoginActivity login = launch();
        login.findViewById(R.id.imgFacebook).performClick();
        // nanoTime makes the account ID different on every run, so the service sees a new social
        // account.
        signInOnStandIn(login, "fb" + System.nanoTime(), "Dana Fox");
        MainActivity main = mainOpenedBy(login);
        waitUntil(() -> text(main, R.id.txtName).startsWith("DANA"));
        // A new social account must get a six-entry menu.
        assertEquals(6, menu(main).size());
    }

    @Test
    public void googleSignIn() {
        LoginActivity login = launch();
        login.findViewById(R.id.imgGoogle).performClick();
        signInOnStandIn(login, "g" + System.nanoTime(), "Eve Stone");
        MainActivity main = mainOpenedBy(login);
        waitUntil(() -> text(main, R.id.txtName).startsWith("EVE STONE"));
    }

    @Test
    public void socialSignInThatTheServiceRefusesOrCannotAnswerSaysSoAndStays() throws Exception {
        LoginActivity login = launch();
        // The first attempt is refused with StatusCode 0 and the service's message, and the second
        // gets the override's empty answer and ends in server_error.
        serviceAnswers("manageSocialUser", "{\"StatusCode\":0,\"Message\":\"This account is blocked\"}");
        login.findViewById(R.id.imgGoogle).performClick();
        signInOnStandIn(login, "g" + System.nanoTime(), "Kim Lake");
        waitForToast("This account is blocked");
        assertFalse(progressShown(login));

        serviceAnswers("manageSocialUser", null);
        login.findViewById(R.id.imgFacebook).performClick();
        signInOnStandIn(login, "fb" + System.nanoTime(), "Kim Lake");
        waitForToast(login.getString(R.string.server_error));
        assertFalse(progressShown(login));
        // After both failures, no activity may have been started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static List<String> menuThenLogout(MainActivity main) {
        // Names are read before logging out, so each following signIn starts from a signed-out
        // state.
        List<String> names = menu(main);
        clickMenu(main, "Logout");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        return names;
    }

    @Test
    public void drawerMenuPerUserType() {
        String talent = uniqueEmail("fay"), recruiting = uniqueEmail("gus"), recruiter = uniqueEmail("hal");
        createUser(talent, "pw", "2");
        createRecruitingTalent(recruiting, "pw");
        createUser(recruiter, "pw", "3");
        // The account from createRecruitingTalent gets the talent entries plus Post a job, Posted
        // jobs and View applications. The recruiter gets a recruiter profile and Search talents
        // instead of Portfolio and Search jobs.
        assertEquals(Arrays.asList("Inbox", "My profile", "Portfolio", "Search jobs", "My wish list", "Logout"),
                menuThenLogout(signIn(talent, "pw")));
        assertEquals(Arrays.asList("Inbox", "My profile", "Portfolio", "Search jobs", "Post a job", "Posted jobs",
                "View applications", "My wish list", "Logout"), menuThenLogout(signIn(recruiting, "pw")));
        assertEquals(Arrays.asList("Inbox", "Recruiter profile", "Post a job", "Posted jobs", "View applications",
                "Search talents", "My wish list", "Logout"), menuThenLogout(signIn(recruiter, "pw")));
    }

    @Test
    public void mainScreenShowsProfileInboxAndNavigates() {
        String email = uniqueEmail("ida");
        createUser(email, "pw", "2");
        MainActivity main = signIn(email, "pw");
        // The drawer name is the e-mail's local part upper-cased plus " TESTER", so an address
        // beginning "ida7@" would show "IDA7 TESTER".
        String first = email.substring(0, email.indexOf('@')).toUpperCase();
        waitUntil(() -> text(main, R.id.txtName).equals(first + " TESTER"));
        assertEquals(email, text(main, R.id.txtEmailId));
        afterNavigation();
        // Inbox is the fragment shown first after sign-in.
        assertTrue(shown(main, R.id.activity_main_container_frame) instanceof InboxFragment);
        assertEquals("Inbox", text(main, R.id.frag_header_title));

        // The header's left icon opens the drawer, and drawerOpen waits for its animation before
        // checking.
        main.findViewById(R.id.frag_header_left_icon).performClick();
        assertTrue(drawerOpen(main));
        clickMenu(main, "My wish list");
        afterNavigation();
        assertTrue(shown(main, R.id.activity_main_container_frame) instanceof MyWishListFragment);
        assertEquals("My wish list", text(main, R.id.frag_header_title));
        // Choosing a menu entry must both switch the fragment and close the drawer.
        assertFalse(drawerOpen(main));
    }

    @Test
    public void logoutReturnsToLoginAndStaysSignedOut() {
        String email = uniqueEmail("jon");
        createUser(email, "pw", "3");
        MainActivity main = signIn(email, "pw");
        afterNavigation();
        clickMenu(main, "Logout");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout must start LoginActivity and finish MainActivity.
        assertTrue(main.isFinishing());

        LoginActivity login = launch();
        assertTrue(shown(login, R.id.activity_login_framelayout) instanceof LoginFragment);
        // A fresh launch after logout shows the login form and no longer forwards to MainActivity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
