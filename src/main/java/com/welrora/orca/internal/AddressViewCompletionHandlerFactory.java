/*
 * Builds a ViewCompletionHandler for the address step from a flag source, an upload data manager
 * and a FlowSelector. get() resolves the three providers in that order and passes the values to
 * AddressModule.createViewCompletionHandler through the static provideViewCompletionHandler.
 * Nothing is cached, so each get() asks the module again, and a null result from the module raises
 * a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
    private final AddressModule module;
    private final Provider<DefaultFlagSource> flagSourceProvider;
    private final Provider<UploadDataManager> uploadDataManagerProvider;
    /**
     * Named for a flow controller but typed FlowSelector; its value becomes the fourth argument to
     * the module.
     */
    private final Provider<FlowSelector> flowControllerProvider;

    public AddressViewCompletionHandlerFactory(AddressModule addressModule, Provider<DefaultFlagSource> provider, Provider<UploadDataManager> provider2, Provider<FlowSelector> provider3) {
        this.module = addressModule;
        this.flagSourceProvider = provider;
        this.uploadDataManagerProvider = provider2;
        this.flowControllerProvider = provider3;
    }

    public static AddressViewCompletionHandlerFactory create(AddressModule addressModule, Provider<DefaultFlagSource> provider, Provider<UploadDataManager> provider2, Provider<FlowSelector> provider3) {
        return new AddressViewCompletionHandlerFactory(addressModule, provider, provider2, provider3);
    }

    /**
     * Usable without a factory instance when all three inputs are already at hand.
     */
    public static ViewCompletionHandler provideViewCompletionHandler(AddressModule addressModule, DefaultFlagSource defaultFlagSource, UploadDataManager uploadDataManager, FlowSelector flowController2) {
        return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(addressModule.createViewCompletionHandler(defaultFlagSource, uploadDataManager, flowController2));
    }

    @Override
    public ViewCompletionHandler get() {
        return provideViewCompletionHandler(this.module, this.flagSourceProvider.get(), this.uploadDataManagerProvider.get(), this.flowControllerProvider.get());
    }
}
