package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.StubServer.ApiError;
import stubs.StubServer.Req;
import stubs.StubServer.User;

/**
 * The insurance area of the stand-in, with the package catalogue of data/insurance.json.
 *
 * Endpoints (under webmobilepayment/v1/service/, each for the user of the path and its token):
 * - GET {userId}/insurance/info: the packages, each with its add-ons, and the terms to accept
 *   (their documents' links are addresses on the stand-in).
 * - GET {userId}/transactions/insurance: the user's coverages, newest first; 404 while there is none.
 * - GET {userId}/transactions/insurance/{coverageId}: one coverage.
 * - POST {userId}/transactions/insurance {packageId, additionalIds, acceptedTermsIds, mp},
 *   msgcntx_ts: orders a package; mp must be the PIN signature for msgcntx_ts (error 9104 when it
 *   is not, 9143 without a PIN), every required term accepted (9123), the package known (9142)
 *   and each add-on offered with it (9144); a user holds one coverage that is not terminated
 *   (9001). The monthly price is the package's plus its add-ons'; the coverage starts the next
 *   day, can be cancelled after cancelPeriodDays and runs contractMonths.
 * - POST .../{coverageId}/modify {newPackage{id, additionalIds}, newAdditionalIds,
 *   canceledAdditionalIds, acceptedTermsIds, mp}, msgcntx_ts: an active coverage moves to a package
 *   of the same or a higher hierarchy (9145 below it) with the given add-ons, or adds and removes
 *   add-ons of its package; the price is computed again.
 * - DELETE .../{coverageId}, msgcntx_ts, mp (headers): cancels an active coverage whose cancel
 *   period has started (9155 otherwise): CANCELLED, cancellationDate now, terminationDate the end
 *   of the contracted period.
 * - POST .../{coverageId}/restore {mp}, msgcntx_ts: a cancelled coverage before its termination
 *   date is active again (9157 otherwise).
 * - POST .../{coverageId}/wallet {platform}: {enabled, androidUrl}, the pass link of the coverage.
 *
 * Test hooks: coveragesOf(userId) (copies), addCoverage(userId, packageId, additionalIds...)
 * gives a user an active coverage ordered now.
 */
public final class InsuranceRoutes {
    private final StubServer server;
    private final JsonObject catalogue;
    private final Map<String, List<JsonObject>> coverages = new HashMap<>();

    public InsuranceRoutes(StubServer server) {
        this.server = server;
        try {
            String text = new String(Files.readAllBytes(StubData.load().dir.resolve("insurance.json")), StandardCharsets.UTF_8);
            catalogue = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void define() {
        String v1 = "v1/service/";
        server.route("GET", v1 + "{}/insurance/info", this::info);
        server.route("GET", v1 + "{}/transactions/insurance", this::list);
        server.route("POST", v1 + "{}/transactions/insurance", this::order);
        server.route("GET", v1 + "{}/transactions/insurance/{}", r -> find(r).deepCopy());
        server.route("DELETE", v1 + "{}/transactions/insurance/{}", this::cancel);
        server.route("POST", v1 + "{}/transactions/insurance/{}/modify", this::modify);
        server.route("POST", v1 + "{}/transactions/insurance/{}/restore", this::restore);
        server.route("POST", v1 + "{}/transactions/insurance/{}/wallet", this::wallet);
    }

    public synchronized List<JsonObject> coveragesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        coverages.getOrDefault(userId, List.of()).forEach(c -> out.add(c.deepCopy()));
        return out;
    }

    public synchronized JsonObject addCoverage(String userId, String packageId, String... additionalIds) throws ApiError {
        return create(userId, packageId, new LinkedHashSet<>(List.of(additionalIds)), Instant.now());
    }

    private synchronized JsonElement info(Req r) throws ApiError {
        server.authorize(r, r.param(0));
        JsonObject out = new JsonObject();
        JsonArray packages = new JsonArray();
        for (JsonElement p : catalogue.getAsJsonArray("packages")) {
            JsonObject pkg = packageData(p.getAsJsonObject());
            JsonArray additionals = new JsonArray();
            p.getAsJsonObject().getAsJsonArray("additionals").forEach(id -> additionals.add(additional(id.getAsString())));
            pkg.add("additionals", additionals);
            packages.add(pkg);
        }
        out.add("packages", packages);
        JsonArray terms = catalogue.getAsJsonArray("termsInfo").deepCopy();
        for (JsonElement t : terms) {
            // A document's link is an address on the stand-in, as the coverage's documents are.
            JsonElement link = t.getAsJsonObject().get("link");
            if (link != null && !link.isJsonNull()) {
                t.getAsJsonObject().addProperty("link", server.baseUrl() + link.getAsString());
            }
        }
        out.add("termsInfo", terms);
        return out;
    }

    private synchronized JsonElement list(Req r) throws ApiError {
        User user = server.authorize(r, r.param(0));
        List<JsonObject> all = coverages.getOrDefault(user.id, List.of());
        if (all.isEmpty()) {
            throw new ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No insurance ordered");
        }
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(refreshed(all.get(i)).deepCopy());
        }
        return out;
    }

