/*
 * Builds a FlowSelector through PersonModule.createFlowController from a FlowContext and three
 * Boolean providers. Only the FlowContext is resolved in get(); the three Boolean providers go to
 * the module as they are. That lets the module decide whether and when each flag is read. A null
 * module result raises a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowController2Factory implements Factory<FlowSelector> {
    private final PersonModule module;
    private final Provider<FlowContext> flowContextProvider;
    /**
     * The flag providers keep constructor order: parameters provider2 to provider4 become fields
     * provider1 to provider3, so swapping them changes which flag the module sees in each
     * position.
     */
    private final Provider<Boolean> provider1;
    private final Provider<Boolean> provider2;
    private final Provider<Boolean> provider3;

    public FlowController2Factory(PersonModule personModule, Provider<FlowContext> provider, Provider<Boolean> provider2, Provider<Boolean> provider3, Provider<Boolean> provider4) {
        this.module = personModule;
        this.flowContextProvider = provider;
        this.provider1 = provider2;
        this.provider2 = provider3;
        this.provider3 = provider4;
    }

    public static FlowController2Factory create(PersonModule personModule, Provider<FlowContext> provider, Provider<Boolean> provider2, Provider<Boolean> provider3, Provider<Boolean> provider4) {
        return new FlowController2Factory(personModule, provider, provider2, provider3, provider4);
    }

    public static FlowSelector provideFlowController(PersonModule personModule, FlowContext flowContext, Provider<Boolean> provider, Provider<Boolean> provider2, Provider<Boolean> provider3) {
        return (FlowSelector) Preconditions.checkNotNullFromProvides(personModule.createFlowController(flowContext, provider, provider2, provider3));
    }

    @Override
    public FlowSelector get() {
        // the flag providers are handed over unresolved
        return provideFlowController(this.module, this.flowContextProvider.get(), this.provider1, this.provider2, this.provider3);
    }
}
