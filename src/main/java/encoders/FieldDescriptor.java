/*
 * An immutable field name that the context methods take to label each value they write.
 */
package encoders;

/** com.google.firebase.encoders.FieldDescriptor (final, private name): a field name. */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