    private synchronized JsonElement order(Req r) throws ApiError {
        User user = server.authorize(r, r.param(0));
        JsonObject body = r.json();
        checkPin(r, user, StubServer.string(body, "mp", null));
        checkTerms(body);
        for (JsonObject c : coverages.getOrDefault(user.id, List.of())) {
            if (!"TERMINATED".equals(refreshed(c).get("status").getAsString())) {
                throw new ApiError(400, 9001, "Contract exists", "The user already has coverage " + c.get("coverageId").getAsString());
            }
        }
        return create(user.id, StubServer.requireString(body, "packageId"), ids(body, "additionalIds"), Instant.now()).deepCopy();
    }

    private synchronized JsonElement modify(Req r) throws ApiError {
        User user = server.authorize(r, r.param(0));
        JsonObject coverage = find(r);
        JsonObject body = r.json();
        checkPin(r, user, StubServer.string(body, "mp", null));
        checkTerms(body);
        if (!"ACTIVE".equals(coverage.get("status").getAsString())) {
            throw new ApiError(400, 9155, "Not active", "Only an active coverage can be changed");
        }
        JsonObject current = coverage.getAsJsonObject("packageData");
        Set<String> additionals = new LinkedHashSet<>();
        for (JsonElement a : coverage.getAsJsonArray("additionals")) {
            additionals.add(a.getAsJsonObject().get("id").getAsString());
        }
        JsonObject pkg = current;
        if (body.has("newPackage") && body.get("newPackage").isJsonObject()) {
            JsonObject next = body.getAsJsonObject("newPackage");
            pkg = catalogued(StubServer.requireString(next, "id"));
            if (pkg.get("hierarchy").getAsInt() < current.get("hierarchy").getAsInt()) {
                throw new ApiError(400, 9145, "Lower package", pkg.get("id").getAsString() + " is below " + current.get("id").getAsString());
            }
            additionals = ids(next, "additionalIds");
        } else {
            additionals.addAll(ids(body, "newAdditionalIds"));
            additionals.removeAll(ids(body, "canceledAdditionalIds"));
        }
        price(coverage, pkg, additionals, Instant.parse(coverage.get("ordered").getAsString()));
        return coverage.deepCopy();
    }

    private synchronized JsonElement cancel(Req r) throws ApiError {
        User user = server.authorize(r, r.param(0));
        JsonObject coverage = find(r);
        checkPin(r, user, r.header("mp"));
        if (!"ACTIVE".equals(coverage.get("status").getAsString()) || Instant.now().isBefore(instant(coverage, "cancelPeriodStartDate"))) {
            throw new ApiError(400, 9155, "Not cancellable", "Coverage " + coverage.get("coverageId").getAsString() + " cannot be cancelled now");
        }
        coverage.addProperty("status", "CANCELLED");
        coverage.addProperty("cancellationDate", StubServer.formatDate(Instant.now()));
        coverage.add("terminationDate", coverage.get("contractedPeriodEndDate"));
        return coverage.deepCopy();
    }

    private synchronized JsonElement restore(Req r) throws ApiError {
        User user = server.authorize(r, r.param(0));
        JsonObject coverage = refreshed(find(r));
        checkPin(r, user, StubServer.string(r.json(), "mp", null));
        if (!"CANCELLED".equals(coverage.get("status").getAsString())) {
            throw new ApiError(400, 9157, "Not cancelled", "Coverage " + coverage.get("coverageId").getAsString() + " is not cancelled");
        }
        coverage.addProperty("status", "ACTIVE");
        coverage.add("cancellationDate", null);
        coverage.add("terminationDate", null);
        return coverage.deepCopy();
    }

    private synchronized JsonElement wallet(Req r) throws ApiError {
        server.authorize(r, r.param(0));
        JsonObject coverage = find(r);
        JsonObject out = new JsonObject();
        out.addProperty("enabled", coverage.get("walletEnabled").getAsBoolean());
        out.addProperty("androidUrl", server.baseUrl() + catalogue.get("walletPath").getAsString() + coverage.get("coverageId").getAsString()
                + "?platform=" + StubServer.string(r.json(), "platform", "ANDROID"));
        return out;
    }

