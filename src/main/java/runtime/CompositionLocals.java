package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** androidx.compose.runtime.CompositionLocalMap under its readable name. */
public class CompositionLocals extends E.o0 {
    public CompositionLocals(CompositionLocalMap real) {
        super(real);
    }
}
