/*
 * Gson adapter that reads and writes LocalDate values as ISO local-date strings.
 */
package hu.meldalio.shopping.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class LocalDateTypeAdapter extends TypeAdapter<Object> {
    @Override
    public final Object read(JsonReader input) throws IOException {
        // LocalDate.parse uses the ISO local-date format, so malformed text throws
        // DateTimeParseException.
        LocalDate parse = LocalDate.parse(input.nextString());
        return parse;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A value that is not a LocalDate throws ClassCastException.
        LocalDate localDate = (LocalDate) value;
        out.value(DateTimeFormatter.ISO_LOCAL_DATE.format(localDate));
    }
}
