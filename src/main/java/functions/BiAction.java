package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name some views use for their listeners. */
public interface BiAction extends Function2<Object, Object, Object> {
}
