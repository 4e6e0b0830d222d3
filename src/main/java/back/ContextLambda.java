package back;

import androidx.activity.EdgeToEdge;

/** EdgeToEdge's default scrims. */
public final class ContextLambda {
    public static final int LIGHT_SCRIM = EdgeToEdge.getDefaultLightScrim();
    public static final int DARK_SCRIM = EdgeToEdge.getDefaultDarkScrim();
}
