package app.flow;

import app.ui.action.SuspendBlock;

/**
 * Flow built around the suspendable block held in source.
 */
public final class SourceFlow extends kotlinx.coroutines.flow.a_2 {
    public final SuspendBlock source;

    public SourceFlow(SuspendBlock source) {
        this.source = source;
    }
}
