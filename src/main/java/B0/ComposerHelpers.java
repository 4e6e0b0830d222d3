/*
 * Joins a prefix and an int, so "id" and 7 give "id7".
 */
package B0;

/** A string concatenation outlined by the minifier. */
public final class ComposerHelpers {
    public static String idFromHash(String prefix, int n) {
        return prefix + n;
    }
}
