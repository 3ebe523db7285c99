/*
 * Supplies a FlowContext from FlowContextModule.provideFlowContext, calling the module on every
 * get(); checkNotNullFromProvides throws NullPointerException if the module returns null instead
 * of a context.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowContextFactory implements Factory<FlowContext> {
    private final FlowContextModule source;

    public FlowContextFactory(FlowContextModule source) {
        this.source = source;
    }

    public static FlowContextFactory create(FlowContextModule source) {
        return new FlowContextFactory(source);
    }

    public static FlowContext provideFlowContext(FlowContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlowContext());
    }

    @Override
    public FlowContext get() {
        return provideFlowContext(source);
    }
}
