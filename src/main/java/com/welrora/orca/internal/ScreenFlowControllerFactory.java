/*
 * Builds a BavStartIntroPresenter by passing a BavAnalytics and a NavigationCoordinator to
 * DocumentModule.createScreenFlowController. The static provideScreenFlowController does the work
 * and can be called with ready values. Each get() calls the module again, keeping nothing, and a
 * null result raises a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs both a BavAnalytics and a NavigationCoordinator. Each get() resolves both providers, the camera config
 * first.
 */
public final class ScreenFlowControllerFactory implements Factory<BavStartIntroPresenter> {
    private final DocumentModule module;
    /**
     * Named for a camera config but holds the BavAnalytics provider.
     */
    private final Provider<BavAnalytics> cameraConfigProvider;
    /**
     * Named for a limit but yields the NavigationCoordinator.
     */
    private final Provider<NavigationCoordinator> limitProvider;

    public ScreenFlowControllerFactory(DocumentModule documentModule, Provider<BavAnalytics> provider, Provider<NavigationCoordinator> provider2) {
        this.module = documentModule;
        this.cameraConfigProvider = provider;
        this.limitProvider = provider2;
    }

    public static ScreenFlowControllerFactory create(DocumentModule documentModule, Provider<BavAnalytics> provider, Provider<NavigationCoordinator> provider2) {
        return new ScreenFlowControllerFactory(documentModule, provider, provider2);
    }

    public static BavStartIntroPresenter provideScreenFlowController(DocumentModule documentModule, BavAnalytics cameraConfig, NavigationCoordinator limit) {
        return (BavStartIntroPresenter) Preconditions.checkNotNullFromProvides(documentModule.createScreenFlowController(cameraConfig, limit));
    }

    @Override
    public BavStartIntroPresenter get() {
        // If the BavAnalytics provider throws, the coordinator is never asked.
        return provideScreenFlowController(this.module, this.cameraConfigProvider.get(), this.limitProvider.get());
    }
}
