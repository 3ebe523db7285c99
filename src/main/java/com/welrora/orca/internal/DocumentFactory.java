/*
 * Dagger factory that builds a DocumentSource through the module's provideDocumentSource. On each
 * get() it feeds that method a LocationLookup and a NetworkService taken from their providers.
 * ReviewFactory takes DocumentSource values as its first dependency.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentFactory implements Factory<DocumentSource> {
    private final initializeSecondProviders module;

    private final Provider<LocationLookup> locationLookupProvider;

    /**
     * Holds the NetworkService source, passed as the second argument to provideDocumentSource.
     */
    private final Provider<NetworkService> flow3Provider;

    public DocumentFactory(initializeSecondProviders module, Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider){
        this.module = module;
        this.locationLookupProvider = locationLookupProvider;
        this.flow3Provider = flow3Provider;
    }

    @Override
    public DocumentSource get() {
        return provideDocument(module, locationLookupProvider.get(), flow3Provider.get());
    }

    public static DocumentFactory create(initializeSecondProviders module, Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider) {
        return new DocumentFactory(module, locationLookupProvider, flow3Provider);
    }

    /**
     * Static form for callers with resolved inputs; a null result throws NullPointerException.
     */
    public static DocumentSource provideDocument(initializeSecondProviders instance, LocationLookup locationLookup, NetworkService flow3){
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentSource(locationLookup, flow3));
    }
}
