/*
 * An encoding contract: write value into the given context, and report failure as an IOException.
 */
package encoders;

import java.io.IOException;

/** com.google.firebase.encoders.Encoder (package-private there). */
public interface Encoder {
    /**
     * Both parameters are untyped Objects, so implementers cast them to what they handle.
     */
    void encode(Object value, Object context) throws IOException;
}
