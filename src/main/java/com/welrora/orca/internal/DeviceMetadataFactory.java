/*
 * Produces DeviceMetadata by passing a KycMainRepository, fetched from the provider on each get(),
 * to DeviceMetadataModule.createDeviceMetadata. The constructor and create only store the module
 * and the provider, so no dependency is touched before get() runs.
 */
package com.welrora.orca.internal;

import com.welrora.core.DeviceMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceMetadataFactory implements Factory {
    private final DeviceMetadataModule module;
    private final Provider provider;

    public DeviceMetadataFactory(DeviceMetadataModule deviceModule, Provider provider) {
        this.module = deviceModule;
        this.provider = provider;
    }

    /**
     * Static delegation with the null check; a null from the module throws NullPointerException
     * rather than being returned.
     */
    public static DeviceMetadata provideDeviceMetadata(DeviceMetadataModule deviceModule, KycMainRepository kycMainRepository) {
        return (DeviceMetadata) Preconditions.checkNotNullFromProvides(deviceModule.createDeviceMetadata(kycMainRepository));
    }

    public static DeviceMetadataFactory create(DeviceMetadataModule deviceModule, Provider provider) {
        return new DeviceMetadataFactory(deviceModule, provider);
    }

    @Override
    public DeviceMetadata get() {
        return provideDeviceMetadata(this.module, (KycMainRepository) this.provider.get());
    }
}
