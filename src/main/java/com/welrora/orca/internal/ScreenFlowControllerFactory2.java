/*
 * Dagger Factory for BavStartIntroPresenter: get resolves the three raw providers and casts each
 * value. It hands them, with the KycModule, to the static provideScreenFlowController, which calls
 * KycModule.provideScreenFlowController and checks the result for null.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a BavStartIntroPresenter from a KycTinFlowConfig, a BavAnalytics and a TinFlowCoordinator.
 * Every get() re-reads all three providers.
 */
public final class ScreenFlowControllerFactory2 implements Factory<BavStartIntroPresenter> {

    /**
     * The providers are raw types, so the types of their values are checked only by the casts in
     * get().
     */
    private final Provider configProvider;
    private final Provider tinFlowCoordinatorProvider;
    private final KycModule module;
    private final Provider cameraConfigProvider;

    /**
     * The constructor and create take the providers in the order config, cameraConfig,
     * tinFlowCoordinator, which differs from the field order. Callers must follow the parameter
     * order.
     */
    public ScreenFlowControllerFactory2(
        KycModule module,
        Provider configProvider,
        Provider cameraConfigProvider,
        Provider tinFlowCoordinatorProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.cameraConfigProvider = cameraConfigProvider;
        this.tinFlowCoordinatorProvider = tinFlowCoordinatorProvider;
    }

    public static BavStartIntroPresenter provideScreenFlowController(
        KycModule kycModule,
        KycTinFlowConfig kycTinFlowConfig,
        BavAnalytics cameraConfig,
        TinFlowCoordinator tinFlowCoordinator) {
        // checkNotNullFromProvides throws NullPointerException on a null result, and its return
        // value is cast to BavStartIntroPresenter.
        return (BavStartIntroPresenter) Preconditions.checkNotNullFromProvides(
            kycModule.provideScreenFlowController(kycTinFlowConfig, cameraConfig, tinFlowCoordinator));
    }

    public static ScreenFlowControllerFactory2 create(
        KycModule module,
        Provider configProvider,
        Provider cameraConfigProvider,
        Provider tinFlowCoordinatorProvider) {
        return new ScreenFlowControllerFactory2(
            module,
            configProvider,
            cameraConfigProvider,
            tinFlowCoordinatorProvider);
    }

    /**
     * A provider that yields the wrong type raises ClassCastException here, before the module is
     * called.
     */
    @Override
    public BavStartIntroPresenter get() {
        // configProvider must yield the KycTinFlowConfig from com.welrora.orca.kyc, not a type
        // of this package.
        return provideScreenFlowController(
            this.module,
            (KycTinFlowConfig) this.configProvider.get(),
            (BavAnalytics) this.cameraConfigProvider.get(),
            (TinFlowCoordinator) this.tinFlowCoordinatorProvider.get());
    }
}
