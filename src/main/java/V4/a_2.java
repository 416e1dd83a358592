package V4;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * Function0 under the name the result screens' button actions use; serializable, as the result
 * info parcels them.
 */
public interface a_2 extends Function0, Serializable {
}
