/*
 * Encoder contract for single unnamed values, each call returning an encoder for chaining.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoder2 {
    ValueEncoder2 encodeBoolean(boolean value) throws IOException;

    ValueEncoder2 encodeString(String str) throws IOException;
}
