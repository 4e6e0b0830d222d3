/*
 * An unchecked exception that carries a message and its cause, so encoding failures need no throws
 * clause.
 */
package encoders;

/** com.google.firebase.encoders.EncodingException (final). */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
