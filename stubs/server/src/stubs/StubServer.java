/*
 * Stand-in for the app's REST backend (the "corsis" webmobilepayment service of
 * hu.meldalio.shopping), which cannot be had here. It is NOT the real backend: it was written from
 * the app's own callers (retrofit/ApiInterface.kt, ApiManager, ApiResult.ServerError, the
 * interceptors, LoginRepository and the view models) so that the app and its tests have something
 * to talk to on this machine.
 *
 * Plain HTTP on the loopback interface only, under the path prefix the app's base URL uses
 * (http://127.0.0.1:PORT/corsis/). State is in memory; static data comes from the JSON files in
 * stubs/server/data/. Every answer is computed from the request and that state.
 *
 * Command line:  java -cp <gson jar>:<classes> stubs.StubServer [port]   (or -Dstubs.port=N;
 *                default 8089; 0 picks a free port)
 * In-process:    StubServer s = StubServer.start(0); ... s.baseUrl() ... s.lastSmsCode(msisdn);
 *                s.stop();
 *
 * Request headers it reads:
 *   msgcntx_token    the token (TokenData.mt) on every call that names a {userId}, except login
 *                    verification and refresh. Repeated values are allowed (the
 *                    RefreshInterceptor's retry adds the new token after the old one); any live
 *                    token of the path's user passes.
 *   msgcntx_ts       Budapest time "yyyy-MM-dd'T'HH:mm:ss" on loginVerificationRequest,
 *                    refreshToken and setPinCode; must lie within 300 s of the server clock.
 *   msgcntx_id       device id on refreshToken (optional, "W_..." from widgets); recorded only.
 *   msgcntx_version  the app's version name, e.g. "3.1.0", read by getVersionInfo (optional).
 *   Accept-Language  "en..." gives English texts, anything else Hungarian.
 *
 * Error answers: HTTP status plus {"title", "status", "detail", "code"} (ApiResult.ServerError):
 *   400/400 malformed body or path id      404/404 unknown path or user   405/405 wrong method
 *   400/601 msisdn not 36+9 digits         403/701 msisdn BLOCKED in data
 *   403/703 account SUSPENDED (login, refresh)   403/506 the same on verification calls
 *   503/705 maintenance (registration, login)    503/507 the same on verification calls
 *   401/706 token expired     401/707 token missing, unknown or of another user
 *   401/702 refresh after logout   401/708 refresh hash wrong   401/709 refresh, no login yet
 *   400/704 wrong SMS code (3 tries)   400/710 login or verification unknown, used or expired
 *   400/711 msgcntx_ts missing or malformed   400/712 msgcntx_ts outside the window
 *   400/720 setPinCode mp does not decrypt    400/721 PIN not 4 digits
 *   403/722 setPinCode verificationData is not a fresh, verified, unused login/verification
 *   500/500 a bug in this stub
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    /** The path prefix of the app's base URL (ApiManager.baseUrl). */
    public static final String PREFIX = "/corsis/";
    private static final String API = PREFIX + "webmobilepayment/";

    // ServerError.code values. The app acts on 164, 506, 507, 601, 701, 702, 703, 705, 706, 707,
    // 708 and 709; the others are this stub's own and reach the app's generic error handling.
    static final int E_BAD_REQUEST = 400;
    static final int E_NOT_FOUND = 404;
    static final int E_METHOD = 405;
    static final int E_INTERNAL = 500;
    static final int E_VERIFY_SUSPENDED = 506;
    static final int E_VERIFY_MAINTENANCE = 507;
    static final int E_MSISDN_INVALID = 601;
    static final int E_MSISDN_REFUSED = 701;
    static final int E_SESSION_ENDED = 702;
    static final int E_SUSPENDED = 703;
    static final int E_WRONG_CODE = 704;
    static final int E_MAINTENANCE = 705;
    static final int E_TOKEN_EXPIRED = 706;
    static final int E_TOKEN_INVALID = 707;
    static final int E_REFRESH_MISMATCH = 708;
    static final int E_NO_SESSION = 709;
    static final int E_PROCESS_GONE = 710;
    static final int E_TS_INVALID = 711;
    static final int E_TS_SKEW = 712;
    static final int E_PIN_UNREADABLE = 720;
    static final int E_PIN_FORMAT = 721;
    static final int E_PIN_NOT_AUTHORIZED = 722;

    /** Length of every SMS code (the verification screens take six digits). */
    public static final int SMS_CODE_LENGTH = 6;
    private static final Pattern MSISDN = Pattern.compile("36\\d{9}");
    private static final Pattern PIN = Pattern.compile("\\d{4}");
    private static final String[] SETTING_KEYS = {
        "hvValidityEnd", "parkingEnd", "lotto5Notif", "lotto6Notif", "lotto7Notif", "productExpired"};
    private static final Duration VERIFIED_USE_WINDOW = Duration.ofMinutes(15);

    private final HttpServer http;
    private final ExecutorService executor;
    final StubData data;
    /** The insurance area's routes and test hooks. */
    public InsuranceRoutes insurance;
    /** The barrier car parks' payments and test hooks. */ public BarrierRoutes barrier;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    public final GamblingRoutes gambling = new GamblingRoutes(this);
    public final FavouriteRoutes favourites = new FavouriteRoutes(this);
    private final boolean quiet = Boolean.getBoolean("stubs.quiet");
    private final TransportRoutes transport = new TransportRoutes(this); public TransportRoutes transport() { return transport; }

    // In-memory state, guarded by this.
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByMsisdn = new HashMap<>();
    /** The parking area's endpoints, with their test hooks. */
    public final ParkingRoutes parking = new ParkingRoutes(this);
    private final Map<Integer, Challenge> challenges = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private int nextProcessId;
    private long tokenTtlSeconds;
    private final long smsCodeTtlSeconds;
    private final int maxCodeAttempts;
    private final long timestampWindowSeconds;
    private boolean maintenance;
    /** The vignette area's endpoints and test hooks (HighwayRoutes). */
    public final HighwayRoutes highway = new HighwayRoutes(this);

    private StubServer(int port) throws IOException {
        data = StubData.load();
        tokenTtlSeconds = data.defaultLong("tokenTtlSeconds", 900);
        smsCodeTtlSeconds = data.defaultLong("smsCodeTtlSeconds", 300);
        maxCodeAttempts = (int) data.defaultLong("maxCodeAttempts", 3);
        timestampWindowSeconds = Long.getLong("stubs.tsWindowSeconds", data.defaultLong("timestampWindowSeconds", 300));
        nextProcessId = 1000 + Integer.parseInt(StubCrypto.digits(4));
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::serve);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
    }

    // ---------------------------------------------------------------- lifecycle and test API

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) and returns it. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Stops the server and its threads. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8089/corsis/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /**
     * The last SMS code sent to a phone number (login or verification), or null. Non-digits are
     * ignored, so "+36 30 123 4567" and "36301234567" are the same number.
     */
    public synchronized String lastSmsCode(String msisdn) {
        return msisdn == null ? null : lastSms.get(msisdn.replaceAll("\\D", ""));
    }

    /** The purchase PIN that setPinCode stored for a phone number (as the stand-in decrypted it), or null. */
    public synchronized String pinOf(String msisdn) {
        User user = msisdn == null ? null : usersByMsisdn.get(msisdn.replaceAll("\\D", ""));
        return user == null ? null : user.pin;
    }

    /** Lifetime of the tokens issued from now on (0 makes them expire at once). */
    public synchronized void setTokenTtlSeconds(long seconds) {
        tokenTtlSeconds = Math.max(0, seconds);
    }

    /** Ends the life of every token the user holds now, so the next call gets 401 / 706. */
    public synchronized void expireTokens(String userId) {
        Instant past = Instant.now().minusSeconds(1);
        for (Token t : tokens.values()) {
            if (t.userId.equals(userId)) {
                t.expires = past;
            }
        }
    }

    /** While on, login and verification calls answer 503 with code 705 (507 for verification). */
    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("Stub backend (stand-in for the app's REST backend, not the real one)");
        System.out.println("data: " + server.data.dir);
        System.out.println("listening on " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---------------------------------------------------------------- routing

    /** The walking routes of the find-my-car page (RouteRoutes), with their test hook. */
    public final RouteRoutes walkingRoutes = new RouteRoutes(this);

    private void defineRoutes() {
        String v1 = "v1/service/";
        route("POST", v1 + "user/login", this::registrationAndLogin);
        route("POST", v1 + "user/{}/login/{}", this::loginVerification);
        route("POST", v1 + "user/{}/refresh", this::refreshToken);
        route("POST", v1 + "user/{}/logout", this::logout);
        route("POST", v1 + "user/{}/code", this::setPinCode);
        route("POST", v1 + "user/{}/token", this::setPushToken);
        route("POST", v1 + "user/{}/verification", this::createVerificationProcess);
        route("POST", v1 + "user/{}/verification/{}", this::verifyProcess);
        route("GET", v1 + "version", this::versionInfo);
        route("GET", v1 + "textbook", this::textbook);
        route("GET", v1 + "{}/setting", this::getSettings);
        route("POST", v1 + "{}/setting", this::addSettings);
        route("GET", v1 + "{}/balance", this::balance);
        route("GET", v1 + "{}/info", this::userInfo);
        route("POST", v1 + "{}/rating", this::rating);
        route("GET", "v2/service/{}/dashboard", this::dashboard);
        route("GET", "v2/service/banners/{}/image", this::bannerImage);
        // The vignette area's start page asks for the user's vignette purchases
        route("GET", v1 + "{}/transactions/highway", this::highwayTransactions);
        // Each area's endpoints are defined in a file of their own beside this one (XxxRoutes), one
        // line each here.
        highway.define();
        parking.define();
        walkingRoutes.define();
        transport.define();
        (insurance = new InsuranceRoutes(this)).define();
        gambling.define();
        new TotoRoutes(this).define();
        favourites.define();
        (barrier = new BarrierRoutes(this)).define();
        // While maintenance is on, the version and the calls of a session answer 503/705 as
        // well (login and verification have their own answer; a refused refresh would end the
        // session, so it is served); a session call from an app older than the version set with
        // setRequiredVersion answers 400/164 (update required).
        routes.replaceAll(route -> route.pattern.pattern().matches(".*(login|verification|refresh).*")
                ? route : new Route(route.method, route.pattern, guarded(route.handler, route.pattern.pattern().contains("\\E([^/]+)\\Q"))));
    }

    void route(String method, String template, Handler handler) {
        String regex = Pattern.quote(API + template).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status;
        try {
            Route found = null;
            List<String> params = null;
            List<String> allowed = new ArrayList<>();
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                allowed.add(r.method);
                // where several match, the one with the fewest path parameters ("gambling/info"
                // before "{}/info")
                if (r.method.equals(method) && (found == null || m.groupCount() < params.size())) {
                    found = r;
                    params = new ArrayList<>();
                    for (int i = 1; i <= m.groupCount(); i++) {
                        params.add(m.group(i));
                    }
                }
            }
            if (found == null) {
                if (allowed.isEmpty()) {
                    throw new ApiError(404, E_NOT_FOUND, "Not Found", "No such endpoint: " + method + " " + path);
                }
                ex.getResponseHeaders().set("Allow", String.join(", ", allowed));
                throw new ApiError(405, E_METHOD, "Method Not Allowed", method + " is not served at " + path);
            }
            Req req = new Req(ex, params);
            JsonElement result;
            synchronized (this) {
                result = found.handler.handle(req);
            }
            status = 200;
            send(ex, status, result);
        } catch (ApiError e) {
            status = e.status;
            send(ex, status, e.body());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            send(ex, status, new ApiError(500, E_INTERNAL, "Internal Server Error", String.valueOf(e)).body());
        }
        if (!quiet) {
            System.out.println("stub: " + method + " " + ex.getRequestURI() + " -> " + status);
        }
    }

    private void send(HttpExchange ex, int status, JsonElement body) {
        try {
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            // the client went away; nothing to answer
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- user endpoints

    /** POST user/login {msisdn}: creates the user if new, a login id and an SMS code. */
    private JsonElement registrationAndLogin(Req r) throws ApiError {
        if (maintenance) {
            throw maintenance(E_MAINTENANCE);
        }
        String msisdn = requireString(r.json(), "msisdn").trim();
        if (!MSISDN.matcher(msisdn).matches()) {
            throw new ApiError(400, E_MSISDN_INVALID, "Invalid phone number",
                    "msisdn must be 36 followed by 9 digits, got '" + msisdn + "'");
        }
        JsonObject subscriber = data.subscriber(msisdn);
        if ("BLOCKED".equals(string(subscriber, "status", "ACTIVE"))) {
            throw new ApiError(403, E_MSISDN_REFUSED, "Number not accepted",
                    "The number " + msisdn + " cannot use this service");
        }
        User user = usersByMsisdn.get(msisdn);
        if (user == null) {
            user = createUser(msisdn, subscriber);
        }
        // A new login replaces the user's logins that were never verified.
        for (Iterator<Challenge> it = challenges.values().iterator(); it.hasNext();) {
            Challenge c = it.next();
            if (c.login && c.userId.equals(user.id) && c.verifiedAt == null) {
                it.remove();
            }
        }
        Challenge login = newChallenge(user, true);
        sendSms(user.msisdn, "login", login.code, r.lang());
        JsonObject out = new JsonObject();
        out.addProperty("ui", user.id);
        out.addProperty("loginId", login.id);
        return out;
    }

    /** POST user/{userId}/login/{loginId} {code}, msgcntx_ts: checks the code, returns TokenData. */
    private JsonElement loginVerification(Req r) throws ApiError {
        if (maintenance) {
            throw maintenance(E_MAINTENANCE);
        }
        List<Instant> ts = timestamp(r);
        User user = pathUser(r.param(0));
        int loginId = pathInt(r.param(1), "loginId");
        String code = requireString(r.json(), "code").trim();
        if (isSuspended(user)) {
            throw new ApiError(403, E_SUSPENDED, "Account suspended", "The account of " + user.msisdn + " is suspended");
        }
        Challenge c = challenges.get(loginId);
        if (c == null || !c.login || !c.userId.equals(user.id)) {
            throw new ApiError(400, E_PROCESS_GONE, "Login not found", "No login " + loginId + " for this user");
        }
        checkCode(c, code);
        user.session = new Session(loginId, code, user.msisdn);
        return tokenData(user, ts, r.header("msgcntx_id"));
    }

    /** POST user/{userId}/refresh {refreshToken}, msgcntx_ts, msgcntx_id: a new token. */
    private JsonElement refreshToken(Req r) throws ApiError {
        List<Instant> ts = timestamp(r);
        String refreshHash = string(r.json(), "refreshToken", null);
        User user = usersById.get(r.param(0));
        if (user == null || user.session == null) {
            throw new ApiError(401, E_NO_SESSION, "No session", "This user never completed a login");
        }
        Session s = user.session;
        if (s.ended) {
            throw new ApiError(401, E_SESSION_ENDED, "Logged out", "The session was ended by logout; log in again");
        }
        if (isSuspended(user)) {
            throw new ApiError(403, E_SUSPENDED, "Account suspended", "The account of " + user.msisdn + " is suspended");
        }
        boolean match = false;
        for (Instant t : ts) {
            if (refreshHash != null
                    && StubCrypto.refreshHash(t, s.smsCode, s.loginId, s.msisdn).equalsIgnoreCase(refreshHash.trim())) {
                match = true;
            }
        }
        if (!match) {
            throw new ApiError(401, E_REFRESH_MISMATCH, "Refresh refused",
                    "refreshToken is not MD5(\"n(T);smsCode;loginId;msisdn\") of the last login");
        }
        return tokenData(user, ts, r.header("msgcntx_id"));
    }

    /** POST user/{userId}/logout: revokes the user's tokens and ends the session. */
    private JsonElement logout(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        int revoked = 0;
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext();) {
            if (it.next().userId.equals(user.id)) {
                it.remove();
                revoked++;
            }
        }
        if (user.session != null) {
            user.session.ended = true;
        }
        JsonObject out = new JsonObject();
        out.addProperty("ui", user.id);
        out.addProperty("revokedTokens", revoked);
        return out;
    }

    /** POST user/{userId}/code {verificationData{id, code}, mp}, msgcntx_ts: stores the PIN. */
    private JsonElement setPinCode(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        List<Instant> ts = timestamp(r);
        JsonObject body = r.json();
        String mp = requireString(body, "mp");
        JsonElement vd = body.get("verificationData");
        if (vd == null || !vd.isJsonObject()) {
            throw new ApiError(403, E_PIN_NOT_AUTHORIZED, "Not authorized", "verificationData is missing");
        }
        JsonObject proof = vd.getAsJsonObject();
        JsonElement idElement = proof.get("id");
        String proofCode = string(proof, "code", null);
        Challenge c = null;
        if (idElement != null && idElement.isJsonPrimitive() && idElement.getAsJsonPrimitive().isNumber()) {
            c = challenges.get(idElement.getAsInt());
        }
        Instant now = Instant.now();
        if (c == null || !c.userId.equals(user.id) || c.verifiedAt == null || c.used
                || now.isAfter(c.verifiedAt.plus(VERIFIED_USE_WINDOW)) || proofCode == null
                || !c.code.equals(proofCode.trim())) {
            throw new ApiError(403, E_PIN_NOT_AUTHORIZED, "Not authorized",
                    "verificationData must name a login or verification of this user that was verified in the last "
                            + VERIFIED_USE_WINDOW.toMinutes() + " minutes, with its SMS code, and not used yet");
        }
        String pin = StubCrypto.decrypt(mp, ts);
        if (pin == null) {
            throw new ApiError(400, E_PIN_UNREADABLE, "PIN unreadable",
                    "mp does not open with AES-GCM under SHA-256(n(msgcntx_ts))");
        }
        if (!PIN.matcher(pin).matches()) {
            throw new ApiError(400, E_PIN_FORMAT, "Invalid PIN", "The PIN must be 4 digits");
        }
        boolean replaced = user.pin != null;
        user.pin = pin;
        c.used = true;
        JsonObject out = new JsonObject();
        out.addProperty("ui", user.id);
        out.addProperty("pinReplaced", replaced);
        out.addProperty("verifiedBy", c.login ? "login" : "verification");
        return out;
    }

    /** POST user/{userId}/token {pushToken, platform}. */
    private JsonElement setPushToken(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        JsonObject body = r.json();
        String pushToken = requireString(body, "pushToken").trim();
        if (pushToken.isEmpty()) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "pushToken is empty");
        }
        String platform = string(body, "platform", "ANDROID").trim().toUpperCase(Locale.ROOT);
        boolean changed = !pushToken.equals(user.pushToken);
        user.pushToken = pushToken;
        user.pushPlatform = platform;
        JsonObject out = new JsonObject();
        out.addProperty("pushToken", pushToken);
        out.addProperty("platform", platform);
        out.addProperty("changed", changed);
        return out;
    }

    /** POST user/{userId}/verification: sends an SMS code, returns {verificationId}. */
    private JsonElement createVerificationProcess(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        if (maintenance) {
            throw maintenance(E_VERIFY_MAINTENANCE);
        }
        if (isSuspended(user)) {
            throw new ApiError(403, E_VERIFY_SUSPENDED, "Account suspended", "The account of " + user.msisdn + " is suspended");
        }
        Challenge c = newChallenge(user, false);
        sendSms(user.msisdn, "verification", c.code, r.lang());
        JsonObject out = new JsonObject();
        out.addProperty("verificationId", c.id);
        return out;
    }

    /** POST user/{userId}/verification/{verificationId} {code}. */
    private JsonElement verifyProcess(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        int id = pathInt(r.param(1), "verificationId");
        String code = requireString(r.json(), "code").trim();
        if (maintenance) {
            throw maintenance(E_VERIFY_MAINTENANCE);
        }
        if (isSuspended(user)) {
            throw new ApiError(403, E_VERIFY_SUSPENDED, "Account suspended", "The account of " + user.msisdn + " is suspended");
        }
        Challenge c = challenges.get(id);
        if (c == null || c.login || !c.userId.equals(user.id)) {
            throw new ApiError(400, E_PROCESS_GONE, "Verification not found", "No verification " + id + " for this user");
        }
        checkCode(c, code);
        JsonObject out = new JsonObject();
        out.addProperty("verificationId", c.id);
        out.addProperty("verifiedAt", formatDate(c.verifiedAt));
        return out;
    }

    /** POST {userId}/rating {rating, feedback}. */
    private JsonElement rating(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        JsonObject body = r.json();
        JsonElement value = body.get("rating");
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()
                || value.getAsDouble() != Math.rint(value.getAsDouble())
                || value.getAsInt() < 1 || value.getAsInt() > 5) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "rating must be a whole number from 1 to 5");
        }
        String feedback = string(body, "feedback", null);
        if (feedback != null && feedback.length() > 2000) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "feedback is longer than 2000 characters");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("rating", value.getAsInt());
        stored.addProperty("feedback", feedback);
        stored.addProperty("sentAt", formatDate(Instant.now()));
        user.ratings.add(stored);
        JsonObject out = stored.deepCopy();
        out.addProperty("ratingsSent", user.ratings.size());
        return out;
    }

    // ---------------------------------------------------------------- settings, info, content

    /** GET {userId}/setting: the six AppSettings flags, null where never set. */
    private JsonElement getSettings(Req r) throws ApiError {
        return authorize(r, r.param(0)).settings.deepCopy();
    }

    /** POST {userId}/setting AppSettings: a null or missing flag leaves the stored one. */
    private JsonElement addSettings(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        JsonObject body = r.json();
        JsonObject merged = user.settings.deepCopy();
        for (String key : SETTING_KEYS) {
            JsonElement v = body.get(key);
            if (v == null || v.isJsonNull()) {
                continue;
            }
            if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) {
                throw new ApiError(400, E_BAD_REQUEST, "Bad Request", key + " must be true, false or null");
            }
            merged.add(key, v);
        }
        user.settings = merged;
        return merged.deepCopy();
    }

    /**
     * GET version: compares the client version (header msgcntx_version, e.g. "3.1.0") with
     * data/version.json. Without the header nothing is offered.
     */
    private JsonElement versionInfo(Req r) {
        String latest = string(data.version, "latest", null);
        String minimum = string(data.version, "minimum", null);
        String client = r.header("msgcntx_version");
        int[] clientVersion = parseVersion(client);
        boolean hasNew = clientVersion != null && latest != null && compare(clientVersion, parseVersion(latest)) < 0;
        boolean force = clientVersion != null && minimum != null && compare(clientVersion, parseVersion(minimum)) < 0;
        JsonObject out = new JsonObject();
        out.addProperty("hasNewVersion", hasNew);
        out.addProperty("forceUpgrade", force);
        out.addProperty("newVersion", latest);
        JsonElement notification = StubData.localize(data.version.get("notification"), r.lang());
        out.add("notification", hasNew && notification != null ? notification : JsonNull.INSTANCE);
        return out;
    }

    /** GET textbook?textbookVersion=: the textbook of the request's language (Accept-Language). */
    private JsonElement textbook(Req r) {
        String lang = r.lang();
        JsonObject book = data.textbooks.get(lang);
        JsonObject out = new JsonObject();
        out.addProperty("lang", lang);
        out.add("version", book.get("version"));
        out.add("texts", book.get("texts").deepCopy());
        return out;
    }

    /** GET v2 {userId}/dashboard: services, info and banners in force now, plus user hints. */
    private JsonElement dashboard(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        String lang = r.lang();
        Instant now = Instant.now();
        List<JsonObject> services = new ArrayList<>();
        for (JsonElement e : data.dashboard.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("enabled") && !s.get("enabled").getAsBoolean()) {
                continue;
            }
            if (s.has("businessOnly") && s.get("businessOnly").getAsBoolean() && !user.isBusiness()) {
                continue;
            }
            if (s.has("individualOnly") && s.get("individualOnly").getAsBoolean() && user.isBusiness()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("service", s.get("service"));
            item.add("orderNumber", s.get("orderNumber"));
            services.add(item);
        }
        services.sort((a, b) -> Long.compare(a.get("orderNumber").getAsLong(), b.get("orderNumber").getAsLong()));
        JsonArray info = new JsonArray();
        if (user.pin == null) {
            JsonObject hint = new JsonObject();
            hint.addProperty("service", "INFO");
            hint.addProperty("rowNum", 0);
            hint.add("info", StubData.localize(data.dashboard.get("noPinInfo"), lang));
            hint.addProperty("infoType", "WARN");
            info.add(hint);
        }
        for (JsonElement e : data.dashboard.getAsJsonArray("info")) {
            if (inForce(e.getAsJsonObject(), now)) {
                info.add(withoutWindow(StubData.localize(e, lang).getAsJsonObject()));
            }
        }
        JsonArray banners = new JsonArray();
        for (JsonElement e : data.dashboard.getAsJsonArray("banners")) {
            if (inForce(e.getAsJsonObject(), now)) {
                banners.add(withoutWindow(StubData.localize(e, lang).getAsJsonObject()));
            }
        }
        JsonObject out = new JsonObject();
        JsonArray serviceArray = new JsonArray();
        services.forEach(serviceArray::add);
        out.add("services", serviceArray);
        out.add("info", info);
        out.add("banners", banners);
        return out;
    }

    /** GET {userId}/balance: the user's balances (warnSum, balances[]). */
    private JsonElement balance(Req r) throws ApiError {
        return authorize(r, r.param(0)).balance.deepCopy();
    }

    /** GET {userId}/info: UserInfoResponse from the subscriber record. */
    private JsonElement userInfo(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        JsonObject sub = user.subscriber;
        JsonObject out = new JsonObject();
        out.add("mpayId", sub.has("mpayId") ? sub.get("mpayId") : JsonNull.INSTANCE);
        out.addProperty("msisdn", user.msisdn);
        out.addProperty("status", string(sub, "status", "ACTIVE"));
        out.addProperty("type", sub.has("type") ? sub.get("type").getAsInt() : 1);
        out.addProperty("isBusiness", user.isBusiness());
        JsonObject personal = sub.has("personalData") ? sub.getAsJsonObject("personalData").deepCopy() : new JsonObject();
        if (!personal.has("type")) {
            personal.addProperty("type", user.isBusiness() ? "ORGANIZATION" : "INDIVIDUAL");
        }
        for (String key : new String[] {"individualData", "organizationData"}) {
            if (!personal.has(key)) {
                personal.add(key, JsonNull.INSTANCE);
            }
        }
        out.add("personalData", personal);
        return out;
    }

    // ---------------------------------------------------------------- checks

    /**
     * The user of the path, when one of the msgcntx_token values (the RefreshInterceptor's retry
     * adds a second one after the original) is a live token of that user. 401 / 707 for a missing,
     * unknown or foreign token, 401 / 706 when the user's token has expired.
     */
    User authorize(Req r, String userId) throws ApiError {
        List<String> values = r.headerValues("msgcntx_token");
        if (values.isEmpty()) {
            throw new ApiError(401, E_TOKEN_INVALID, "Unauthorized", "msgcntx_token header missing");
        }
        Instant now = Instant.now();
        boolean expired = false;
        for (int i = values.size() - 1; i >= 0; i--) {
            Token t = tokens.get(values.get(i));
            if (t == null || !t.userId.equals(userId)) {
                continue;
            }
            if (now.isAfter(t.expires)) {
                expired = true;
                continue;
            }
            User user = usersById.get(userId);
            if (user != null) {
                return user;
            }
        }
        if (expired) {
            throw new ApiError(401, E_TOKEN_EXPIRED, "Token expired", "The token has expired; refresh it");
        }
        throw new ApiError(401, E_TOKEN_INVALID, "Unauthorized", "msgcntx_token is not a token of user " + userId);
    }

    /** Every reading of msgcntx_ts that lies within the allowed window around the server clock. */
    List<Instant> timestamp(Req r) throws ApiError {
        String header = r.header("msgcntx_ts");
        List<Instant> all = StubCrypto.instantsOf(header);
        if (all.isEmpty()) {
            throw new ApiError(400, E_TS_INVALID, "Bad timestamp",
                    "msgcntx_ts must be Europe/Budapest time as yyyy-MM-dd'T'HH:mm:ss, got " + header);
        }
        Instant now = Instant.now();
        List<Instant> ok = new ArrayList<>();
        for (Instant t : all) {
            if (Math.abs(Duration.between(t, now).getSeconds()) <= timestampWindowSeconds) {
                ok.add(t);
            }
        }
        if (ok.isEmpty()) {
            throw new ApiError(400, E_TS_SKEW, "Timestamp out of range", "msgcntx_ts " + header + " is more than "
                    + timestampWindowSeconds + " s from the server time " + StubCrypto.formatTimestamp(now));
        }
        // nearest to now first, so that one keys the answer
        ok.sort((a, b) -> Long.compare(Math.abs(Duration.between(a, now).toMillis()), Math.abs(Duration.between(b, now).toMillis())));
        return ok;
    }

    /** Checks an SMS code against a pending login or verification and marks it verified. */
    private void checkCode(Challenge c, String code) throws ApiError {
        if (c.verifiedAt != null) {
            throw new ApiError(400, E_PROCESS_GONE, "Already verified", "This code was already used");
        }
        if (Instant.now().isAfter(c.expires) || c.attempts >= maxCodeAttempts) {
            challenges.remove(c.id);
            throw new ApiError(400, E_PROCESS_GONE, "Code expired", "The SMS code expired or had too many wrong tries; ask for a new one");
        }
        if (!c.code.equals(code)) {
            c.attempts++;
            int left = maxCodeAttempts - c.attempts;
            if (left <= 0) {
                challenges.remove(c.id);
            }
            throw new ApiError(400, E_WRONG_CODE, "Wrong code", "Wrong SMS code; " + left + " tries left");
        }
        c.verifiedAt = Instant.now();
    }

    private User pathUser(String userId) throws ApiError {
        User user = usersById.get(userId);
        if (user == null) {
            throw new ApiError(404, E_NOT_FOUND, "Not Found", "No user " + userId);
        }
        return user;
    }

    static int pathInt(String text, String name) throws ApiError {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", name + " must be a number, got " + text);
        }
    }

    private static ApiError maintenance(int code) {
        return new ApiError(503, code, "Maintenance", "The service is under maintenance");
    }

    private static boolean isSuspended(User user) {
        return "SUSPENDED".equals(string(user.subscriber, "status", "ACTIVE"));
    }

    // ---------------------------------------------------------------- state helpers

    private User createUser(String msisdn, JsonObject subscriber) {
        User user = new User();
        user.id = UUID.randomUUID().toString();
        user.msisdn = msisdn;
        user.subscriber = subscriber.deepCopy();
        JsonObject individual = data.individualData(user.subscriber, msisdn);
        if (individual != null) {
            user.subscriber.getAsJsonObject("personalData").add("individualData", individual);
        }
        JsonObject settings = new JsonObject();
        JsonObject defaults = data.defaults.getAsJsonObject("settings");
        for (String key : SETTING_KEYS) {
            settings.add(key, defaults != null && defaults.has(key) ? defaults.get(key) : JsonNull.INSTANCE);
        }
        user.settings = settings;
        JsonObject balanceTemplate = subscriber.has("balance") ? subscriber.getAsJsonObject("balance")
                : data.defaults.getAsJsonObject("balance");
        user.balance = balanceFrom(balanceTemplate, Instant.now());
        usersById.put(user.id, user);
        usersByMsisdn.put(msisdn, user);
        return user;
    }

    /** Balances from a template: validDays and expirationDays become dates from now. */
    private static JsonObject balanceFrom(JsonObject template, Instant now) {
        JsonObject out = new JsonObject();
        out.addProperty("warnSum", template.get("warnSum").getAsLong());
        JsonArray list = new JsonArray();
        for (JsonElement e : template.getAsJsonArray("balances")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.add("type", t.get("type"));
            b.add("initAmount", t.has("initAmount") ? t.get("initAmount") : JsonNull.INSTANCE);
            b.add("actAmount", t.get("actAmount"));
            b.add("validTo", dateAfterDays(t.get("validDays"), now));
            b.add("warn", t.has("warn") ? t.get("warn") : JsonNull.INSTANCE);
            b.add("forbiddenProducts", t.has("forbiddenProducts") ? t.get("forbiddenProducts").deepCopy() : new JsonArray());
            JsonArray restrictions = new JsonArray();
            if (t.has("restrictions")) {
                for (JsonElement re : t.getAsJsonArray("restrictions")) {
                    JsonObject rt = re.getAsJsonObject();
                    JsonObject restriction = new JsonObject();
                    restriction.add("type", rt.get("type"));
                    restriction.add("expiration", dateAfterDays(rt.get("expirationDays"), now));
                    restrictions.add(restriction);
                }
            }
            b.add("restrictions", restrictions);
            list.add(b);
        }
        out.add("balances", list);
        return out;
    }

    private static JsonElement dateAfterDays(JsonElement days, Instant now) {
        if (days == null || days.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        return new JsonPrimitive(formatDate(now.plus(Duration.ofDays(days.getAsLong()))));
    }

    private Challenge newChallenge(User user, boolean login) {
        Challenge c = new Challenge();
        c.id = nextProcessId++;
        c.userId = user.id;
        c.login = login;
        c.code = StubCrypto.digits(SMS_CODE_LENGTH);
        c.expires = Instant.now().plusSeconds(smsCodeTtlSeconds);
        challenges.put(c.id, c);
        return c;
    }

    /** "Sends" the SMS: prints it to stdout and remembers the code for lastSmsCode. */
    private void sendSms(String msisdn, String kind, String code, String lang) {
        JsonObject templates = data.defaults.getAsJsonObject("sms");
        JsonElement template = templates == null ? null : StubData.localize(templates.get(kind), lang);
        String text = template == null ? "Code: {code}" : template.getAsString();
        text = text.replace("{code}", code).replace("{minutes}", Long.toString(smsCodeTtlSeconds / 60));
        lastSms.put(msisdn, code);
        System.out.println("SMS to +" + msisdn + ": " + text);
    }

    private JsonObject tokenData(User user, List<Instant> ts, String deviceId) {
        Instant now = Instant.now();
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext();) {
            if (now.isAfter(it.next().expires.plus(Duration.ofDays(1)))) {
                it.remove();
            }
        }
        Token t = new Token();
        t.value = StubCrypto.opaqueToken(32);
        t.userId = user.id;
        t.deviceId = deviceId;
        t.expires = now.plusSeconds(tokenTtlSeconds);
        tokens.put(t.value, t);
        JsonObject out = new JsonObject();
        out.addProperty("ui", user.id);
        out.addProperty("mt", t.value);
        out.addProperty("te", formatDate(t.expires));
        out.addProperty("mp", user.pin == null ? null : StubCrypto.encrypt(user.pin, ts.get(0)));
        return out;
    }

    // ---------------------------------------------------------------- small utilities

    /** The app's Gson date form (ApiManager.gson): yyyy-MM-dd'T'HH:mm:ss.SSSZ, Budapest time. */
    static String formatDate(Instant instant) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone(StubCrypto.BUDAPEST));
        return f.format(Date.from(instant));
    }

    private static boolean inForce(JsonObject item, Instant now) {
        if (item.has("from") && now.isBefore(OffsetDateTime.parse(item.get("from").getAsString()).toInstant())) {
            return false;
        }
        return !(item.has("until") && !now.isBefore(OffsetDateTime.parse(item.get("until").getAsString()).toInstant()));
    }

    private static JsonObject withoutWindow(JsonObject item) {
        item.remove("from");
        item.remove("until");
        return item;
    }

    private static int[] parseVersion(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)*)").matcher(text);
        if (!m.find()) {
            return null;
        }
        String[] parts = m.group(1).split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i]);
        }
        return out;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    static String string(JsonObject obj, String key, String fallback) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? fallback : e.getAsString();
    }

    static String requireString(JsonObject obj, String key) throws ApiError {
        JsonElement e = obj.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "body field '" + key + "' (string) is missing");
        }
        return e.getAsString();
    }

    // ---------------------------------------------------------------- types

    interface Handler {
        JsonElement handle(Req r) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** An error answer: the HTTP status and the ServerError body {title, status, detail, code}. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final String title;
        final String detail;

        ApiError(int status, int code, String title, String detail) {
            super(title + ": " + detail);
            this.status = status;
            this.code = code;
            this.title = title;
            this.detail = detail;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("title", title);
            o.addProperty("status", status);
            o.addProperty("detail", detail);
            o.addProperty("code", code);
            return o;
        }
    }

    static final class Req {
        final HttpExchange ex;
        final List<String> params;
        private final String body;
        private JsonObject json;

        Req(HttpExchange ex, List<String> params) throws IOException {
            this.ex = ex;
            this.params = params;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String param(int i) {
            return params.get(i);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Every value of a header, repeated lines and comma-separated values alike. */
        List<String> headerValues(String name) {
            List<String> out = new ArrayList<>();
            List<String> raw = ex.getRequestHeaders().get(name);
            if (raw != null) {
                for (String line : raw) {
                    for (String v : line.split(",")) {
                        if (!v.trim().isEmpty()) {
                            out.add(v.trim());
                        }
                    }
                }
            }
            return out;
        }

        Map<String, String> query() {
            Map<String, String> out = new LinkedHashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw == null) {
                return out;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }

        /** "en" when Accept-Language starts with English, else "hu" (the app's default). */
        String lang() {
            String accept = header("Accept-Language");
            return accept != null && accept.trim().toLowerCase(Locale.ROOT).startsWith("en") ? "en" : "hu";
        }

        JsonObject json() throws ApiError {
            if (json == null) {
                try {
                    JsonElement parsed = JsonParser.parseString(body);
                    if (!parsed.isJsonObject()) {
                        throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "the body must be a JSON object");
                    }
                    json = parsed.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "the body is not JSON: " + e.getMessage());
                }
            }
            return json;
        }
    }

    static final class User {
        String id;
        String msisdn;
        JsonObject subscriber;
        JsonObject settings;
        JsonObject balance;
        String pin;
        String pushToken;
        String pushPlatform;
        Session session;
        final List<JsonObject> ratings = new ArrayList<>();

        boolean isBusiness() {
            JsonElement b = subscriber.get("isBusiness");
            return b != null && !b.isJsonNull() && b.getAsBoolean();
        }
    }

    /** What the last completed login left for the refresh hash. */
    private static final class Session {
        final int loginId;
        final String smsCode;
        final String msisdn;
        boolean ended;

        Session(int loginId, String smsCode, String msisdn) {
            this.loginId = loginId;
            this.smsCode = smsCode;
            this.msisdn = msisdn;
        }
    }

    /** A login (loginId) or a verification process (verificationId): one SMS code each. */
    private static final class Challenge {
        int id;
        String userId;
        boolean login;
        String code;
        Instant expires;
        int attempts;
        Instant verifiedAt;
        boolean used;
    }

    private static final class Token {
        String value;
        String userId;
        String deviceId;
        Instant expires;
    }

    /** The push token setPushToken stored for a phone number, or null. */
    public synchronized String pushTokenOf(String msisdn) {
        User user = msisdn == null ? null : usersByMsisdn.get(msisdn.replaceAll("\\D", ""));
        return user == null ? null : user.pushToken;
    }

    /** The settings flags stored for a phone number (as getSettings answers them), or null. */
    public synchronized String settingsOf(String msisdn) {
        User user = msisdn == null ? null : usersByMsisdn.get(msisdn.replaceAll("\\D", ""));
        return user == null ? null : user.settings.toString();
    }

    /**
     * GET v2 banners/{bannerId}/image, which the dashboard's banner pages load: a PNG band in a
     * colour drawn from the id, for a banner of the dashboard data. The answer is no JSON, so the
     * handler sends it itself; serve's own answer then finds it sent and is dropped.
     */
    private JsonElement bannerImage(Req r) throws ApiError {
        String id = r.param(0);
        boolean known = false;
        for (JsonElement e : data.dashboard.getAsJsonArray("banners")) {
            known |= id.equals(string(e.getAsJsonObject(), "id", null));
        }
        if (!known) {
            throw new ApiError(404, E_NOT_FOUND, "Not Found", "No banner " + id);
        }
        int width = 320;
        int height = 120;
        int rgb = 0xE20074 ^ (id.hashCode() & 0x3F3F3F);
        byte[] rows = new byte[height * (1 + 3 * width)];
        for (int y = 0, at = 0; y < height; y++) {
            rows[at++] = 0;
            for (int x = 0; x < width; x++) {
                rows[at++] = (byte) (rgb >> 16);
                rows[at++] = (byte) (rgb >> 8);
                rows[at++] = (byte) rgb;
            }
        }
        java.io.ByteArrayOutputStream deflated = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(deflated)) {
            z.write(rows);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        pngChunk(png, "IHDR", header.array());
        pngChunk(png, "IDAT", deflated.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        try {
            r.ex.getResponseHeaders().set("Content-Type", "image/png");
            r.ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = r.ex.getResponseBody()) {
                png.writeTo(out);
            }
        } catch (IOException e) {
            // the client went away; nothing to answer
        }
        return JsonNull.INSTANCE;
    }

    private static void pngChunk(java.io.ByteArrayOutputStream png, String type, byte[] content) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(name);
        crc.update(content);
        png.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(content.length).array());
        png.writeBytes(name);
        png.writeBytes(content);
        png.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // Maintenance on every call, and the version a session needs

    private String requiredVersion;

    /** From now on, calls of a session from an app older than this version answer 400/164; null: none. */
    public synchronized void setRequiredVersion(String version) {
        requiredVersion = version;
    }

    private Handler guarded(Handler handler, boolean sessionCall) {
        return r -> {
            if (maintenance) {
                throw maintenance(E_MAINTENANCE);
            }
            int[] client = parseVersion(r.header("msgcntx_version"));
            if (sessionCall && requiredVersion != null && client != null && compare(client, parseVersion(requiredVersion)) < 0) {
                throw new ApiError(400, E_UPDATE_REQUIRED, "Update required",
                        "This service needs version " + requiredVersion + " of the app or later");
            }
            return handler.handle(r);
        };
    }

    static final int E_UPDATE_REQUIRED = 164;

    /** The ratings sendRating stored for a phone number, oldest first ({rating, feedback, sentAt}). */
    public synchronized List<JsonObject> ratingsOf(String msisdn) {
        User user = msisdn == null ? null : usersByMsisdn.get(msisdn.replaceAll("\\D", ""));
        List<JsonObject> out = new ArrayList<>();
        if (user != null) {
            user.ratings.forEach(rating -> out.add(rating.deepCopy()));
        }
        return out;
    }

    /** The vignette purchases of each user id, newest first (the purchase call adds to them). */
    final Map<String, List<JsonObject>> vignetteTransactions = new HashMap<>();

    /**
     * GET {userId}/transactions/highway?count&offset: a page of the user's vignette purchases
     * (HighwayVignetteTransaction), count of them from offset, newest first.
     */
    private JsonElement highwayTransactions(Req r) throws ApiError {
        User user = authorize(r, r.param(0));
        int count = queryInt(r, "count", 20);
        int offset = queryInt(r, "offset", 0);
        if (count < 0 || offset < 0) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", "count and offset must not be negative");
        }
        List<JsonObject> all = vignetteTransactions.getOrDefault(user.id, List.of());
        JsonArray out = new JsonArray();
        for (int i = offset; i < all.size() && i < (long) offset + count; i++) {
            out.add(all.get(i).deepCopy());
        }
        r.ex.getResponseHeaders().set("count-reached", String.valueOf(all.size() > (long) offset + count));
        highway.pagesServed.merge(user.id, 1, Integer::sum);
        return out;
    }

    static int queryInt(Req r, String name, int fallback) throws ApiError {
        String value = r.query().get(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, E_BAD_REQUEST, "Bad Request", name + " must be a whole number, got '" + value + "'");
        }
    }
}
