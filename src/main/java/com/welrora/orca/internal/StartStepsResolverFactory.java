/*
 * Dagger factory that builds a StartStepsResolver through
 * DocumentFlowModule.provideFlowActionProvider from seven inputs: a FlowContext, a
 * DocumentFlowConfiguration, a DocumentFlowDataBundle, three Kotlin Function0 callbacks and a
 * KycDocumentStep. The instance holds the module and seven raw providers. get() reads each
 * provider once, casts the values and passes them to the static provideStartStepsResolver. Nothing
 * is cached, so every get() calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class StartStepsResolverFactory implements Factory<StartStepsResolver> {
    private final Provider callbacksProvider;
    private final Provider environmentProvider;
    private final Provider flagsProvider;
    private final Provider loggerProvider;
    private final Provider onCloseProvider;
    private final Provider onErrorProvider;
    private final Provider onLaunchProvider;
    private final DocumentFlowModule externalModule;

    /**
     * As the casts in get() show, environmentProvider feeds the FlowContext, loggerProvider the
     * DocumentFlowConfiguration, callbacksProvider the data bundle and flagsProvider the
     * KycDocumentStep. The three Function0 providers follow in launch, close, error order.
     */
    public StartStepsResolverFactory(
        DocumentFlowModule externalModule,
        Provider environmentProvider,
        Provider loggerProvider,
        Provider callbacksProvider,
        Provider onLaunchProvider,
        Provider onCloseProvider,
        Provider onErrorProvider,
        Provider flagsProvider) {
        this.externalModule = externalModule;
        this.environmentProvider = environmentProvider;
        this.loggerProvider = loggerProvider;
        this.callbacksProvider = callbacksProvider;
        this.onLaunchProvider = onLaunchProvider;
        this.onCloseProvider = onCloseProvider;
        this.onErrorProvider = onErrorProvider;
        this.flagsProvider = flagsProvider;
    }

    public static StartStepsResolver provideStartStepsResolver(
        DocumentFlowModule documentFlowModule,
        FlowContext flowContext,
        DocumentFlowConfiguration documentFlowConfiguration,
        DocumentFlowDataBundle documentFlowDataBundle,
        Function0 onLaunch,
        Function0 onClose,
        Function0 onError,
        KycDocumentStep kycDocumentStep) {
        // If provideFlowActionProvider returns null, checkNotNullFromProvides throws, so the
        // factory never hands out null.
        return (StartStepsResolver) Preconditions.checkNotNullFromProvides(
            documentFlowModule.provideFlowActionProvider(flowContext, documentFlowConfiguration, documentFlowDataBundle,
                onLaunch, onClose, onError, kycDocumentStep));
    }

    public static StartStepsResolverFactory create(
        DocumentFlowModule externalModule,
        Provider environmentProvider,
        Provider loggerProvider,
        Provider callbacksProvider,
        Provider onLaunchProvider,
        Provider onCloseProvider,
        Provider onErrorProvider,
        Provider flagsProvider) {
        return new StartStepsResolverFactory(
            externalModule,
            environmentProvider,
            loggerProvider,
            callbacksProvider,
            onLaunchProvider,
            onCloseProvider,
            onErrorProvider,
            flagsProvider);
    }

    @Override
    public StartStepsResolver get() {
        // The three Function0 providers share one type, so swapping the onLaunch, onClose or
        // onError providers at construction would pass every cast. Only their position in this
        // call tells them apart.
        return provideStartStepsResolver(
            this.externalModule,
            (FlowContext) this.environmentProvider.get(),
            (DocumentFlowConfiguration) this.loggerProvider.get(),
            (DocumentFlowDataBundle) this.callbacksProvider.get(),
            (Function0) this.onLaunchProvider.get(),
            (Function0) this.onCloseProvider.get(),
            (Function0) this.onErrorProvider.get(),
            (KycDocumentStep) this.flagsProvider.get());
    }
}
