/*
 * Exposes the ComposeUiNode.Companion object to Java callers as a plain Object field.
 */
package m0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode. */
public final class j_2 {
    public static final Object c = ComposeUiNode.Companion;
}
