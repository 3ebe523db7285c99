/*
 * Holds the one shared BaseFlowInstance, which serves as both BaseFlow and
 * BaseFlow.FlowCompletion.
 */
package com.welrora.orca.internal;

public final class BaseFlowInstance implements BaseFlow, BaseFlow.FlowCompletion {
    public static final BaseFlowInstance INSTANCE = new BaseFlowInstance();

    private BaseFlowInstance() {
    }
}
