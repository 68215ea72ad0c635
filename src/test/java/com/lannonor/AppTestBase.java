package com.lannonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonor.activities.LoginActivity;
import com.lannonor.activities.MainActivity;
import com.lannonor.fragment.InboxFragment;
import com.lannonor.model.SideMenuModel;
import com.lannonor.standin.StandInService;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * Runs the app under Robolectric against the service stand-in, started once per JVM on a free
 * port. The setting lannonor.host is set before any of the app's classes read it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static StandInService service;
    private static final Map<String, Function<JsonObject, JsonObject>> REPLACED = new HashMap<>();

    static {
        if (System.getProperty("lannonor.host") == null) {
            service = StandInService.start(0);
            System.setProperty("lannonor.host", "127.0.0.1:" + service.getPort());
        }
    }

    /** A field of the stand-in, for what its HTTP methods don't offer. */
    protected static Object standIn(String field) throws ReflectiveOperationException {
        Field value = StandInService.class.getDeclaredField(field);
        value.setAccessible(true);
        return value.get(service);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Function<JsonObject, JsonObject>> methods() throws ReflectiveOperationException {
        return (Map<String, Function<JsonObject, JsonObject>>) standIn("methods");
    }

    /**
     * Until restoreService, the stand-in answers /service1.svc/{method} with the JSON given, or,
     * for null, fails the call (HTTP 500), as a broken server or network does.
     */
    protected static void serviceAnswers(String method, String json) throws ReflectiveOperationException {
        REPLACED.putIfAbsent(method, methods().get(method));
        methods().put(method, in -> {
            if (json == null) {
                throw new IllegalStateException("the service is down");
            }
            return JsonParser.parseString(json).getAsJsonObject();
        });
    }

    /** The stand-in answers every method as itself again. */
    @After
    public void restoreService() throws ReflectiveOperationException {
        methods().putAll(REPLACED);
        REPLACED.clear();
    }

    /**
     * Picasso keeps one instance, with its own threads, for the whole JVM, while Robolectric turns
     * the clock back for each test. A load that outlives its test then reaches Picasso's statistics
     * out of order, which divides by zero and stops its thread; so each test ends its own Picasso.
     */
    @After
    public void endPicasso() throws ReflectiveOperationException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso picasso = (Picasso) singleton.get(null);
        singleton.set(null, null);
        if (picasso != null) {
            picasso.shutdown();
        }
    }

    /** An e-mail address no other test has used in this JVM. */
    protected static String uniqueEmail(String name) {
        return name + COUNTER.incrementAndGet() + "_" + System.nanoTime() + "@test.example";
    }

    /** POSTs JSON to the stand-in's /service1.svc/{method}, for test setup; returns the answer. */
    protected static JsonObject call(String method, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://"
                    + System.getProperty("lannonor.host") + "/service1.svc/" + method).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(method, 200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers a user through the stand-in's /Register, as RegisterFragment does, and returns
     * its UserID. userType: "2" talent, "3" recruiter.
     */
    protected static String createUser(String email, String password, String userType) {
        JsonObject obj = new JsonObject();
        obj.addProperty("FirstName", email.substring(0, email.indexOf('@')));
        obj.addProperty("LastName", "Tester");
        obj.addProperty("Email", email);
        obj.addProperty("Mobile", "5550100");
        obj.addProperty("UserTypeID", Integer.parseInt(userType));
        JsonObject param = new JsonObject();
        param.addProperty("password", password);
        param.add("obj", obj);
        JsonObject answer = call("Register", param.toString());
        assertEquals(answer.toString(), 1, answer.get("StatusCode").getAsInt());
        return answer.get("Result").getAsString();
    }

    /** A talent who may also recruit: CanRecruit "true" on /Register with obj.ID, as the talent profile sends it. */
    protected static String createRecruitingTalent(String email, String password) {
        String userID = createUser(email, password, "2");
        call("Register", "{\"obj\":{\"ID\":" + userID + ",\"CanRecruit\":\"true\"}}");
        return userID;
    }

    /** Registers a user of the type ("2" talent, "3" recruiter) and signs them in; id[0] gets its UserID. */
    protected static MainActivity user(String type, String[] id) {
        String email = uniqueEmail(type.equals("3") ? "recruiter" : "talent");
        id[0] = createUser(email, "secret1", type);
        return signIn(email, "secret1");
    }

    /** Posts a job of the recruiter with the given JSON fields through the stand-in; returns its ID. */
    protected static String job(String recruiter, String fields) {
        return call("insertjobApplication", "{\"job\":{\"UserID\":" + recruiter + "," + fields + "}}").get("Result").getAsString();
    }

    /** Sends the talent's application for the job through the stand-in, as the job search's apply does. */
    protected static void apply(String job, String talent, String title, String remarks) {
        call("ApplyJob", "{\"objJA\":[{\"JobID\":" + job + ",\"ArtistID\":" + talent + ",\"Title\":\"" + title
                + "\",\"Remarks\":\"" + remarks + "\"}]}");
    }

    /**
     * Runs the main looper, its clock moving on with real time (the side menu opens screens after a
     * delay), until the condition holds; fails after 15 seconds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the latest toast shows text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the app as Android does: LoginActivity through its launcher intent. */
    protected static LoginActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Waits for the activity to start another one and returns the intent it started. */
    protected static Intent nextStartedActivity(Activity activity) {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Signs in through the login screen and returns the main screen it opens, once its inbox has loaded. */
    protected static MainActivity signIn(String email, String password) {
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.user_name)).setText(email);
        ((EditText) login.findViewById(R.id.user_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return mainOpenedBy(login);
    }

    /** Starts the main screen that the login screen opened and returns it once its inbox has loaded. */
    protected static MainActivity mainOpenedBy(LoginActivity login) {
        Intent next = nextStartedActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container_frame)
                instanceof InboxFragment && !progressShown(main));
        return main;
    }

    /** The screen in the main container, which must be of the type given. */
    protected static Fragment shown(MainActivity main, Class<? extends Fragment> type) {
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.activity_main_container_frame);
        assertEquals(type, screen.getClass());
        return screen;
    }

    /** The drawer's row labels. */
    protected static List<String> menu(MainActivity main) {
        ListView list = main.findViewById(R.id.frag_side_menu_listView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((SideMenuModel) list.getAdapter().getItem(i)).getItemName());
        }
        return names;
    }

    /** Clicks the drawer's row labelled name, as the user does. */
    protected static void clickMenu(MainActivity main, String name) {
        ListView list = main.findViewById(R.id.frag_side_menu_listView);
        int row = menu(main).indexOf(name);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Lets the side menu's delayed navigation run. */
    protected static void afterNavigation() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens a screen from the drawer's row labelled label, as the user does; returns its view. */
    protected static View open(MainActivity main, int label, Class<? extends Fragment> type) {
        clickMenu(main, main.getString(label));
        afterNavigation();
        return shown(main, type).getView();
    }

    /**
     * Waits until no call to the service is under way and its answer has reached the screen, so
     * that a late answer can't undo the next step. Retrofit names a call's thread "Retrofit-" and
     * its path while the call is under way, and "Retrofit-Idle" after; a call only just started
     * has no name yet, so three looks in a row must find none.
     */
    protected static void waitForService() {
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("Retrofit-")
                && !t.getName().equals("Retrofit-Idle")) ? 0 : quiet[0] + 1) == 3);
    }

    /**
     * Selects the spinner's row whose item gives value, once its list has come and the screen's
     * loads have ended. The one-argument setSelection is not used: Robolectric's shadow of it
     * reports the selection twice.
     */
    protected static <T> void choose(Spinner spinner, Function<T, Object> key, Object value) {
        waitUntil(() -> spinner.getAdapter() != null && spinner.getCount() > 1);
        waitForService();
        for (int i = 1; i < spinner.getCount(); i++) {
            @SuppressWarnings("unchecked") T item = (T) spinner.getItemAtPosition(i);
            if (value.equals(key.apply(item))) {
                spinner.setSelection(i, false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no " + value);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static NetworkInfo network;

    /** Takes the device off the network, or back on it, as CommonUtils.isOnline sees it. */
    protected static void offline(Activity activity, boolean off) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(off ? null : network);
    }

    /** Whether the screen shows its progress indicator. */
    protected static boolean progressShown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ProgressBar) {
                return true;
            }
        }
        return false;
    }
}
