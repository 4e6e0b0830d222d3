package M0;

/** NotificationCompat.BigTextStyle; b is its text, handed to the real style when built. */
public class f_2 {
    public CharSequence b;

    public CharSequence a() {
        return b;
    }
}
