package app.coroutines.flow;

/**
 * Decides whether a FlowSource can be fused, and supplies the continuations used when it is.
 */
public abstract class FusibleFlow {

    public abstract boolean isFusable(FlowSource flow);

    public abstract i3.b_2[] fuseContexts(FlowSource flow);
}
