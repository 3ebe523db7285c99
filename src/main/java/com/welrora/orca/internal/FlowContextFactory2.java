/*
 * A Dagger factory for the FlowContext that AppModule2.createFlowContext builds: get() goes
 * through the static provideFlowContext, asking the module again on every call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowContextFactory2 implements Factory<FlowContext> {
    private final AppModule2 module;

    public FlowContextFactory2(AppModule2 appModule2) {
        this.module = appModule2;
    }

    public static FlowContextFactory2 create(AppModule2 appModule2) {
        return new FlowContextFactory2(appModule2);
    }

    public static FlowContext provideFlowContext(AppModule2 appModule2) {
        // checkNotNullFromProvides throws a NullPointerException when createFlowContext returns
        // null.
        return (FlowContext) Preconditions.checkNotNullFromProvides(appModule2.createFlowContext());
    }

    @Override
    public FlowContext get() {
        return provideFlowContext(this.module);
    }
}
