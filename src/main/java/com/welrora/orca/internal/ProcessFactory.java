/*
 * Produces a NavigationCoordinator4 from NavigationModule.createMainCoordinator, given five
 * dependencies read from numbered providers. The constructor and create only store them. Each
 * get() resolves all five again, in field order, and passes them on in that same order.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessFactory implements Factory {
    private final NavigationModule module;
    /**
     * Must yield a FlowContext, as cast in get().
     */
    private final Provider provider;
    /**
     * Must yield an OrcaDestroyer.
     */
    private final Provider provider2;
    /**
     * Must yield a Navigator2.
     */
    private final Provider provider3;
    /**
     * Must yield a SystemBarsController.
     */
    private final Provider provider4;
    /**
     * Must yield a FlowPolicy; a provider of the wrong type throws ClassCastException in get().
     */
    private final Provider provider5;

    public ProcessFactory(NavigationModule navigationModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.module = navigationModule;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    public static ProcessFactory create(NavigationModule navigationModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new ProcessFactory(navigationModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * A null from createMainCoordinator throws NullPointerException via checkNotNullFromProvides.
     */
    public static NavigationCoordinator4 provideMainCoordinator(NavigationModule navigationModule, FlowContext flowContext, OrcaDestroyer orcaDestroyer, Navigator2 navigator2, SystemBarsController systemBarsController, FlowPolicy flowPolicy) {
        return (NavigationCoordinator4) Preconditions.checkNotNullFromProvides(navigationModule.createMainCoordinator(flowContext, orcaDestroyer, navigator2, systemBarsController, flowPolicy));
    }

    @Override
    public NavigationCoordinator4 get() {
        return provideMainCoordinator(this.module, (FlowContext) this.provider.get(), (OrcaDestroyer) this.provider2.get(), (Navigator2) this.provider3.get(), (SystemBarsController) this.provider4.get(), (FlowPolicy) this.provider5.get());
    }
}
