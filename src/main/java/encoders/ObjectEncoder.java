package encoders;

/** com.google.firebase.encoders.ObjectEncoder. */
public interface ObjectEncoder extends Encoder {
}
