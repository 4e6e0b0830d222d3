/*
 * A DependencyException subtype whose message the caller supplies whole.
 */
package W1;

import com.google.firebase.components.DependencyException;

/** com.google.firebase.components.DependencyCycleException, with its message already made. */
public final class k_2 extends DependencyException {
    public k_2(String message) {
        super(message);
    }
}
