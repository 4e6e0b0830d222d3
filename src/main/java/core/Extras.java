package core;

import java.util.LinkedHashMap;
import java.util.Map;

/** androidx.lifecycle.viewmodel.CreationExtras (its map is internal). */
public abstract class Extras {
    /**
     * A LinkedHashMap, so iteration follows the order in which keys were first put.
     */
    public final Map values = new LinkedHashMap();
}
