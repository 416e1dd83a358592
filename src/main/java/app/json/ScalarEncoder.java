/*
 * Writes one scalar through a ValueEncoder2: type 0 writes a String via encodeString, and any
 * other type writes a Boolean via encodeBoolean.
 */
package app.json;

import java.io.IOException;

import encoding.ProtoValueEncoder;
import encoding.ValueEncoder2;

public final class ScalarEncoder implements ProtoValueEncoder {
    public final int type;

    public ScalarEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 0:
                String text = (String) value;
                ((ValueEncoder2) context).encodeString(text);
                break;
            default:
                // A null value fails here on unboxing with NullPointerException.
                Boolean flag = (Boolean) value;
                ((ValueEncoder2) context).encodeBoolean(flag);
        }
    }
}
