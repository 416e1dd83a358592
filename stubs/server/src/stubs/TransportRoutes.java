/*
 * The city transport ticket endpoints of the backend stand-in, written from the app's
 * callers (ApiInterface.kt, PublicTransportRepository, the transport models). Data: the cities,
 * products, lines, stations and facade elements of stubs/server/data/transport.json; the
 * purchases are in-memory state per user.
 *
 * All paths under webmobilepayment/; {u} is the user id and needs the user's msgcntx_token.
 *   GET    v1/service/product/facadeElements          the facade elements (logos, pictograms,
 *                                                     UI_VIEW data, city notices); counted
 *   GET    v1/service/product/cities                  {cities: [{cityId, cityName, productOwners}]}
 *   GET    v1/service/product/{u}/products            ?productType=purchased: the user's purchases
 *                                                     with ticketValidity computed now;
 *                                                     ?productType=available&cityId=C: the
 *                                                     products sold in city C (the distance
 *                                                     ones too: their category leads to the
 *                                                     route); ?productId=P: product P as available
 *   GET    v1/service/product/{u}/products/distance   ?transportLineId&departureTransportStationId
 *                                                     &arrivalTransportStationId: the distance
 *                                                     products of the line's category (the app
 *                                                     lists a category's lines by providerId =
 *                                                     category name), priced
 *                                                     basePrice + pricePerStop * stops between
 *   GET    v1/service/transport/{u}/line              the lines;  .../line/{id}/station  its stations
 *   GET    v1/service/transport/{u}/undergroundLine   the underground lines with their stations
 *                                                     (name, number, code, gpsCoord, lines)
 *                                                     (each station's code is also a
 *                                                     SUBWAY gate of BKV in data "gates", so
 *                                                     subway boarding validates with it)
 *   POST   v1/service/product/{u}/purchases           msgcntx_ts + {products, mp}: mp must be the
 *                                                     PIN signature (StubCrypto) or 400/199; per
 *                                                     product request productQuantity purchases
 *                                                     (one group, rows 1..n) with validity:
 *                                                     start now (SYSDATE), the given day
 *                                                     (BY_USER, from today to presaleDays ahead,
 *                                                     else 400/7013) or on validation
 *                                                     (BY_VALIDATION: no dates), end start +
 *                                                     timeBasedValue timeBasedData (MINUTE, HOUR,
 *                                                     DAY, MONTH), END_OF_DAY to the day's end;
 *                                                     (a product sold by period,
 *                                                     hasEvalField, starts at the asked period's
 *                                                     start, which must be on sale, else 400/7029;
 *                                                     "monthlyPeriods" products list this month,
 *                                                     the next and the one after, each on sale
 *                                                     until the 10th of its month, the third not
 *                                                     yet), a required identifier without a value is
 *                                                     400/7014, a distance product without a
 *                                                     valid route 400/7015, an unknown product
 *                                                     404/404. The purchase is bound to the device
 *                                                     the user's tickets were last moved to (none
 *                                                     at first).
 *   GET    v1/service/product/{u}/purchases/{id}      one purchase (404/404 for another user's)
 *   PATCH  v1/service/product/{u}/purchases/{id}      {clientId}: moves the ticket to that
 *                                                     device; leaving a device costs one of the
 *                                                     product's tokenMaxDeviceChange changes,
 *                                                     none left 400/7016. {autoRePurchase}:
 *                                                     412/412 where the product offers none.
 *                                                     Answer {product: purchase}
 *   DELETE v1/service/product/{u}/purchases/{id}      headers purchaseTokenId, msgcntx_ts, mp (the
 *                                                     PIN signature, else 400/199): cancels
 *                                                     (storno) a ticket whose product allows it
 *                                                     and that has not started, else 400/7019
 *   POST   v1/service/product/{u}/purchases/{id}/newProductToken  {purchaseTokenId}: the
 *                                                     current token gives a new one
 *                                                     ({product: {purchaseTokenId}}), an old
 *                                                     one 400/7017
 *
 *   POST   v1/service/product/{u}/purchases/{id}/validate  {code, purchaseTokenId}: the
 *                                                     scanned gate code of data "gates"; an old
 *                                                     token 400/7017, a code that is no gate of
 *                                                     the ticket's owner 400/7021, a cancelled,
 *                                                     expired or not yet started ticket
 *                                                     400/7018; a ticket that starts on
 *                                                     validation starts now. Records the
 *                                                     validation and answers {product, secret:
 *                                                     {previous, current, next (30-second
 *                                                     windows, each {image: Base64 SVG, validFrom,
 *                                                     validTo, animationType}), entryPointName,
 *                                                     entryPointType, timestamp},
 *                                                     allowedMultipleValidations (passes: not
 *                                                     quantity based), terminationNotifier
 *                                                     {validLongTicket: valid a day or more}}
 *
 * Test hooks (StubServer.transport()): purchasesOf(userId), facadeRequests(),
 * addPurchase(userId, productId, validityStart, validityEnd, clientId), validationsOf(userId)
 * (each {purchaseId, code, entryPointName, at}).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class TransportRoutes {
    private final StubServer server;
    private final JsonObject data;
    private final Map<String, List<JsonObject>> purchases = new HashMap<>();
    private final Map<String, String> ticketDevice = new HashMap<>();
    private final Map<String, List<JsonObject>> validations = new HashMap<>();
    private int facadeRequests;
    private long nextPayment = 1000;

    TransportRoutes(StubServer server) {
        this.server = server;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(StubData.load().dir.resolve("transport.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read transport.json", e);
        }
    }

    void define() {
        String p = "v1/service/product/";
        server.route("GET", p + "facadeElements", r -> {
            facadeRequests++;
            return data.get("facadeElements").deepCopy();
        });
        server.route("GET", p + "cities", r -> {
            JsonObject out = new JsonObject();
            out.add("cities", data.get("cities").deepCopy());
            return out;
        });
        server.route("GET", p + "{}/products", this::products);
        server.route("GET", p + "{}/products/distance", this::distanceProducts);
        server.route("POST", p + "{}/purchases", this::addPurchase);
        server.route("GET", p + "{}/purchases/{}", r -> withValidity(purchase(r, server.authorize(r, r.param(0)))));
        server.route("PATCH", p + "{}/purchases/{}", this::updatePurchase);
        server.route("DELETE", p + "{}/purchases/{}", this::deletePurchase);
        server.route("POST", p + "{}/purchases/{}/newProductToken", this::newToken);
        server.route("POST", p + "{}/purchases/{}/validate", this::validate);
        server.route("GET", "v1/service/transport/{}/line", r -> {
            server.authorize(r, r.param(0));
            return data.get("lines").deepCopy();
        });
        server.route("GET", "v1/service/transport/{}/undergroundLine", r -> {
            server.authorize(r, r.param(0));
            return data.get("undergroundLines").deepCopy();
        });
        server.route("GET", "v1/service/transport/{}/line/{}/station", r -> {
            server.authorize(r, r.param(0));
            return stations(r.param(1)).deepCopy();
        });
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement products(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        Map<String, String> q = r.query();
        JsonObject out = new JsonObject();
        out.add("available", JsonNull.INSTANCE);
        out.add("purchased", JsonNull.INSTANCE);
        if ("purchased".equals(q.get("productType"))) {
            JsonArray list = new JsonArray();
            for (JsonObject purchase : purchasesOf(user.id)) {
                list.add(withValidity(purchase));
            }
            out.add("purchased", list);
            return out;
        }
        JsonArray available = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (q.containsKey("productId") ? product.get("productId").getAsString().equals(q.get("productId"))
                    : soldIn(product, q.get("cityId"))) {
                available.add(withPeriods(product.deepCopy()));
            }
        }
        out.add("available", available);
        return out;
    }

    private JsonElement distanceProducts(StubServer.Req r) throws StubServer.ApiError {
        server.authorize(r, r.param(0));
        Map<String, String> q = r.query();
        JsonObject details = route(q.get("transportLineId"), q.get("departureTransportStationId"), q.get("arrivalTransportStationId"));
        JsonArray out = new JsonArray();
        if (details == null) {
            return out;
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.getAsJsonObject("validityInfo").get("distanceBased").getAsBoolean()
                    && tagged(product, line(q.get("transportLineId")).get("providerId").getAsString())) {
                out.add(priced(product, details));
            }
        }
        return out;
    }

    private JsonElement addPurchase(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        server.timestamp(r);
        JsonObject body = r.json();
        checkPin(r.header("msgcntx_ts"), StubServer.string(body, "mp", null), user);
        List<JsonObject> created = new ArrayList<>();
        String cartId = UUID.randomUUID().toString();
        long paymentId = nextPayment++;
        for (JsonElement e : body.getAsJsonArray("products")) {
            JsonObject request = e.getAsJsonObject();
            JsonObject product = product(StubServer.requireString(request, "productId"));
            JsonObject validity = product.getAsJsonObject("validityInfo");
            if (validity.get("distanceBased").getAsBoolean()) {
                JsonElement given = request.get("transportDistanceDetails");
                JsonObject asked = given == null || !given.isJsonObject() ? null : given.getAsJsonObject();
                JsonObject details = asked == null ? null : route(StubServer.string(asked, "transportLineId", null),
                        StubServer.string(asked, "departureTransportStationId", null), StubServer.string(asked, "arrivalTransportStationId", null));
                if (details == null) {
                    throw new StubServer.ApiError(400, 7015, "No route", "A distance ticket needs a line and two of its stations");
                }
                product = priced(product, details);
            }
            checkIdentifiers(product, request.get("requiredIdentifiers"));
            Instant start = validity.get("hasEvalField").getAsBoolean() ? periodStart(product, request) : start(validity, request);
            int quantity = request.has("productQuantity") ? request.get("productQuantity").getAsInt() : 1;
            String group = UUID.randomUUID().toString();
            for (int row = 1; row <= Math.max(quantity, 1); row++) {
                JsonObject purchase = newPurchase(user.id, product, start, end(validity, start), ticketDevice.get(user.id));
                purchase.addProperty("purchaseGroupId", group);
                purchase.addProperty("purchaseGroupRowId", row);
                purchase.addProperty("cartId", cartId);
                purchase.addProperty("paymentId", paymentId);
                purchase.add("requiredIdentifiers", request.get("requiredIdentifiers"));
                boolean auto = request.has("autoRePurchase") && !request.get("autoRePurchase").isJsonNull() && request.get("autoRePurchase").getAsBoolean();
                purchase.addProperty("autoRePurchase", auto && product.get("autoRePurchaseAvailable").getAsBoolean());
                created.add(purchase);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("pcVersion", "1");
        out.addProperty("pcUpdateTimestamp", StubServer.formatDate(Instant.now()));
        JsonArray list = new JsonArray();
        for (JsonObject purchase : created) {
            list.add(withValidity(purchase));
        }
        out.add("products", list);
        out.addProperty("cartId", cartId);
        out.addProperty("paymentId", String.valueOf(paymentId));
        return out;
    }

    private JsonObject purchase(StubServer.Req r, StubServer.User user) throws StubServer.ApiError {
        for (JsonObject purchase : purchasesOf(user.id)) {
            if (purchase.get("purchaseId").getAsString().equals(r.param(1))) {
                return purchase;
            }
        }
        throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No purchase " + r.param(1));
    }

    private JsonElement updatePurchase(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonObject purchase = purchase(r, user);
        JsonObject body = r.json();
        if (body.has("clientId")) {
            String device = StubServer.requireString(body, "clientId");
            JsonElement current = purchase.get("clientId");
            if (!current.isJsonNull() && !current.getAsString().equals(device)) {
                int left = purchase.get("remainingDeviceChange").getAsInt();
                if (left <= 0) {
                    throw new StubServer.ApiError(400, 7016, "No device change left", "This ticket cannot be moved to another device again");
                }
                purchase.addProperty("remainingDeviceChange", left - 1);
            }
            purchase.addProperty("clientId", device);
            ticketDevice.put(user.id, device);
        } else if (body.has("autoRePurchase")) {
            if (!purchase.get("autoRePurchaseAvailable").getAsBoolean()) {
                throw new StubServer.ApiError(412, 412, "Precondition Failed", "This product offers no automatic repurchase");
            }
            purchase.addProperty("autoRePurchase", body.get("autoRePurchase").getAsBoolean());
        } else {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "clientId or autoRePurchase expected");
        }
        JsonObject out = new JsonObject();
        out.add("product", withValidity(purchase));
        return out;
    }

    private JsonElement deletePurchase(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        server.timestamp(r);
        JsonObject purchase = purchase(r, user);
        checkPin(r.header("msgcntx_ts"), r.header("mp"), user);
        String validity = withValidity(purchase).get("ticketValidity").getAsString();
        if (!purchase.get("stornoAvailable").getAsBoolean() || purchase.get("storno").getAsBoolean()
                || !(validity.equals("FUTURE_VALID") || validity.equals("START_ON_VALIDATION"))) {
            throw new StubServer.ApiError(400, 7019, "Not abortable", "This ticket cannot be cancelled");
        }
        purchase.addProperty("storno", true);
        purchase.addProperty("stornoDate", StubServer.formatDate(Instant.now()));
        return new JsonObject();
    }

    private JsonElement newToken(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonObject purchase = purchase(r, user);
        if (!purchase.get("purchaseTokenId").getAsString().equals(StubServer.requireString(r.json(), "purchaseTokenId"))) {
            throw new StubServer.ApiError(400, 7017, "Old token", "The token was already replaced");
        }
        purchase.addProperty("purchaseTokenId", UUID.randomUUID().toString());
        JsonObject token = new JsonObject();
        token.addProperty("purchaseTokenId", purchase.get("purchaseTokenId").getAsString());
        JsonObject out = new JsonObject();
        out.add("product", token);
        return out;
    }

    private synchronized JsonElement validate(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonObject purchase = purchase(r, user);
        JsonObject body = r.json();
        if (!purchase.get("purchaseTokenId").getAsString().equals(StubServer.requireString(body, "purchaseTokenId"))) {
            throw new StubServer.ApiError(400, 7017, "Old token", "The token was already replaced");
        }
        String code = StubServer.requireString(body, "code");
        JsonObject gate = null;
        for (JsonElement e : data.getAsJsonArray("gates")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("code").getAsString().equals(code) && g.get("ownerId").getAsString().equals(purchase.get("ownerId").getAsString())) {
                gate = g;
            }
        }
        if (gate == null) {
            throw new StubServer.ApiError(400, 7021, "Unknown gate", "This code is no gate of the ticket's provider");
        }
        JsonObject validity = purchase.getAsJsonObject("validityInfo");
        String state = withValidity(purchase).get("ticketValidity").getAsString();
        if (state.equals("START_ON_VALIDATION")) {
            Instant start = Instant.now();
            Instant end = end(validity, start);
            purchase.addProperty("validityStart", StubServer.formatDate(start));
            purchase.addProperty("validityEnd", end == null ? null : StubServer.formatDate(end));
        } else if (!state.equals("VALID")) {
            throw new StubServer.ApiError(400, 7018, "Not valid", "The ticket is not valid now");
        }
        purchase.addProperty("lastEntryPointName", gate.get("name").getAsString());
        JsonObject record = new JsonObject();
        record.addProperty("purchaseId", purchase.get("purchaseId").getAsString());
        record.addProperty("code", code);
        record.addProperty("entryPointName", gate.get("name").getAsString());
        record.addProperty("at", StubServer.formatDate(Instant.now()));
        validations.computeIfAbsent(user.id, k -> new ArrayList<>()).add(record);

        long window = Instant.now().getEpochSecond() / 30;
        JsonObject secret = new JsonObject();
        secret.add("previous", secretData(purchase, window - 1));
        secret.add("current", secretData(purchase, window));
        secret.add("next", secretData(purchase, window + 1));
        secret.addProperty("entryPointName", gate.get("name").getAsString());
        secret.addProperty("entryPointType", gate.get("type").getAsString());
        secret.addProperty("timestamp", StubServer.formatDate(Instant.now()));
        JsonObject out = new JsonObject();
        out.add("product", withValidity(purchase));
        out.add("secret", secret);
        out.addProperty("allowedMultipleValidations", !validity.get("quantityBased").getAsBoolean());
        JsonObject notifier = new JsonObject();
        String unit = validity.get("timeBasedData").getAsString();
        notifier.addProperty("validLongTicket", unit.equals("DAY") || unit.equals("MONTH"));
        out.add("terminationNotifier", notifier);
        return out;
    }

    /** The secret of a 30-second window: an SVG naming the ticket and the window, Base64. */
    private static JsonObject secretData(JsonObject purchase, long window) {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"60\"><text x=\"10\" y=\"35\">"
                + purchase.get("purchaseId").getAsString().substring(0, 8) + "-" + window + "</text></svg>";
        JsonObject out = new JsonObject();
        out.addProperty("image", Base64.getEncoder().encodeToString(svg.getBytes(StandardCharsets.UTF_8)));
        out.addProperty("validFrom", StubServer.formatDate(Instant.ofEpochSecond(window * 30)));
        out.addProperty("validTo", StubServer.formatDate(Instant.ofEpochSecond(window * 30 + 30)));
        out.addProperty("animationType", "NONE");
        return out;
    }

    // ---------------------------------------------------------------- rules

    private static void checkPin(String ts, String mp, StubServer.User user) throws StubServer.ApiError {
        if (!StubCrypto.checkPinSignature(ts, mp, user.pin, user.id)) {
            throw new StubServer.ApiError(400, 199, "Wrong PIN", "The purchase code does not match");
        }
    }

    private static void checkIdentifiers(JsonObject product, JsonElement given) throws StubServer.ApiError {
        JsonElement required = product.get("requiredIdentifiers");
        if (required == null || required.isJsonNull()) {
            return;
        }
        for (JsonElement need : required.getAsJsonArray()) {
            String id = need.getAsJsonObject().get("identifierId").getAsString();
            boolean found = false;
            if (given != null && given.isJsonArray()) {
                for (JsonElement g : given.getAsJsonArray()) {
                    found |= id.equals(StubServer.string(g.getAsJsonObject(), "identifierId", null))
                            && !StubServer.string(g.getAsJsonObject(), "identifierValue", "").trim().isEmpty();
                }
            }
            if (!found) {
                throw new StubServer.ApiError(400, 7014, "Identifier missing", "The ticket needs " + id);
            }
        }
    }

    /**
     * A product with "monthlyPeriods" is sold by calendar month (its validityInfo's
     * hasEvalField): this month, the next and the one after (Budapest time), each marketable until
     * the 10th of its month, the third not yet marketable.
     */
    private static JsonObject withPeriods(JsonObject product) {
        if (!product.has("monthlyPeriods")) {
            return product;
        }
        ZonedDateTime month = LocalDate.now(StubCrypto.BUDAPEST).withDayOfMonth(1).atStartOfDay(StubCrypto.BUDAPEST);
        JsonArray periods = new JsonArray();
        for (int i = 0; i < 3; i++) {
            ZonedDateTime start = month.plusMonths(i);
            JsonObject period = new JsonObject();
            period.addProperty("validityStart", StubServer.formatDate(start.toInstant()));
            period.addProperty("validityEnd", StubServer.formatDate(start.plusMonths(1).minusSeconds(1).toInstant()));
            period.addProperty("marketable", i < 2);
            period.addProperty("marketableStart", (String) null);
            period.addProperty("marketableEnd", StubServer.formatDate(start.plusDays(10).minusSeconds(1).toInstant()));
            periods.add(period);
        }
        product.getAsJsonObject("productPeriods").add("periods", periods);
        return product;
    }

    /** A period product starts at the start of the period asked for, while that one is on sale; else 400/7029. */
    private static Instant periodStart(JsonObject product, JsonObject request) throws StubServer.ApiError {
        Instant asked = instant(request.get("validityStart"));
        for (JsonElement e : product.getAsJsonObject("productPeriods").getAsJsonArray("periods")) {
            JsonObject period = e.getAsJsonObject();
            if (period.get("marketable").getAsBoolean() && !Instant.now().isAfter(instant(period.get("marketableEnd")))
                    && instant(period.get("validityStart")).equals(asked)) {
                return asked;
            }
        }
        throw new StubServer.ApiError(400, 7029, "Period not on sale", "No period on sale starts at " + asked);
    }

    /** The start of the validity, or null where it starts on validation. */
    private static Instant start(JsonObject validity, JsonObject request) throws StubServer.ApiError {
        switch (validity.get("validityStartType").getAsString()) {
            case "BY_VALIDATION":
                return null;
            case "BY_USER":
                String asked = StubServer.string(request, "validityStart", null);
                Instant start;
                try {
                    start = asked == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(asked).toInstant();
                } catch (ParseException e) {
                    start = null;
                }
                LocalDate today = LocalDate.now(StubCrypto.BUDAPEST);
                int presale = validity.get("presaleDays").isJsonNull() ? 0 : validity.get("presaleDays").getAsInt();
                LocalDate day = start == null ? null : start.atZone(StubCrypto.BUDAPEST).toLocalDate();
                if (day == null || day.isBefore(today) || day.isAfter(today.plusDays(presale))) {
                    throw new StubServer.ApiError(400, 7013, "Wrong start", "The start must lie between today and " + presale + " days ahead");
                }
                return start.isBefore(Instant.now()) ? Instant.now() : start;
            default:
                return Instant.now();
        }
    }

    private static Instant end(JsonObject validity, Instant start) {
        if (start == null || !validity.get("timeBased").getAsBoolean()) {
            return null;
        }
        ZonedDateTime end = start.atZone(StubCrypto.BUDAPEST).plus(validity.get("timeBasedValue").getAsLong(),
                ChronoUnit.valueOf(validity.get("timeBasedData").getAsString() + "S"));
        if ("END_OF_DAY".equals(validity.get("validityEndType").getAsString())) {
            end = end.toLocalDate().atStartOfDay(StubCrypto.BUDAPEST).minusSeconds(1);
        }
        return end.toInstant();
    }

    /** A copy with ticketValidity as of now. */
    private static JsonObject withValidity(JsonObject purchase) {
        JsonObject out = purchase.deepCopy();
        Instant now = Instant.now();
        Instant start = instant(purchase.get("validityStart"));
        Instant end = instant(purchase.get("validityEnd"));
        Instant usable = instant(purchase.get("usabilityEnd"));
        String state;
        if (purchase.get("storno").getAsBoolean() || (end != null && now.isAfter(end)) || (start == null && usable != null && now.isAfter(usable))) {
            state = "INVALID";
        } else if (start == null) {
            state = "START_ON_VALIDATION";
        } else {
            state = now.isBefore(start) ? "FUTURE_VALID" : "VALID";
        }
        out.addProperty("ticketValidity", state);
        out.addProperty("usedToday", start != null && start.atZone(StubCrypto.BUDAPEST).toLocalDate().equals(LocalDate.now(StubCrypto.BUDAPEST)));
        return out;
    }

    private static Instant instant(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? null
                    : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(e.getAsString()).toInstant();
        } catch (ParseException ex) {
            return null;
        }
    }

    private static boolean soldIn(JsonObject product, String cityId) {
        for (JsonElement city : product.getAsJsonArray("cities")) {
            if (cityId == null || city.getAsJsonObject().get("cityId").getAsString().equals(cityId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject product(String productId) throws StubServer.ApiError {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return withPeriods(e.getAsJsonObject().deepCopy());
            }
        }
        throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No product " + productId);
    }

    /** Whether one of the product's tags (its categories) has the name. */
    private static boolean tagged(JsonObject product, String name) {
        for (JsonElement tag : product.getAsJsonArray("relatedTags")) {
            if (tag.getAsJsonObject().get("name").getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject line(String lineId) {
        for (JsonElement e : data.getAsJsonArray("lines")) {
            if (e.getAsJsonObject().get("transportLineId").getAsString().equals(lineId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray stations(String lineId) throws StubServer.ApiError {
        JsonElement list = data.getAsJsonObject("stations").get(lineId);
        if (list == null) {
            throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No line " + lineId);
        }
        return list.getAsJsonArray();
    }

    /** The route between two different stations of a line, or null. */
    private JsonObject route(String lineId, String from, String to) throws StubServer.ApiError {
        JsonObject line = line(lineId);
        if (line == null) {
            return null;
        }
        JsonObject departure = null;
        JsonObject arrival = null;
        for (JsonElement e : stations(lineId)) {
            JsonObject station = e.getAsJsonObject();
            String id = station.get("transportStationId").getAsString();
            departure = id.equals(from) ? station : departure;
            arrival = id.equals(to) ? station : arrival;
        }
        if (departure == null || arrival == null || departure == arrival) {
            return null;
        }
        JsonObject details = new JsonObject();
        details.addProperty("transportLineId", lineId);
        details.addProperty("departureTransportStationId", from);
        details.addProperty("arrivalTransportStationId", to);
        details.addProperty("combined", false);
        details.addProperty("transportLineName", line.get("name").getAsString());
        details.addProperty("departureStationName", departure.get("name").getAsString());
        details.addProperty("arrivalStationName", arrival.get("name").getAsString());
        details.addProperty("stops", Math.abs(departure.get("stationSequence").getAsInt() - arrival.get("stationSequence").getAsInt()));
        return details;
    }

    private static JsonObject priced(JsonObject product, JsonObject details) {
        JsonObject out = product.deepCopy();
        out.addProperty("costInfo", product.get("basePrice").getAsInt() + product.get("pricePerStop").getAsInt() * details.get("stops").getAsInt());
        JsonObject copy = details.deepCopy();
        copy.remove("stops");
        out.add("transportDistanceDetails", copy);
        return out;
    }

    private JsonObject newPurchase(String userId, JsonObject product, Instant start, Instant end, String clientId) {
        JsonObject purchase = product.deepCopy();
        for (String key : new String[] {"cities", "productDescription", "productShortDescription", "ownerAddress", "ownerPhone",
                "needVehicleDetails", "relatedTags", "marketable", "productUniquePrefix", "availableForCorporation", "productPeriods",
                "basePrice", "pricePerStop"}) {
            purchase.remove(key);
        }
        Instant now = Instant.now();
        JsonObject validity = product.getAsJsonObject("validityInfo");
        purchase.addProperty("purchaseId", UUID.randomUUID().toString());
        purchase.addProperty("purchaseGroupId", UUID.randomUUID().toString());
        purchase.addProperty("purchaseGroupRowId", 1);
        purchase.addProperty("purchaseTokenId", UUID.randomUUID().toString());
        purchase.addProperty("clientId", clientId);
        purchase.addProperty("ticketUsageIndex", (String) null);
        purchase.addProperty("validityStart", start == null ? null : StubServer.formatDate(start));
        purchase.addProperty("validityEnd", end == null ? null : StubServer.formatDate(end));
        purchase.addProperty("usabilityEnd", StubServer.formatDate(now.atZone(StubCrypto.BUDAPEST).plusDays(
                validity.get("usabilityValue").isJsonNull() ? 30 : validity.get("usabilityValue").getAsLong()).toInstant()));
        purchase.addProperty("purchaseDate", StubServer.formatDate(now));
        purchase.addProperty("comfortCost", 0);
        purchase.addProperty("storno", false);
        purchase.addProperty("stornoDate", (String) null);
        purchase.addProperty("equityStornoAmount", (Number) null);
        purchase.addProperty("reseller", (String) null);
        purchase.addProperty("correctedCost", product.get("costInfo").getAsInt());
        purchase.addProperty("plateNumber", (String) null);
        purchase.addProperty("lastEntryPointName", (String) null);
        purchase.addProperty("remainingDeviceChange", product.get("tokenMaxDeviceChange").getAsInt());
        purchase.addProperty("cartId", (String) null);
        purchase.addProperty("paymentId", (Number) null);
        purchase.addProperty("autoRePurchase", false);
        purchasesOf(userId).add(purchase);
        return purchase;
    }

    // ---------------------------------------------------------------- test hooks

    /** The user's purchases as stored (validity not computed), oldest first. */
    public synchronized List<JsonObject> purchasesOf(String userId) {
        return purchases.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's validations, oldest first. */
    public synchronized List<JsonObject> validationsOf(String userId) {
        return validations.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** How many times the facade elements were asked for. */
    public synchronized int facadeRequests() {
        return facadeRequests;
    }

    /** Stores a purchase of a product with the given validity (null dates: starts on validation). */
    public synchronized JsonObject addPurchase(String userId, String productId, Instant validityStart, Instant validityEnd, String clientId)
            throws StubServer.ApiError {
        return newPurchase(userId, product(productId), validityStart, validityEnd, clientId);
    }
}
