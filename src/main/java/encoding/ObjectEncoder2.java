/*
 * Encoder contract for named fields: each method writes one value under a FieldDescriptor and
 * returns an encoder for chaining.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder2 {
    ObjectEncoder2 encode(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    ObjectEncoder2 encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ObjectEncoder2 encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
