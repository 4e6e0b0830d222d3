package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's node constructor and setters. */
public final class ComposeNodeOps {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeInitializer setModifier = new NodeInitializer(ComposeUiNode.Companion.getSetModifier());
    public static final NodeInitializer setLocals = new NodeInitializer(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeInitializer setMeasurePolicy = new NodeInitializer(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeInitializer setCompositeKeyHash = new NodeInitializer(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeNodeOps() {
    }
}
