package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor; hands on to the real factory. */
public final class NodeFactory implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real;

    public NodeFactory(Function0<ComposeUiNode> real) {
        this.real = real;
    }

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
