package E;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State. */
public interface Y0_2 extends State {
}