    private JsonObject create(String userId, String packageId, Set<String> additionalIds, Instant now) throws ApiError {
        JsonObject coverage = new JsonObject();
        coverage.addProperty("coverageId", "INS-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        coverage.addProperty("ordered", now.toString());
        coverage.addProperty("orderDateTime", StubServer.formatDate(now));
        ZonedDateTime start = now.atZone(ZoneId.of("Europe/Budapest")).toLocalDate().plusDays(1).atStartOfDay(ZoneId.of("Europe/Budapest"));
        coverage.addProperty("coverageStartDate", StubServer.formatDate(start.toInstant()));
        coverage.addProperty("claimPhoneNumber", catalogue.get("claimPhoneNumber").getAsString());
        coverage.addProperty("cancelPeriodStartDate", StubServer.formatDate(now.plus(Duration.ofDays(catalogue.get("cancelPeriodDays").getAsLong()))));
        coverage.add("cancellationDate", null);
        coverage.add("terminationDate", null);
        coverage.addProperty("contractedPeriodEndDate", StubServer.formatDate(start.plusMonths(catalogue.get("contractMonths").getAsLong()).toInstant()));
        coverage.addProperty("walletEnabled", true);
        coverage.addProperty("documentsPath", server.baseUrl() + catalogue.get("documentsPath").getAsString() + coverage.get("coverageId").getAsString());
        coverage.addProperty("status", "ACTIVE");
        price(coverage, catalogued(packageId), additionalIds, now);
        coverages.computeIfAbsent(userId, k -> new ArrayList<>()).add(coverage);
        return coverage;
    }

    /** The package, its add-ons (each one offered with it), the total and what can still be added. */
    private void price(JsonObject coverage, JsonObject pkg, Set<String> additionalIds, Instant ordered) throws ApiError {
        JsonObject catalogued = catalogued(pkg.get("id").getAsString());
        List<String> offered = new ArrayList<>();
        catalogued.getAsJsonArray("additionals").forEach(a -> offered.add(a.getAsString()));
        long total = catalogued.get("monthlyPrice").getAsLong();
        JsonArray additionals = new JsonArray();
        JsonArray orderable = new JsonArray();
        for (String id : additionalIds) {
            if (!offered.contains(id)) {
                throw new ApiError(400, 9144, "Add-on not offered", id + " is not offered with " + pkg.get("id").getAsString());
            }
            JsonObject a = additional(id);
            total += a.get("monthlyPrice").getAsLong();
            JsonObject ordered1 = new JsonObject();
            ordered1.add("id", a.get("id"));
            ordered1.add("name", a.get("name"));
            ordered1.add("monthlyPrice", a.get("monthlyPrice"));
            ordered1.addProperty("orderDateTime", StubServer.formatDate(ordered));
            ordered1.addProperty("status", "ACTIVE");
            ordered1.addProperty("isCancellable", true);
            additionals.add(ordered1);
        }
        for (String id : offered) {
            if (!additionalIds.contains(id)) {
                orderable.add(additional(id));
            }
        }
        coverage.add("packageData", packageData(catalogued));
        coverage.add("additionals", additionals);
        coverage.add("orderableAdditionals", orderable);
        coverage.addProperty("monthlyPrice", total);
    }

    /** A cancelled coverage past its termination date is terminated. */
    private JsonObject refreshed(JsonObject coverage) {
        if ("CANCELLED".equals(coverage.get("status").getAsString()) && !Instant.now().isBefore(instant(coverage, "terminationDate"))) {
            coverage.addProperty("status", "TERMINATED");
        }
        return coverage;
    }

    private void checkPin(Req r, User user, String mp) throws ApiError {
        String header = r.header("msgcntx_ts");
        server.timestamp(r);
        if (user.pin == null) {
            throw new ApiError(403, 9143, "No purchase code", "Set a purchase code first");
        }
        if (!StubCrypto.checkPinSignature(header, mp, user.pin, user.id)) {
            throw new ApiError(403, 9104, "Wrong purchase code", "mp is not the signature of the purchase code for msgcntx_ts");
        }
    }

    private void checkTerms(JsonObject body) throws ApiError {
        Set<String> accepted = ids(body, "acceptedTermsIds");
        for (JsonElement t : catalogue.getAsJsonArray("termsInfo")) {
            JsonObject terms = t.getAsJsonObject();
            if (terms.get("required").getAsBoolean() && !accepted.contains(terms.get("id").getAsString())) {
                throw new ApiError(400, 9123, "Terms not accepted", terms.get("name").getAsString() + " must be accepted");
            }
        }
    }

    private JsonObject find(Req r) throws ApiError {
        User user = server.authorize(r, r.param(0));
        for (JsonObject c : coverages.getOrDefault(user.id, List.of())) {
            if (c.get("coverageId").getAsString().equals(r.param(1))) {
                return refreshed(c);
            }
        }
        throw new ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No coverage " + r.param(1));
    }

    private JsonObject catalogued(String packageId) throws ApiError {
        for (JsonElement p : catalogue.getAsJsonArray("packages")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(packageId)) {
                return p.getAsJsonObject();
            }
        }
        throw new ApiError(400, 9142, "Unknown package", "No package " + packageId);
    }

    private JsonObject additional(String id) {
        for (JsonElement a : catalogue.getAsJsonArray("additionals")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
                return a.getAsJsonObject().deepCopy();
            }
        }
        throw new IllegalStateException("insurance.json names no add-on " + id);
    }

    private static JsonObject packageData(JsonObject pkg) {
        JsonObject out = pkg.deepCopy();
        out.remove("additionals");
        return out;
    }

    private static Set<String> ids(JsonObject body, String key) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(id -> out.add(id.getAsString()));
        }
        return out;
    }

    private static Instant instant(JsonObject coverage, String key) {
        JsonElement e = coverage.get(key);
        return e == null || e.isJsonNull() ? Instant.MAX
                : java.time.OffsetDateTime.parse(e.getAsString(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).toInstant();
    }
}
