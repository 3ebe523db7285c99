package com.welrora.orca.internal;

import kotlin.coroutines.Continuation;

/**
 * Returns a fixed value for every request without suspending.
 */
public final class ConstantValueFlowController implements FlowController2 {

    private final Object value;

    public ConstantValueFlowController(Object value) {
        this.value = value;
    }

    @Override
    public Object next(FlowController2.NextFlowRequest request, Continuation continuation) {
        return value;
    }

}
