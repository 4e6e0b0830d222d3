/*
 * Implementers receive a haptic type code and decide what feedback it plays.
 */
package app.haptics;

/** Haptic feedback of the Compose owner view. */
public interface HapticFeedbackPerformer {
    void performHaptic(int hapticType);
}
