package hu.meldalio.shopping.utils;

import com.google.gson.k_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Reads with LocalDate.parse and writes ISO_LOCAL_DATE, so any written value parses back
 * unchanged.
 */
public final class LocalDateTypeAdapter extends k_2 {
    @Override
    public final Object b(U3.a_2 input) {
        LocalDate parse = LocalDate.parse(input.N());
        return parse;
    }

    @Override
    public final void c(U3.b_2 out, Object value) {
        LocalDate localDate = (LocalDate) value;
        out.K(DateTimeFormatter.ISO_LOCAL_DATE.format(localDate));
    }
}
