/*
 * Writes Java values as JSON through a JsonWriter over the given BufferedWriter. encodeValue picks
 * a form per value: null, numbers, Base64 text for byte arrays, JSON arrays for other arrays and
 * collections, objects for String-keyed maps, then registered object encoders, registered value
 * encoders, enum names and finally the fallback encoder. Object encoders write their fields by
 * calling encode, encodeInt or encodeLong back on this same context, so nesting recurses through
 * encodeField and encodeValue. Every named field passes through encodeField, where ignoreNulls
 * decides whether null fields appear.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoder2;
import encoding.ProtoValueEncoder;
import encoding.ValueEncoder2;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoderContext implements ObjectEncoder2, ValueEncoder2 {
    /**
     * Keyed by exact Class, since lookup uses value.getClass(); a subclass does not match an
     * encoder registered for its superclass.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Used only when no registered encoder matches and the value is not an enum.
     */
    public final MapEntryEncoder fallbackEncoder;
    /**
     * When true, a null field is left out entirely, name included.
     */
    public final boolean ignoreNulls;

    public final JsonWriter writer;
    /**
     * Checked by ensureOpen before writes; when false, those writes throw IllegalStateException.
     */
    public final boolean open = true;

    public JsonDataEncoderContext(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final ValueEncoder2 encodeString(String value) throws IOException {
        this.ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoder2 encodeBoolean(boolean value) throws IOException {
        this.ensureOpen();
        this.writer.value(value);
        return this;
    }

    /**
     * Writes the name and then the value, so it must run inside an object that encodeValue has
     * begun.
     */
    @Override
    public final ObjectEncoder2 encodeInt(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        this.ensureOpen();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoder2 encodeLong(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        this.ensureOpen();
        JsonWriter writer = this.writer;
        writer.name(name);
        this.ensureOpen();
        writer.value(value);
        return this;
    }

    /**
     * Goes through encodeField so the ignoreNulls rule applies to object fields too.
     */
    @Override
    public final ObjectEncoder2 encode(FieldDescriptor field, Object value) throws IOException {
        this.encodeField(value, field.name);
        return this;
    }

    public final JsonDataEncoderContext encodeValue(Object value) throws IOException {
        JsonWriter writer = this.writer;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        // Number is checked first, so boxed numbers are written directly without any encoder
        // lookup.
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                this.ensureOpen();
                // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; e.g. bytes 1, 2, 3
                // become "AQID".
                writer.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            writer.beginArray();
            if (value instanceof int[]) {
                int[] ints = (int[]) value;
                for (int index = 0; index < ints.length; ++index) {
                    writer.value(ints[index]);
                }
            } else if (value instanceof long[]) {
                long[] longs = (long[]) value;
                for (int index = 0; index < longs.length; ++index) {
                    long item = longs[index];
                    this.ensureOpen();
                    writer.value(item);
                }
            } else if (value instanceof double[]) {
                double[] doubles = (double[]) value;
                for (int index = 0; index < doubles.length; ++index) {
                    writer.value(doubles[index]);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                for (int index = 0; index < booleans.length; ++index) {
                    writer.value(booleans[index]);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                for (int index = 0; index < numbers.length; ++index) {
                    this.encodeValue(numbers[index]);
                }
            } else {
                // Other object arrays, such as String[], recurse per element and rely on the same
                // lookup order as single values.
                Object[] objects = (Object[]) value;
                for (int index = 0; index < objects.length; ++index) {
                    this.encodeValue(objects[index]);
                }
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                this.encodeValue(item);
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Map) {
            writer.beginObject();
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object key = entry.getKey();
                try {
                    // A non-String key makes the cast fail, and the ClassCastException is rethrown
                    // wrapped in an EncodingException naming the key and its class.
                    String name = (String) key;
                    this.encodeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        // A String or Boolean has no branch of its own; it is written only through an encoder
        // registered for its class, such as ScalarEncoder.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            // The object encoder's field writes are wrapped in braces here, so the encoder itself
            // must not begin or end the object.
            writer.beginObject();
            objectEncoder.encode(value, this);
            writer.endObject();
            return this;
        }
        // A value encoder writes a bare scalar with no wrapping.
        ProtoValueEncoder valueEncoder = (ProtoValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        if (!(value instanceof Enum)) {
            // With a MapEntryEncoder whose type is not 1 as fallback, encode throws
            // EncodingException naming the value's class.
            writer.beginObject();
            this.fallbackEncoder.encode(value, this);
            // reached only if the fallback encoder returns normally
            throw null;
        }
        // Registered encoders are tried before this, so an enum is written by name, e.g. RED as
        // "RED", only when none is registered for it.
        String name = ((Enum) value).name();
        this.ensureOpen();
        writer.value(name);
        return this;
    }

    /**
     * With ignoreNulls, a null value writes nothing, so the field is absent; without it, the
     * output is e.g. "a": null.
     */
    public final JsonDataEncoderContext encodeField(Object value, String name) throws IOException {
        JsonWriter writer = this.writer;
        if (this.ignoreNulls) {
            if (value != null) {
                this.ensureOpen();
                writer.name(name);
                return this.encodeValue(value);
            }
        } else {
            this.ensureOpen();
            writer.name(name);
            if (value == null) {
                writer.nullValue();
                return this;
            }

            return this.encodeValue(value);
        }

        return this;
    }

    public final void ensureOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
