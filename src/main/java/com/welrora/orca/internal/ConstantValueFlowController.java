package com.welrora.orca.internal;

import kotlin.coroutines.Continuation;

/**
 * Returns a fixed value for every request without suspending.
 */
public final class ConstantValueFlowController implements FlowSelector {

    private final Object value;

    public ConstantValueFlowController(Object value) {
        this.value = value;
    }

    @Override
    public Object nextFlow(FlowSelector.FlowRequest request, Continuation continuation) {
        return value;
    }

}
