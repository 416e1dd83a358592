package P4;

import kotlin.enums.EnumEntries;

/**
 * Kotlin's EnumEntries under the name the code uses.
 */
public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}
