package encoders;

/** com.google.firebase.encoders.ValueEncoder. */
public interface ValueEncoder extends Encoder {
}
