package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion. */
public final class ComposeNodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }
}
