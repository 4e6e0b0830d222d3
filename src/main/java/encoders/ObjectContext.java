/*
 * Writes named fields of one object. Each method returns a context, so calls can be chained field
 * after field, and any of them may throw IOException.
 */
package encoders;

import java.io.IOException;

/** com.google.firebase.encoders.ObjectEncoderContext, with the members the JSON writer implements. */
public interface ObjectContext {
    /**
     * The value is an untyped Object, unlike the long and int variants below.
     */
    ObjectContext objectField(FieldDescriptor field, Object value) throws IOException;

    ObjectContext longField(FieldDescriptor field, long value) throws IOException;

    ObjectContext intField(FieldDescriptor field, int value) throws IOException;
}
