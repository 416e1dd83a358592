/*
 * Serves two roles chosen by type: type 1 writes a Map.Entry as two fields, key then value,
 * through the context it is given, while every other type rejects the object with an
 * EncodingException naming its class. That rejection makes it usable as the fallback of
 * JsonDataEncoderContext.
 */
package app.json;

import app.protobuf.encoder.ProtobufDataEncoder;

import com.google.firebase.encoders.EncodingException;

import encoding.ObjectEncoder;
import encoding.ObjectEncoder2;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object obj, Object parameter) throws IOException {
        switch (this.type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // The context must be an ObjectEncoder2; the field names come from the descriptors
                // that ProtobufDataEncoder exposes.
                ObjectEncoder2 context = (ObjectEncoder2) parameter;
                Object key = entry.getKey();
                context.encode(ProtobufDataEncoder.keyFieldDescriptor, key);
                context.encode(ProtobufDataEncoder.valueFieldDescriptor, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
