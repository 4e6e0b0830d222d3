package app.alert;

/**
 * The green of the "all calm" text, as a packed Compose colour.
 */
public final class AppColors {
    private AppColors() {
    }

    public static final long accent = X.I_2.c(4281236786L);
}
