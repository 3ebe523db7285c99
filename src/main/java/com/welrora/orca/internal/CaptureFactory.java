/*
 * Produces BirthplaceSkipSteps by passing a FlowContext and a SkipStepUseCase to
 * OrcaFlowModule.provideBirthplaceFlowActions. The constructor only stores the providers, get()
 * resolves both each time it runs, and create is a plain wrapper around the constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureFactory implements Factory {
    private final OrcaFlowModule module;
    private final Provider flowContextProvider;
    private final Provider skipUseCaseProvider;

    /**
     * The first provider must yield a FlowContext and the second a SkipStepUseCase, matching the casts
     * in get().
     */
    public CaptureFactory(OrcaFlowModule orcaFlowModule, Provider provider, Provider provider2) {
        this.module = orcaFlowModule;
        this.flowContextProvider = provider;
        this.skipUseCaseProvider = provider2;
    }

    /**
     * Holds the delegation and the null check, so it can run without a factory; a null from the
     * module throws NullPointerException.
     */
    public static BirthplaceSkipSteps provideBirthplaceSkipSteps(OrcaFlowModule orcaFlowModule, FlowContext flowContext, SkipStepUseCase skipUseCase) {
        return (BirthplaceSkipSteps) Preconditions.checkNotNullFromProvides(orcaFlowModule.provideBirthplaceFlowActions(flowContext, skipUseCase));
    }

    public static CaptureFactory create(OrcaFlowModule orcaFlowModule, Provider provider, Provider provider2) {
        return new CaptureFactory(orcaFlowModule, provider, provider2);
    }

    @Override
    public BirthplaceSkipSteps get() {
        // A provider yielding the wrong type fails at its cast before the module is called.
        return provideBirthplaceSkipSteps(this.module, (FlowContext) this.flowContextProvider.get(), (SkipStepUseCase) this.skipUseCaseProvider.get());
    }
}
