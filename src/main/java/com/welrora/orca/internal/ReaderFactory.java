/*
 * Produces a LocationListenerExtension by passing a DeviceLocationProvider, fetched from the
 * provider on each get(), to DeviceMetadataModule.createLocationExtension; the constructor and
 * create only store their arguments.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderFactory implements Factory {
    private final DeviceMetadataModule module;
    private final Provider provider;

    /**
     * The provider must yield a DeviceLocationProvider, or the cast in get() throws
     * ClassCastException.
     */
    public ReaderFactory(DeviceMetadataModule deviceModule, Provider provider) {
        this.module = deviceModule;
        this.provider = provider;
    }

    public static ReaderFactory create(DeviceMetadataModule deviceModule, Provider provider) {
        return new ReaderFactory(deviceModule, provider);
    }

    /**
     * Usable without a factory instance; a null result throws NullPointerException through
     * checkNotNullFromProvides.
     */
    public static LocationListenerExtension provideLocationExtension(DeviceMetadataModule deviceModule, DeviceLocationProvider deviceLocationProvider) {
        return (LocationListenerExtension) Preconditions.checkNotNullFromProvides(deviceModule.createLocationExtension(deviceLocationProvider));
    }

    @Override
    public LocationListenerExtension get() {
        return provideLocationExtension(this.module, (DeviceLocationProvider) this.provider.get());
    }
}
