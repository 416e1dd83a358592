package enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.AbstractList;

/**
 * EnumEntriesKt under the name the code uses: a is enumEntries, giving the entries as P4.a_2.
 * Outside kotlin.*, whose classes Robolectric leaves to the class path's loader: there P4.a_2
 * would be another class than the enums' own (a LinkageError on the first enum's entries).
 */
public final class a_2 {
    private a_2() {
    }

    public static <E extends Enum<E>> P4.a_2<E> a(E[] entries) {
        return new Entries<>(EnumEntriesKt.enumEntries(entries));
    }

    /**
     * A read-only view of the enum's entries.
     */
    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements P4.a_2<E> {
        private final EnumEntries<E> entries;

        Entries(EnumEntries<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
