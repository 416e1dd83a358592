/*
 * Gson adapter for a map from ticket index to Numbers. In JSON the map is an object keyed by the
 * index as a string, and each ticket holds a "numbers" array of numeric strings. Example: index 1
 * with [3, 14] is written as "1":{"numbers":["03","14"]}. Reading that back gives 1 → [3, 14],
 * since parseInt("03") is 3.
 */
package hu.meldalio.shopping.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import hu.meldalio.shopping.models.gambling.request.Numbers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class NapiMazliTicketsJsonAdapter extends TypeAdapter<Object> {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A LinkedHashMap keeps the tickets in the order they appear in the JSON.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A null reader yields an empty map.
        if (reader != null) {
            reader.beginObject();
        }
        while (true) {
            if (reader == null || !reader.hasNext()) {
                break;
            }
            String key = reader.nextName();
            // This is outside the try, so a non-numeric key throws NumberFormatException out of
            // read.
            int parseInt = Integer.parseInt(key);
            reader.beginObject();
            try {
                // A ticket is kept only when "numbers" is the first field of its object. Otherwise
                // nothing is put and the loop below skips the rest.
                if (reader.nextName().equals("numbers")) {
                    ArrayList arrayList = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String number = reader.nextString();
                        if (number != null) {
                            arrayList.add(Integer.valueOf(Integer.parseInt(number)));
                        }
                    }
                    reader.endArray();
                    linkedHashMap.put(Integer.valueOf(parseInt), new Numbers(arrayList));
                }
            } catch (Exception e) {
                // A bad number is logged and its ticket is dropped; the other tickets are still
                // read.
                e.printStackTrace();
            }
            // Drains whatever is left of the ticket object so endObject can succeed. This includes
            // closing a numbers array left open by a failed parse. Example: ["05","x"] fails after
            // "x" is consumed, peek then sees END_ARRAY, the array is ended, and the object
            // follows.
            while (reader.peek() != JsonToken.END_OBJECT) {
                if (reader.peek() == JsonToken.END_ARRAY) {
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        if (reader != null) {
            reader.endObject();
        }
        return linkedHashMap;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Map<Integer, Numbers> map = (Map<Integer, Numbers>) value;
        out.beginObject();
        // A null map is written as an empty object.
        if (map != null) {
            Iterator<Map.Entry<Integer, Numbers>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, Numbers> next = it.next();
                int intValue = next.getKey().intValue();
                Numbers numbers = next.getValue();
                out.name(String.valueOf(intValue));
                out.beginObject();
                out.name("numbers");
                out.beginArray();
                Iterator<Integer> numberIterator = numbers.getNumbers().iterator();
                while (numberIterator.hasNext()) {
                    // Pads to two digits: 7 becomes "07", 42 stays "42", and 123 stays "123".
                    out.value(StringsKt.padStart(String.valueOf(numberIterator.next().intValue()), 2, '0'));
                }
                out.endArray();
                out.endObject();
            }
        }
        out.endObject();
    }
}
