/*
 * Static data of the stub server that stands in for the app's REST backend: the JSON files it
 * ships under stubs/server/data/ (subscribers, defaults, dashboard content, version policy,
 * textbooks). Read once at start; the server copies what it hands out, so the files' trees are
 * never changed.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

final class StubData {
    final Path dir;
    final JsonObject defaults;
    final JsonObject subscribers;
    final JsonObject dashboard;
    final JsonObject version;
    /** Language code ("hu", "en") to textbook file. */
    final Map<String, JsonObject> textbooks = new TreeMap<>();

    private StubData(Path dir) {
        this.dir = dir;
        defaults = read("defaults.json");
        subscribers = read("subscribers.json");
        dashboard = read("dashboard.json");
        version = read("version.json");
        for (String lang : new String[] {"hu", "en"}) {
            textbooks.put(lang, read("textbook_" + lang + ".json"));
        }
    }

    /**
     * The data folder: the system property stubs.data when set, else stubs/server/data found
     * from the working directory or one of its parents (or ./data when run inside stubs/server).
     */
    static StubData load() {
        String configured = System.getProperty("stubs.data");
        if (configured != null && !configured.isEmpty()) {
            return new StubData(Paths.get(configured));
        }
        Path here = Paths.get("").toAbsolutePath();
        for (Path p = here; p != null; p = p.getParent()) {
            Path candidate = p.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) {
                return new StubData(candidate);
            }
        }
        if (Files.isRegularFile(here.resolve("data/defaults.json"))) {
            return new StubData(here.resolve("data"));
        }
        throw new IllegalStateException("stub data folder not found from " + here
                + "; set -Dstubs.data=<path to stubs/server/data>");
    }

    JsonObject read(String name) {
        try {
            String text = new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read stub data " + dir.resolve(name), e);
        }
    }

    long defaultLong(String key, long fallback) {
        JsonElement e = defaults.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    /** The subscriber record for an msisdn, or the "default" record with no override. */
    JsonObject subscriber(String msisdn) {
        JsonObject known = subscribers.getAsJsonObject("known");
        if (known != null && known.has(msisdn)) {
            return known.getAsJsonObject(msisdn);
        }
        return subscribers.getAsJsonObject("default");
    }

    /**
     * The individual data of a subscriber record that is an individual's and holds none (the
     * "default" record): a name, an address, the mother's name, a birth place and date, each
     * picked from the lists of "newIndividual" by the digits of the number; null otherwise.
     */
    JsonObject individualData(JsonObject subscriber, String msisdn) {
        JsonObject personal = subscriber.getAsJsonObject("personalData");
        JsonObject lists = subscribers.getAsJsonObject("newIndividual");
        if (personal == null || lists == null || !"INDIVIDUAL".equals(personal.get("type").getAsString())
                || personal.has("individualData") && !personal.get("individualData").isJsonNull()) {
            return null;
        }
        long n = Long.parseLong(msisdn);
        String[] place = pick(lists, "places", n / 3).split(" ", 2);
        LocalDate birth = LocalDate.of(1950 + (int) (n % 50), 1 + (int) (n / 50 % 12), 1 + (int) (n / 600 % 28));
        JsonObject out = new JsonObject();
        out.addProperty("fullName", pick(lists, "familyNames", n) + " " + pick(lists, "givenNames", n / 7));
        out.addProperty("fullAddress", place[0] + " " + place[1] + ", " + pick(lists, "streets", n / 11) + " " + (1 + n % 97) + ".");
        out.addProperty("motherMaidenName", pick(lists, "familyNames", n / 13) + " " + pick(lists, "givenNames", n / 17));
        out.addProperty("birthDate", StubServer.formatDate(birth.atStartOfDay(StubCrypto.BUDAPEST).toInstant()));
        out.addProperty("placeOfBirth", pick(lists, "places", n / 19).split(" ", 2)[1]);
        out.add("emailAddress", JsonNull.INSTANCE);
        return out;
    }

    private static String pick(JsonObject lists, String key, long n) {
        JsonArray list = lists.getAsJsonArray(key);
        return list.get((int) (n % list.size())).getAsString();
    }

    /**
     * Resolves localized values: any object whose keys are all language codes ("hu", "en") and
     * whose values are strings becomes the string for lang (Hungarian when lang is missing).
     * Returns a fresh tree.
     */
    static JsonElement localize(JsonElement e, String lang) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) {
            return e == null ? null : e.deepCopy();
        }
        if (e.isJsonArray()) {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(localize(item, lang));
            }
            return out;
        }
        JsonObject obj = e.getAsJsonObject();
        if (isLocalizedText(obj)) {
            JsonElement pick = obj.has(lang) ? obj.get(lang) : obj.get("hu");
            return pick == null ? obj.entrySet().iterator().next().getValue().deepCopy() : pick.deepCopy();
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            out.add(entry.getKey(), localize(entry.getValue(), lang));
        }
        return out;
    }

    private static boolean isLocalizedText(JsonObject obj) {
        if (obj.size() == 0) {
            return false;
        }
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            if (!("hu".equals(entry.getKey()) || "en".equals(entry.getKey()))) {
                return false;
            }
            JsonElement v = entry.getValue();
            if (!(v.isJsonPrimitive() && v.getAsJsonPrimitive().isString())) {
                return false;
            }
        }
        return true;
    }
}
