/*
 * A one-method contract that turns a context object into a version string.
 */
package B0;

/** Firebase platforminfo LibraryVersionComponent.VersionExtractor: reads a version from a Context. */
public interface L_2 {
    String a(Object context);
}
