// Stand-in for the service1.svc JSON service and its FTP server: see the class comment below.
package com.lannonor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in, on this machine, for the app's JSON web service service1.svc (every method of
 * com.lannonor.api.ApiEndpointInterface, answered at POST /service1.svc/{Name}) and for the FTP
 * server that the gallery uploads to. HTTP runs on a port, the FTP server (Apache FtpServer, with
 * explicit TLS) on port + 1; the uploaded files are served back over HTTP at /{folder}/{file}, the address the app
 * builds from Constants.BASE_URL. Users, profiles, media, details, education, experience, jobs,
 * applications and wish lists live in memory; the reference lists come from reference.json beside
 * this class. The app is pointed at it with -Dlannonor.host=127.0.0.1:{port}.
 */
public class StandInService {

    /**
     * The FTP server knows only this one fixed account, saved into the user manager in startFtp,
     * with the temp folder as its home and write permission; no other login is accepted.
     */
    static final String FTP_USER = "ftp_user", FTP_PASSWORD = "YOUR_FTP_PASSWORD";
    static final String UPLOADS = "UploadedImages/Users";

    private final HttpServer http;
    private final FtpServer ftp;
    private final Path home;
    private final JsonObject ref;
    private final Map<String, Function<JsonObject, JsonObject>> methods = new HashMap<>();

    /**
     * All accounts and records live only in these collections, so every start begins with none and
     * everything is gone when the process ends; lastId is a single counter shared by users, media,
     * details, education, experience, jobs, applications and wishes, so an id is unique across all
     * of them.
     */
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> socialUsers = new HashMap<>();
    private final Map<Integer, JsonObject> details = new HashMap<>();
    private final List<JsonObject> media = new ArrayList<>(), education = new ArrayList<>(),
            experience = new ArrayList<>(), jobs = new ArrayList<>(), applications = new ArrayList<>(),
            wishes = new ArrayList<>();
    private int lastId;

