/*
 * Writes a single bare value; each method returns a context for chaining and may throw
 * IOException.
 */
package encoders;

import java.io.IOException;

/** com.google.firebase.encoders.ValueEncoderContext, with the members the JSON writer implements. */
public interface ValueContext {
    ValueContext stringValue(String value) throws IOException;

    ValueContext booleanValue(boolean value) throws IOException;
}
