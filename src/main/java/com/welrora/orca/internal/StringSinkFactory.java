/*
 * Dagger factory whose get() casts the raw provider's value to DocumentFlowDataBundle and passes
 * it, with ScreenDependencyFactory, to the static provideStringSink. That method calls
 * createTaxInfoUpdater and returns its result as the StringSink.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() fetches a DocumentFlowDataBundle and asks ScreenDependencyFactory for a StringSink. Nothing
 * is cached here.
 */
public final class StringSinkFactory implements Factory<StringSink> {

    private final Provider dataBundleProvider;
    private final ScreenDependencyFactory onboardingModule;

    public StringSinkFactory(ScreenDependencyFactory onboardingModule, Provider dataBundleProvider) {
        this.onboardingModule = onboardingModule;
        this.dataBundleProvider = dataBundleProvider;
    }

    public static StringSink provideStringSink(
        ScreenDependencyFactory onboardingModule, DocumentFlowDataBundle documentFlowDataBundle) {
        // checkNotNullFromProvides throws on a null from createTaxInfoUpdater, so no null
        // StringSink leaves this factory.
        return (StringSink) Preconditions.checkNotNullFromProvides(
            onboardingModule.createTaxInfoUpdater(documentFlowDataBundle));
    }

    public static StringSinkFactory create(ScreenDependencyFactory onboardingModule, Provider dataBundleProvider) {
        return new StringSinkFactory(onboardingModule, dataBundleProvider);
    }

    @Override
    public StringSink get() {
        // The provider is read here rather than in the constructor, so each get() sees whatever
        // the provider supplies at that moment.
        return provideStringSink(this.onboardingModule, (DocumentFlowDataBundle) this.dataBundleProvider.get());
    }
}
