package app.alert;

/**
 * Colours of the join and location forms, as packed Compose colours.
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static final long PRIMARY = X.I_2.c(4280245306L);

    public static final long HIGHLIGHT = X.I_2.c(4290004015L);

    public static final long SECONDARY = X.I_2.c(4285496691L);

    public static final long textButtonColor = X.I_2.c(4290004015L);
}
