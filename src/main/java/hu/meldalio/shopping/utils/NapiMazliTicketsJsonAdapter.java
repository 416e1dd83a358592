package hu.meldalio.shopping.utils;

import com.google.gson.k_2;

import hu.meldalio.shopping.models.gambling.request.Numbers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts a map of ticket index to Numbers. Each index is a text key holding a "numbers" entry,
 * and reading keeps the input order.
 */
public final class NapiMazliTicketsJsonAdapter extends k_2 {
    @Override
    public final Object b(U3.a_2 reader) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (reader != null) {
            reader.b();
        }
        while (true) {
            if (reader == null || !reader.C()) {
                break;
            }
            String key = reader.J();
            // A key that is not an integer throws NumberFormatException here, outside the try, and
            // aborts the whole read.
            int parseInt = Integer.parseInt(key);
            reader.b();
            try {
                // Only an entry named "numbers" adds the ticket. Any other name leaves no map key
                // for this index.
                if (reader.J().equals("numbers")) {
                    ArrayList arrayList = new ArrayList();
                    reader.a();
                    while (reader.C()) {
                        String number = reader.N();
                        // Null values are skipped. A non-numeric value throws, and the catch below
                        // leaves this whole ticket out of the map.
                        if (number != null) {
                            arrayList.add(Integer.valueOf(Integer.parseInt(number)));
                        }
                    }
                    reader.n();
                    linkedHashMap.put(Integer.valueOf(parseInt), new Numbers(arrayList));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            reader.y();
        }
        if (reader != null) {
            reader.y();
        }
        return linkedHashMap;
    }

    @Override
    public final void c(U3.b_2 out, Object value) {
        // A null map still writes the outer f/y pair, so the result is empty rather than missing.
        Map<Integer, Numbers> map = (Map<Integer, Numbers>) value;
        out.f();
        if (map != null) {
            Iterator<Map.Entry<Integer, Numbers>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, Numbers> next = it.next();
                int intValue = next.getKey().intValue();
                Numbers numbers = next.getValue();
                // The index is written in decimal, which the reader parses back with
                // Integer.parseInt.
                out.B(String.valueOf(intValue));
                out.f();
                out.B("numbers");
                out.b();
                Iterator<Integer> numberIterator = numbers.getNumbers().iterator();
                while (numberIterator.hasNext()) {
                    out.K(e5.f_2.o0(2, String.valueOf(numberIterator.next().intValue())));
                }
                out.n();
                out.y();
            }
        }
        out.y();
    }
}
