/*
 * Immutable pair of a library name a and a version b, both public final fields set once by the
 * constructor.
 */
package q2;

/** Firebase platforminfo LibraryVersion (AutoValue_LibraryVersion): a library name and version. */
public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String libraryName, String version) {
        a = libraryName;
        b = version;
    }
}
