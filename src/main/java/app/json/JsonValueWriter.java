/*
 * Streams arbitrary values as JSON through a platform JsonWriter, and serves as both the object
 * context and the value context handed to registered encoders. writeValue picks a representation
 * by runtime type and recurses into nested arrays, collections and maps. writeNamedValue writes a
 * field name first and applies the null-skipping rule. Encoders call back into the field and value
 * methods, which write to the same writer, so all output goes to one stream in call order.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectContext;
import encoders.ObjectEncoder;
import encoders.ValueContext;
import encoders.ValueEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectContext, ValueContext {
    public final JsonWriter writer;
    /**
     * Object encoders keyed by exact class; their output is wrapped in braces.
     */
    public final HashMap serializers;
    /**
     * Value encoders keyed by exact class; they write a bare value with no wrapping object.
     */
    public final HashMap typeAdapters;
    public final FallbackEncoder fallbackSerializer;
    /**
     * When true, a null field is left out entirely rather than written as null.
     */
    public final boolean skipNullValues;
    /**
     * Checked by ensureOpen; it starts true and is final, so the check passes on every call.
     */
    public final boolean open = true;

    public JsonValueWriter(BufferedWriter out, HashMap serializers,
                           HashMap typeAdapters, FallbackEncoder fallbackSerializer, boolean skipNullValues) {
        this.writer = new JsonWriter(out);
        this.serializers = serializers;
        this.typeAdapters = typeAdapters;
        this.fallbackSerializer = fallbackSerializer;
        this.skipNullValues = skipNullValues;
    }

    @Override
    public final ObjectContext objectField(FieldDescriptor field, Object value) throws IOException {
        JsonValueWriter result;
        // Goes through writeNamedValue, so a null object field is dropped or written as null
        // depending on skipNullValues.
        result = this.writeNamedValue(value, field.name);
        return (ObjectContext) result;
    }

    @Override
    public final ValueContext stringValue(String value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return (ValueContext) this;
    }

    @Override
    public final ObjectContext longField(FieldDescriptor field, long value) throws IOException {
        ensureOpen();
        String name = field.name;
        JsonWriter jsonWriter = this.writer;
        // JsonWriter needs the name before the value inside an object, so the order of these two
        // calls is fixed.
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(value);
        return (ObjectContext) this;
    }

    @Override
    public final ObjectContext intField(FieldDescriptor field, int value) throws IOException {
        ensureOpen();
        String name = field.name;
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        ensureOpen();
        jsonWriter.value(value);
        return (ObjectContext) this;
    }

    @Override
    public final ValueContext booleanValue(boolean value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return (ValueContext) this;
    }

    /**
     * Chooses a JSON form by testing, in order: null, Number, array, Collection, Map, a registered
     * object encoder, a registered value encoder, Enum, then the fallback. The order matters: a
     * List is written as an array even when an encoder is registered for its class, because the
     * Collection test comes first.
     */
    public final JsonValueWriter writeValue(Object value) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (value == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (value instanceof Number) {
                jsonWriter.value((Number) value);
                return this;
            }
            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    this.ensureOpen();
                    // Byte arrays become a single Base64 string; flag 2 is NO_WRAP, so no line
                    // breaks are inserted.
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                    return this;
                }
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int item : (int[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof long[]) {
                    for (long item : (long[]) value) {
                        this.ensureOpen();
                        jsonWriter.value(item);
                    }
                } else if (value instanceof double[]) {
                    for (double item : (double[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean item : (boolean[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof float[]) {
                    for (float item : (float[]) value) {
                        // Boxing selects the Number overload, which writes Float.toString, so 0.1f
                        // prints as 0.1 rather than the digits of its widened double.
                        jsonWriter.value(Float.valueOf(item));
                    }
                } else if (value instanceof short[]) {
                    for (short item : (short[]) value) {
                        jsonWriter.value(item);
                    }
                } else if (value instanceof char[]) {
                    for (char item : (char[]) value) {
                        // Each char becomes a one-character string, so the chars a and b are
                        // written as an array of two strings.
                        jsonWriter.value(String.valueOf(item));
                    }
                } else if (value instanceof Number[]) {
                    for (Number item : (Number[]) value) {
                        this.writeValue(item);
                    }
                } else {
                    for (Object item : (Object[]) value) {
                        this.writeValue(item);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
            if (value instanceof Collection) {
                Collection collection = (Collection) value;
                jsonWriter.beginArray();
                for (Object item : collection) {
                    this.writeValue(item);
                }
                jsonWriter.endArray();
                return this;
            }
            if (value instanceof Map) {
                Map map = (Map) value;
                jsonWriter.beginObject();
                // Only String keys are accepted; any other key type fails the cast and is reported
                // as an EncodingException naming the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        String name = (String) key;
                        this.writeNamedValue(entry.getValue(), name);
                    } catch (ClassCastException castError) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                                key, key.getClass()), castError);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // Lookups use getClass exactly, so a subclass of a registered type is not matched.
            Encoder objectEncoder = (ObjectEncoder) this.serializers.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
                return this;
            }
            Encoder valueEncoder = (ValueEncoder) this.typeAdapters.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(value, this);
                return this;
            }
            if (!(value instanceof Enum)) {
                jsonWriter.beginObject();
                this.fallbackSerializer.encode(value, this);
                throw null;
            }
            // An enum with no registered encoder is written by its constant name, not its ordinal.
            String name = ((Enum) value).name();
            this.ensureOpen();
            jsonWriter.value(name);
            return this;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including checked IOExceptions that the
            // signature does not declare.
            throw sneakyThrow(thrown);
        }
    }

    public final JsonValueWriter writeNamedValue(Object value, String name) throws IOException {
        boolean skipNulls = this.skipNullValues;
        JsonWriter jsonWriter = this.writer;
        // Example: with skipping on, a null value writes neither name nor value; with skipping
        // off, it writes the name followed by null.
        if (skipNulls) {
            if (value != null) {
                this.ensureOpen();
                jsonWriter.name(name);
                this.writeValue(value);
            }
            return this;
        }
        this.ensureOpen();
        jsonWriter.name(name);
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            this.writeValue(value);
        }
        return this;
    }

    public final void ensureOpen() {
        if (this.open) {
            return;
        } else {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
