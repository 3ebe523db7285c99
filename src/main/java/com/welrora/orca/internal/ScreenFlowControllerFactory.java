package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs both a CameraConfig and a Limit. Each get() resolves both providers, the camera config
 * first.
 */
public final class ScreenFlowControllerFactory implements Factory<BavStartIntroPresenter> {
    private final DocumentModule module;
    private final Provider<CameraConfig> cameraConfigProvider;
    private final Provider<Limit> limitProvider;

    public ScreenFlowControllerFactory(DocumentModule documentModule, Provider<CameraConfig> provider, Provider<Limit> provider2) {
        this.module = documentModule;
        this.cameraConfigProvider = provider;
        this.limitProvider = provider2;
    }

    public static ScreenFlowControllerFactory create(DocumentModule documentModule, Provider<CameraConfig> provider, Provider<Limit> provider2) {
        return new ScreenFlowControllerFactory(documentModule, provider, provider2);
    }

    /**
     * The arguments reach createScreenFlowController in this order: camera config, then limit.
     */
    public static BavStartIntroPresenter provideScreenFlowController(DocumentModule documentModule, CameraConfig cameraConfig, Limit limit) {
        return (BavStartIntroPresenter) Preconditions.checkNotNullFromProvides(documentModule.createScreenFlowController(cameraConfig, limit));
    }

    @Override
    public BavStartIntroPresenter get() {
        return provideScreenFlowController(this.module, this.cameraConfigProvider.get(), this.limitProvider.get());
    }
}
