/*
 * The private constructor leaves INSTANCE as the only BaseFlow and FlowCompletion of this type.
 */
package com.welrora.orca.internal;

public final class BaseFlowSingleton implements BaseFlow, BaseFlow.FlowCompletion {
    public static final BaseFlowSingleton INSTANCE = new BaseFlowSingleton();

    private BaseFlowSingleton() {
    }
}
