/*
 * Dagger factory that builds a BirthInfoFormController by passing the current values of four
 * providers to a module's provideInputViewState. get() resolves each provider and calls the static
 * provideBirthInfoFormController, which casts the module's result and turns a null into a
 * NullPointerException through checkNotNullFromProvides. create is a static alternative to the
 * constructor and takes the same arguments in the same order.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Two providers share the SkipStepUseCase type, so swapping them in create or the constructor still
 * compiles and silently changes behavior. skipUseCaseProvider always goes first to
 * provideInputViewState and secondSkipUseCaseProvider second. All four providers are resolved
 * again on every get().
 */
public final class BirthInfoFormControllerFactory implements Factory<BirthInfoFormController> {
    /**
     * Module whose provideInputViewState does the actual construction; it is stored as given, with
     * no null check.
     */
    private final OrcaFlowModule module;
    private final Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider;
    private final Provider<SkipStepUseCase> skipUseCaseProvider;
    private final Provider<SkipStepUseCase> secondSkipUseCaseProvider;
    private final Provider<FeatureConfigService> featureConfigProvider;

    public BirthInfoFormControllerFactory(OrcaFlowModule module, Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider, Provider<SkipStepUseCase> skipUseCaseProvider, Provider<SkipStepUseCase> secondSkipUseCaseProvider, Provider<FeatureConfigService> featureConfigProvider) {
        this.module = module;
        this.documentFlowDataBundleProvider = documentFlowDataBundleProvider;
        this.skipUseCaseProvider = skipUseCaseProvider;
        this.secondSkipUseCaseProvider = secondSkipUseCaseProvider;
        this.featureConfigProvider = featureConfigProvider;
    }

    public static BirthInfoFormControllerFactory create(OrcaFlowModule module,
                                                        Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider,
                                                        Provider<SkipStepUseCase> skipUseCaseProvider,
                                                        Provider<SkipStepUseCase> secondSkipUseCaseProvider,
                                                        Provider<FeatureConfigService> featureConfigProvider) {
        return new BirthInfoFormControllerFactory(module, documentFlowDataBundleProvider, skipUseCaseProvider, secondSkipUseCaseProvider, featureConfigProvider);
    }

    /**
     * Static entry point for code that already holds resolved values and needs no providers; a
     * null from provideInputViewState throws NullPointerException instead of being returned.
     */
    public static BirthInfoFormController provideBirthInfoFormController(OrcaFlowModule instance,
                                                                         DocumentFlowDataBundle documentFlowDataBundle,
                                                                         SkipStepUseCase skipUseCase,
                                                                         SkipStepUseCase secondSkipUseCase,
                                                                         FeatureConfigService featureConfigService) {
        return (BirthInfoFormController) Preconditions.checkNotNullFromProvides(instance.provideInputViewState(documentFlowDataBundle, skipUseCase, secondSkipUseCase, featureConfigService));
    }

    @Override
    public BirthInfoFormController get() {
        // Java evaluates arguments left to right, so the document data is resolved before the two
        // skip use cases and the feature config, which matters if any provider has side effects on
        // get().
        return provideBirthInfoFormController(this.module, this.documentFlowDataBundleProvider.get(), this.skipUseCaseProvider.get(), this.secondSkipUseCaseProvider.get(), this.featureConfigProvider.get());
    }
}