    /** Starts HTTP on port and FTP on port + 1; port 0 picks a free pair. */
    public static StandInService start(int port) {
        for (int attempt = 0; ; attempt++) {
            int p = port;
            try {
                if (p == 0) {
                    try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                        p = probe.getLocalPort();
                    }
                }
                return new StandInService(p);
            } catch (Exception e) {
                if (port != 0 || attempt == 20) {
                    throw new IllegalStateException("cannot start the stand-in on port " + p, e);
                }
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("service1.svc stand-in: HTTP on 127.0.0.1:" + service.getPort()
                + ", FTP on 127.0.0.1:" + (service.getPort() + 1));
        System.out.println("run the app with -Dlannonor.host=127.0.0.1:" + service.getPort());
        Thread.currentThread().join();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private StandInService(int port) throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                StandInService.class.getResourceAsStream("reference.json"), StandardCharsets.UTF_8)) {
            ref = JsonParser.parseReader(in).getAsJsonObject();
        }
        home = Files.createTempDirectory("standin-ftp");
        Files.createDirectories(home.resolve(UPLOADS));
        register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        try {
            ftp = startFtp(port + 1);
        } catch (Exception e) {
            http.stop(0);
            throw e;
        }
        // the dispatcher thread takes the daemon flag of the thread that starts it
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    private FtpServer startFtp(int port) throws Exception {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        // explicit TLS (AUTH TLS), as the app asks for, with a key of its own made by the JDK's keytool
        Path keystore = home.resolveSibling(home.getFileName() + ".p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", "standin")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool could not make the FTP server's key");
        }
        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(keystore.toFile());
        ssl.setKeystoreType("PKCS12");
        ssl.setKeystorePassword("standin");
        listener.setSslConfiguration(ssl.createSslConfiguration());
        DataConnectionConfigurationFactory passive = new DataConnectionConfigurationFactory();
        passive.setPassiveAddress("127.0.0.1");
        passive.setPassiveExternalAddress("127.0.0.1");
        listener.setDataConnectionConfiguration(passive.createDataConnectionConfiguration());
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName(FTP_USER);
        user.setPassword(FTP_PASSWORD);
        user.setHomeDirectory(home.toString());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        factory.getUserManager().save(user);
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            Function<JsonObject, JsonObject> method = path.startsWith("/service1.svc/")
                    ? methods.get(path.substring("/service1.svc/".length())) : null;
            Path file = home.resolve(path.substring(1)).normalize();
            if (method != null && "POST".equals(exchange.getRequestMethod())) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject in = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                // Every method runs under the instance lock, so calls are served one at a time and
                // the shared maps and lists never see concurrent changes, although the HTTP pool
                // has many threads.
                synchronized (this) {
                    body = method.apply(in).toString().getBytes(StandardCharsets.UTF_8);
                }
            } else if ("GET".equals(exchange.getRequestMethod()) && file.startsWith(home) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                type = Files.probeContentType(file) != null ? Files.probeContentType(file) : "application/octet-stream";
            } else {
                status = 404;
                body = ("no such method or file: " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            }
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void register() {
        methods.put("Login", this::login);
        methods.put("Register", this::registerUser);
        // Only checks that the e-mail is registered; nothing is sent and the password stays as it
        // is, whatever the message says.
        methods.put("forgotpassword", in -> user(byEmail(s(in, "email"))) != null
                ? answer(1, "Instructions to reset your password were sent to " + s(in, "email"), null)
                : answer(0, "No account is registered with this e-mail", null));
        methods.put("manageSocialUser", this::socialUser);
        methods.put("getUserProfile", in -> user(n(in, "userID")) != null
                ? answer(1, "Success", profile(n(in, "userID"))) : answer(0, "User not found", null));
        methods.put("manageRecruiter", in -> updateUser(o(in, "user")));
        methods.put("changePassword", this::changePassword);
        methods.put("GetCountryStateCityLists", this::places);
        methods.put("GetAllTalentCategory", in -> answer(1, "Success", ref.get("TalentCategories")));
        methods.put("GetTalentSubCategoriesByTID", in -> list(select(ref.getAsJsonArray("SubCategories"),
                c -> n(c, "TalentID") == n(in, "TID"))));
        methods.put("GetAllLanguage", in -> answer(1, "Success", ref.get("Languages")));
        methods.put("GetCourseAndInstitutions", in -> {
            JsonObject result = new JsonObject();
            result.add("Courses", ref.get("Courses"));
            result.add("Institutions", ref.get("Institutions"));
            return answer(1, "Success", result);
        });
        methods.put("GetUserMedia", in -> list(select(media,
                m -> n(m, "ForUserID") == n(in, "userID") && s(m, "MediaType").equals(s(in, "type")))));
        methods.put("UploadMedia", this::uploadMedia);
        methods.put("GetUserDetails", this::userDetails);
        methods.put("AddUpdateUserDetail", this::updateDetails);
        methods.put("GetUserEducation", in -> list(select(education, e -> n(e, "ArtistID") == n(in, "userID"))));
        methods.put("AddUpdateEducationDetails", this::addEducation);
        methods.put("GetUserExperience", in -> list(select(experience, e -> n(e, "ArtistID") == n(in, "userID"))));
        methods.put("AddUpdateUserExperience", this::addExperience);
        methods.put("insertjobApplication", this::insertJob);
        methods.put("getpostedjobByUserID", in -> list(newestFirst(select(jobs, j -> n(j, "UserID") == n(in, "id")),
                j -> with(j.deepCopy(), "City", cityName(n(j, "CityID"))))));
        methods.put("SearchJob", this::searchJob);
        methods.put("ApplyJob", this::applyJob);
        methods.put("GetJobApplicationsByUserIDorJobID", this::jobApplicants);
        methods.put("GetArtistApplicationsByPage", this::inbox);
        methods.put("DeleteRecruiterApplications", this::deleteApplications);
        methods.put("SearchTalents", this::searchTalents);
        methods.put("AddUpdateWishlist", this::addWish);
        methods.put("GetWishListByUserID", in -> list(newestFirst(select(wishes, w -> n(w, "RecruiterID") == n(in, "UserID")),
                w -> talentRow(n(w, "ArtistID"), n(in, "UserID")))));
        methods.put("DeleteFromWishlist", in -> wishes.removeIf(w -> n(w, "RecruiterID") == n(in, "userID")
                && n(w, "ArtistID") == n(in, "artistID"))
                ? answer(1, "Removed from your wish list", new JsonPrimitive("Removed from your wish list"))
                : answer(0, "This talent is not in your wish list", null));
    }

    // ---- users and profiles

    private JsonObject login(JsonObject in) {
        Integer id = byEmail(s(in, "username"));
        if (id == null || !Objects.equals(s(in, "password"), passwords.get(id))) {
            return answer(0, "Invalid e-mail or password", null);
        }
        return answer(1, "Success", account(id));
    }

    private JsonObject account(int id) {
        JsonObject user = users.get(id), result = new JsonObject();
        result.add("Email", user.get("Email"));
        result.addProperty("Usertype", n(user, "UserTypeID"));
        result.addProperty("UserID", id);
        result.addProperty("CanRecruit", user.get("CanRecruit").getAsBoolean());
        result.addProperty("Image", imageUrl(id));
        return result;
    }

    /** Creates a user, or with obj.ID updates that user's profile. */
    private JsonObject registerUser(JsonObject in) {
        JsonObject obj = o(in, "obj");
        if (n(obj, "ID") != 0) {
            return updateUser(obj);
        }
        if (byEmail(s(obj, "Email")) != null) {
            return answer(0, "This e-mail is already registered", null);
        }
        if (empty(s(obj, "Email")) || empty(s(in, "password"))) {
            return answer(0, "E-mail and password are required", null);
        }
        if (n(obj, "UserTypeID") != 2 && n(obj, "UserTypeID") != 3) {
            return answer(0, "Unknown user type", null);
        }
        int id = newUser(obj);
        passwords.put(id, s(in, "password"));
        return answer(1, "Registered successfully, please sign in", new JsonPrimitive(id));
    }

    private int newUser(JsonObject obj) {
        JsonObject user = new JsonObject();
        int id = ++lastId;
        user.addProperty("ID", id);
        user.addProperty("CanRecruit", false);
        merge(user, obj);
        users.put(id, user);
        return id;
    }

    private static void merge(JsonObject user, JsonObject values) {
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (!e.getKey().equals("ID") && !e.getValue().isJsonNull()) {
                user.add(e.getKey(), e.getKey().equals("CanRecruit")
                        ? new JsonPrimitive(Boolean.parseBoolean(e.getValue().getAsString())) : e.getValue());
            }
        }
    }

    private JsonObject socialUser(JsonObject in) {
        if (empty(s(in, "id"))) {
            return answer(0, "The sign-in service gave no account", null);
        }
        Integer id = socialUsers.get(s(in, "type") + ":" + s(in, "id"));
        if (id == null) {
            JsonObject obj = new JsonObject();
            String name = empty(s(in, "name")) ? "" : s(in, "name").trim();
            obj.addProperty("FirstName", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
            obj.addProperty("LastName", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
            // A user first seen through social sign-in is always made a type 2 user with no e-mail
            // and no password, so they can come back only through manageSocialUser with the same
            // type and id.
            obj.addProperty("UserTypeID", 2);
            id = newUser(obj);
            socialUsers.put(s(in, "type") + ":" + s(in, "id"), id);
        }
        return answer(1, "Success", account(id));
    }

    private JsonObject profile(int id) {
        JsonObject profile = users.get(id).deepCopy();
        JsonObject photo = photo(id);
        if (photo != null) {
            profile.add("ImagePath", photo.get("ImagePath"));
            profile.add("ImageName", photo.get("ImageName"));
        }
        return profile;
    }

    /** Updates the profile of the user values.ID, for the talent's /Register and the recruiter's /manageRecruiter. */
    private JsonObject updateUser(JsonObject values) {
        int id = n(values, "ID");
        Integer other = byEmail(s(values, "Email"));
        if (user(id) == null) {
            return answer(0, "User not found", null);
        }
        if (other != null && other != id) {
            return answer(0, "This e-mail is already registered", null);
        }
        merge(users.get(id), values);
        return answer(1, "Profile updated successfully", new JsonPrimitive(id));
    }

    private JsonObject changePassword(JsonObject in) {
        JsonObject out = new JsonObject();
        int id = n(in, "eid");
        if (user(id) == null) {
            out.addProperty("changePasswordResult", "User not found");
        } else if (!Objects.equals(s(in, "oldpwd"), passwords.get(id))) {
            out.addProperty("changePasswordResult", "The current password is wrong");
        } else if (empty(s(in, "newpwd"))) {
            out.addProperty("changePasswordResult", "Please enter a new password");
        } else {
            passwords.put(id, s(in, "newpwd"));
            out.addProperty("changePasswordResult", "Password changed successfully");
        }
        return out;
    }

    // ---- reference lists

    /** {0,0}: all countries and all cities; a country: its states; a state: its cities. */
    private JsonObject places(JsonObject in) {
        int country = n(in, "countryID"), state = n(in, "stateID");
        JsonObject result = new JsonObject();
        result.add("Countries", country == 0 && state == 0 ? ref.get("Countries") : new JsonArray());
        result.add("States", country != 0 ? array(select(ref.getAsJsonArray("States"), x -> n(x, "CountryID") == country)) : new JsonArray());
        result.add("Cities", country != 0 ? new JsonArray()
                : array(select(ref.getAsJsonArray("Cities"), x -> state == 0 || n(x, "StateID") == state)));
        return answer(1, "Success", result);
    }

    private String cityName(int id) {
        return name(ref.getAsJsonArray("Cities"), id, "Name");
    }

    private String talentName(int id) {
        return name(ref.getAsJsonArray("TalentCategories"), id, "TalentName");
    }

    private static String name(Iterable<JsonElement> list, int id, String key) {
        for (JsonElement e : list) {
            if (n(e.getAsJsonObject(), "ID") == id) {
                return s(e.getAsJsonObject(), key);
            }
        }
        return "";
    }

    // ---- portfolio: media, details, education, experience

    private JsonObject uploadMedia(JsonObject in) {
        int user = n(in, "uID");
        String type = s(in, "type");
        if (user(user) == null || empty(s(in, "media"))) {
            return answer(0, "User or media missing", null);
        }
        boolean file = "I".equals(type) || "D".equals(type);
        JsonObject item = new JsonObject();
        item.addProperty("ID", ++lastId);
        item.addProperty("ForUserID", user);
        item.addProperty("Title", s(in, "title"));
        item.addProperty("ImagePath", file ? UPLOADS : "");
        item.addProperty("ImageName", s(in, "media"));
        // Media items are always public and never albums here; only the user's first photo becomes
        // the cover, and photo() returns that one, so later photos never replace the picture.
        item.addProperty("IsCoverImage", "I".equals(type) && photo(user) == null);
        item.addProperty("IsPublic", true);
        item.addProperty("IsAlbum", false);
        item.addProperty("ForAlbumID", 0);
        item.addProperty("MediaType", type);
        media.add(item);
        return answer(1, "Uploaded successfully", new JsonPrimitive("Success"));
    }

    /** The user's picture: the first photo they uploaded. */
    private JsonObject photo(int user) {
        for (JsonObject m : media) {
            if (n(m, "ForUserID") == user && m.get("IsCoverImage").getAsBoolean()) {
                return m;
            }
        }
        return null;
    }

    private String imageUrl(int user) {
        JsonObject photo = photo(user);
        return photo == null ? "" : s(photo, "ImagePath") + "/" + s(photo, "ImageName");
    }

    private JsonObject userDetails(JsonObject in) {
        int user = n(in, "userID");
        JsonObject detail = details.get(user);
        if (detail == null) {
            return answer(0, "No details added yet", null);
        }
        JsonObject result = new JsonObject(), shown = detail.deepCopy();
        shown.addProperty("FBLink", s(users.get(user), "FBlink"));
        shown.addProperty("TwitterLink", s(users.get(user), "Twitterlink"));
        shown.addProperty("YoutubeLink", s(users.get(user), "Youtubelink"));
        result.add("UserDetails", shown);
        JsonArray languages = new JsonArray();
        List<String> names = split(s(detail, "Skill_Language")), levels = split(s(detail, "Skill_Expertise"));
        for (int i = 0; i < names.size(); i++) {
            for (JsonElement l : ref.getAsJsonArray("Languages")) {
                if (s(l.getAsJsonObject(), "Language").equalsIgnoreCase(names.get(i))) {
                    JsonObject language = new JsonObject();
                    language.addProperty("ID", i + 1);
                    language.addProperty("LanguageName", names.get(i));
                    language.addProperty("ArtistID", user);
                    language.addProperty("LanguageID", n(l.getAsJsonObject(), "ID"));
                    language.addProperty("Expertise", i < levels.size() ? levels.get(i) : "");
                    languages.add(language);
                }
            }
        }
        result.add("UserLanguages", languages);
        return answer(1, "Success", result);
    }

    private JsonObject updateDetails(JsonObject in) {
        int user = n(in, "uID");
        if (user(user) == null) {
            return answer(0, "User not found", null);
        }
        JsonObject detail = details.computeIfAbsent(user, u -> {
            JsonObject d = new JsonObject();
            d.addProperty("ID", ++lastId);
            return d;
        });
        merge(detail, o(in, "userDetail"));
        detail.addProperty("ArtistID", user);
        JsonObject out = answer(1, "Details saved", null), result = new JsonObject();
        result.add("UserDetails", detail.deepCopy());
        out.add("Result", result);
        out.addProperty("Response", "Details saved");
        return out;
    }

    private JsonObject addEducation(JsonObject in) {
        JsonObject given = o(in, "userEducation");
        int user = n(in, "userID");
        if (user(user) == null) {
            return answer(0, "User not found", null);
        }
        JsonObject item = given.deepCopy();
        item.addProperty("ID", ++lastId);
        item.addProperty("ArtistID", user);
        item.addProperty("CourseName", !empty(s(given, "OtherCouserName")) ? s(given, "OtherCouserName")
                : name(ref.getAsJsonArray("Courses"), n(given, "CourseID"), "CourseName"));
        item.addProperty("InstituteName", !empty(s(given, "OtherInstituteName")) ? s(given, "OtherInstituteName")
                : name(ref.getAsJsonArray("Institutions"), n(given, "InstituteID"), "Name"));
        education.add(item);
        return list(select(education, e -> n(e, "ArtistID") == user));
    }

    private JsonObject addExperience(JsonObject in) {
        int user = n(in, "userID");
        if (user(user) == null) {
            return answer(0, "User not found", null);
        }
        JsonObject item = o(in, "userExperience").deepCopy();
        item.addProperty("ID", ++lastId);
        item.addProperty("ArtistID", user);
        experience.add(item);
        return list(select(experience, e -> n(e, "ArtistID") == user));
    }

    // ---- jobs and applications

    private JsonObject insertJob(JsonObject in) {
        JsonObject job = o(in, "job").deepCopy();
        if (user(n(job, "UserID")) == null) {
            return answer(0, "User not found", null);
        }
        if (empty(s(job, "Title"))) {
            return answer(0, "Please enter the job title", null);
        }
        job.addProperty("ID", ++lastId);
        // Dates go out as "/Date(millis)/", for example date(1500) gives "/Date(1500)/", and
        // millis reverses this, giving 0 for null or unreadable text.
        job.addProperty("AddedOn", date(System.currentTimeMillis()));
        jobs.add(job);
        return answer(1, "Success", new JsonPrimitive(String.valueOf(n(job, "ID"))));
    }

    /** Filters the jobs by the fields sent ("0", 0 or "" meaning any); a job that names no gender or age fits all. */
    private JsonObject searchJob(JsonObject in) {
        int user = n(in, "userID");
        String keyword = empty(s(in, "keyword")) ? "" : s(in, "keyword").toLowerCase();
        List<JsonObject> found = select(jobs, j -> (any(s(in, "gender")) || empty(s(j, "Gender")) || s(in, "gender").equalsIgnoreCase(s(j, "Gender")))
                && (any(s(in, "age")) || empty(s(j, "AgeRange")) || s(in, "age").equals(s(j, "AgeRange")))
                && (any(s(in, "jobtype")) || s(in, "jobtype").equalsIgnoreCase(s(j, "JobType")))
                && (n(in, "location") == 0 || n(in, "location") == n(j, "CityID"))
                && (n(in, "tID") == 0 || n(in, "tID") == n(j, "TalentID"))
                && (s(j, "Title") + " " + s(j, "Description")).toLowerCase().contains(keyword));
        return page(newestFirst(found, j -> {
            JsonObject row = new JsonObject(), recruiter = users.get(n(j, "UserID"));
            for (String key : new String[] {"ID", "Title", "JobType", "CityID", "Gender", "Description", "AddedOn"}) {
                row.add(key, j.get(key));
            }
            row.addProperty("RecruitedID", n(j, "UserID"));
            row.add("ComapnyName", recruiter.get("CompanyName"));
            row.addProperty("City", cityName(n(j, "CityID")));
            row.addProperty("TalendID", n(j, "TalentID"));
            row.addProperty("Talent", talentName(n(j, "TalentID")));
            image(row, n(j, "UserID"));
            row.addProperty("AppImageUrl", imageUrl(n(j, "UserID")));
            row.addProperty("IsApplied", !select(applications, a -> n(a, "JobID") == n(j, "ID") && n(a, "ArtistID") == user).isEmpty());
            return row;
        }), n(in, "pageno"), n(in, "pagesize"), "No jobs found");
    }

    private JsonObject applyJob(JsonObject in) {
        int added = 0;
        String problem = "No application sent";
        for (JsonElement e : in.has("objJA") ? in.getAsJsonArray("objJA") : new JsonArray()) {
            JsonObject given = e.getAsJsonObject();
            List<JsonObject> job = select(jobs, j -> n(j, "ID") == n(given, "JobID"));
            if (job.isEmpty() || user(n(given, "ArtistID")) == null) {
                problem = "Job or user not found";
            } else if (!select(applications, a -> n(a, "JobID") == n(given, "JobID") && n(a, "ArtistID") == n(given, "ArtistID")).isEmpty()) {
                problem = "You have already applied for this job";
            } else {
                JsonObject application = given.deepCopy();
                application.addProperty("ID", ++lastId);
                application.addProperty("RecruiterID", n(job.get(0), "UserID"));
                application.addProperty("CreatedDate", date(System.currentTimeMillis()));
                application.addProperty("IsRead", false);
                application.addProperty("IsDeleted", false);
                applications.add(application);
                added++;
            }
        }
        return added > 0 ? answer(1, "Success", new JsonPrimitive("Applied successfully")) : answer(0, problem, null);
    }

    /** The talents who applied for a job, or for any of the user's jobs when the job is "0" or none. */
    private JsonObject jobApplicants(JsonObject in) {
        int user = n(in, "userID"), job = n(in, "jobID");
        List<Integer> artists = new ArrayList<>();
        for (JsonObject a : newestFirst(select(applications, a -> !a.get("IsDeleted").getAsBoolean()
                && (job != 0 ? n(a, "JobID") == job : n(a, "RecruiterID") == user)), a -> a)) {
            if (!artists.contains(n(a, "ArtistID"))) {
                artists.add(n(a, "ArtistID"));
            }
        }
        JsonArray rows = new JsonArray();
        for (int artist : artists) {
            rows.add(talentRow(artist, user));
        }
        return rows.isEmpty() ? answer(0, "No applications yet", rows) : answer(1, "Success", rows);
    }

    /** The inbox: the applications to the user's jobs, newest first. */
    private JsonObject inbox(JsonObject in) {
        int user = n(in, "userID"), size = n(in, "pageSize");
        String keyword = empty(s(in, "keyword")) ? "" : s(in, "keyword").toLowerCase();
        List<JsonObject> found = newestFirst(select(applications, a -> n(a, "RecruiterID") == user && !a.get("IsDeleted").getAsBoolean()
                && (s(a, "Title") + " " + s(a, "Remarks")).toLowerCase().contains(keyword)), a -> a);
        int unread = select(found, a -> !a.get("IsRead").getAsBoolean()).size();
        int pages = size > 0 ? (found.size() + size - 1) / size : 1, from = Math.min(found.size(), n(in, "index") * Math.max(size, 0));
        JsonArray list = new JsonArray();
        for (JsonObject a : found.subList(from, size > 0 ? Math.min(found.size(), from + size) : found.size())) {
            JsonObject row = new JsonObject(), artist = users.get(n(a, "ArtistID"));
            for (String key : new String[] {"ID", "Title", "CreatedDate", "ArtistID", "IsRead", "IsDeleted", "JobID", "Attachment"}) {
                row.add(key, a.get(key));
            }
            row.add("Message", a.get("Remarks"));
            row.add("DocPath", a.get("Path"));
            row.addProperty("Type", "Application");
            row.add("JobAddedOn", select(jobs, j -> n(j, "ID") == n(a, "JobID")).get(0).get("AddedOn"));
            row.addProperty("artistName", (s(artist, "FirstName") + " " + (empty(s(artist, "LastName")) ? "" : s(artist, "LastName"))).trim());
            row.addProperty("artistImage", imageUrl(n(a, "ArtistID")));
            row.addProperty("UnreadCount", unread);
            row.addProperty("TotalResults", found.size());
            row.addProperty("TotalPages", pages);
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("TotalPages", pages);
        result.addProperty("TotalResults", found.size());
        result.addProperty("Unread", unread);
        return answer(1, "Success", result);
    }

    /** Deletes the applications whose ids are given as "3,7,12". */
    private JsonObject deleteApplications(JsonObject in) {
        List<String> ids = split(s(in, "ids"));
        List<JsonObject> found = select(applications, a -> ids.contains(s(a, "ID")) && !a.get("IsDeleted").getAsBoolean());
        // Deleting only sets IsDeleted; the application stays in the list, so applyJob still
        // refuses a second application for the same job and talent.
        found.forEach(a -> a.addProperty("IsDeleted", true));
        return found.isEmpty() ? answer(0, "No such application", new JsonPrimitive(false))
                : answer(1, "Deleted successfully", new JsonPrimitive(true));
    }

    // ---- talents and wish lists

    /** Filters the talents by the fields sent ("0", 0 or "" meaning any); age from DOB, experience in years. */
    private JsonObject searchTalents(JsonObject in) {
        int user = n(in, "userID");
        String language = name(ref.getAsJsonArray("Languages"), n(in, "lang"), "Language");
        List<JsonObject> found = select(new ArrayList<>(users.values()), u -> n(u, "UserTypeID") == 2 && n(u, "ID") != user
                && (n(in, "talent") == 0 || n(in, "talent") == n(u, "TalentID"))
                && (n(in, "sub") == 0 || n(in, "sub") == n(u, "TalentSubCat"))
                && (any(s(in, "gender")) || s(in, "gender").equalsIgnoreCase(s(u, "Gender")))
                && (any(s(in, "age")) || (!empty(s(u, "DOB")) && within(s(in, "age"), years(millis(s(u, "DOB")), System.currentTimeMillis()))))
                && (any(s(in, "exp")) || within(s(in, "exp"), experienceYears(n(u, "ID"))))
                && (n(in, "lang") == 0 || split(s(details.get(n(u, "ID")), "Skill_Language")).stream().anyMatch(language::equalsIgnoreCase)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : found) {
            rows.add(talentRow(n(u, "ID"), user));
        }
        return page(rows, n(in, "pageIndex"), n(in, "pageSize"), "No talents found");
    }

    private JsonObject talentRow(int artist, int viewer) {
        JsonObject u = users.get(artist), row = new JsonObject();
        row.addProperty("ID", artist);
        row.add("FirstName", u.get("FirstName"));
        row.add("LastName", u.get("LastName"));
        row.addProperty("Talent", talentName(n(u, "TalentID")));
        row.addProperty("City", cityName(n(u, "City")));
        image(row, artist);
        row.addProperty("UserAvatar", imageUrl(artist));
        row.addProperty("IsWishlist", !select(wishes, w -> n(w, "RecruiterID") == viewer && n(w, "ArtistID") == artist).isEmpty());
        return row;
    }

    private void image(JsonObject row, int user) {
        JsonObject photo = photo(user);
        row.addProperty("ImagePath", photo == null ? "" : s(photo, "ImagePath"));
        row.addProperty("ImageName", photo == null ? "" : s(photo, "ImageName"));
    }

    private double experienceYears(int user) {
        double years = 0;
        for (JsonObject e : select(experience, x -> n(x, "ArtistID") == user)) {
            years += Math.max(0, years(millis(s(e, "StartDate")), millis(s(e, "EndDate"))));
        }
        return years;
    }

    private JsonObject addWish(JsonObject in) {
        int user = n(in, "userID"), artist = n(in, "artistID");
        if (user(user) == null || user(artist) == null) {
            return answer(0, "User not found", null);
        }
        List<JsonObject> existing = select(wishes, w -> n(w, "RecruiterID") == user && n(w, "ArtistID") == artist);
        if (!existing.isEmpty()) {
            return answer(1, "Already in your wish list", existing.get(0));
        }
        JsonObject wish = new JsonObject();
        wish.addProperty("ID", ++lastId);
        wish.addProperty("RecruiterID", user);
        wish.addProperty("ArtistID", artist);
        wish.addProperty("IsActive", true);
        wish.addProperty("CreatedDate", date(System.currentTimeMillis()));
        wishes.add(wish);
        return answer(1, "Added to your wish list", wish);
    }

    // ---- helpers

    private JsonObject user(Integer id) {
        return id == null ? null : users.get(id);
    }

    private Integer byEmail(String email) {
        for (JsonObject u : users.values()) {
            if (email != null && email.trim().equalsIgnoreCase(s(u, "Email"))) {
                return n(u, "ID");
            }
        }
        return null;
    }

    private static JsonObject answer(int status, String message, JsonElement result) {
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", status);
        out.addProperty("Message", message);
        out.add("Result", result);
        return out;
    }

    private static JsonObject list(List<JsonObject> rows) {
        return rows.isEmpty() ? answer(0, "No record found", new JsonArray()) : answer(1, "Success", array(rows));
    }

    private static JsonObject page(List<JsonObject> rows, int page, int size, String none) {
        // Pages here are counted from 1, while inbox counts its index from 0; a size of 0 or less
        // puts all rows on one page. Example: 5 rows, size 2, page 3 gives 3 pages, from = 4, and
        // only the fifth row is shown.
        int pages = size > 0 ? (rows.size() + size - 1) / size : 1, from = size > 0 ? Math.max(0, page - 1) * size : 0;
        List<JsonObject> shown = rows.subList(Math.min(from, rows.size()), size > 0 ? Math.min(rows.size(), from + size) : rows.size());
        shown.forEach(r -> {
            r.addProperty("TotalResults", rows.size());
            r.addProperty("TotalPages", pages);
        });
        return shown.isEmpty() ? answer(0, none, new JsonArray()) : answer(1, "Success", array(shown));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, Function<JsonObject, JsonObject> shown) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(shown.apply(rows.get(i)));
        }
        return out;
    }

    private static List<JsonObject> select(Iterable<? extends JsonElement> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject with(JsonObject o, String key, String value) {
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject o(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String s(JsonObject in, String key) {
        JsonElement e = in == null ? null : in.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject in, String key) {
        try {
            return s(in, key) == null ? 0 : (int) Double.parseDouble(s(in, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean any(String value) {
        return empty(value) || value.equals("0");
    }

    private static List<String> split(String value) {
        List<String> out = new ArrayList<>();
        for (String part : empty(value) ? new String[0] : value.split(",")) {
            out.add(part.trim());
        }
        return out;
    }

    static String date(long millis) {
        return "/Date(" + millis + ")/";
    }

    static long millis(String date) {
        try {
            return Long.parseLong(date.replace("/Date(", "").replace(")/", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double years(long from, long to) {
        return (to - from) / (365.25 * 24 * 3600 * 1000);
    }

    /** Whether value lies in a range such as "18-25" (a lone number is a minimum). */
    private static boolean within(String range, double value) {
        List<Double> bounds = new ArrayList<>();
        Arrays.stream(range.split("[^0-9.]+")).filter(x -> !x.isEmpty()).forEach(x -> bounds.add(Double.parseDouble(x)));
        // The upper bound takes the whole year: "18-25" accepts 25.9, because the test is value <
        // 26. A lone number such as "5" is only a minimum, and a range with no digits accepts
        // every value.
        return bounds.isEmpty() || value >= bounds.get(0) && (bounds.size() < 2 || value < bounds.get(1) + 1);
    }
}
