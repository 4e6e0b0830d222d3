package core;

/** NotificationCompat.BigTextStyle under its readable names (same as M0.f_2). */
public final class BigTextStyle extends M0.f_2 {
    public CharSequence bigText;

    @Override
    public CharSequence a() {
        return bigText;
    }
}
