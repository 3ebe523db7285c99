/*
 * Builds the address details Repository: get() pulls an Address from the provider on every call
 * and passes it, with the stored AddressModule, to createAddressDetailsRepository. Nothing is
 * cached, so reuse depends on the provider and the module.
 */
package com.welrora.orca.internal;

import com.welrora.kyc.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFactory implements Factory {
    private final AddressModule module;
    private final Provider provider;

    public AddressFactory(AddressModule addressModule, Provider provider) {
        this.module = addressModule;
        this.provider = provider;
    }

    /**
     * A null from the module fails here with NullPointerException from checkNotNullFromProvides
     * instead of reaching callers.
     */
    public static Repository provideAddressDetailsRepository(AddressModule addressModule, Address address) {
        return (Repository) Preconditions.checkNotNullFromProvides(addressModule.createAddressDetailsRepository(address));
    }

    public static AddressFactory create(AddressModule addressModule, Provider provider) {
        return new AddressFactory(addressModule, provider);
    }

    @Override
    public Repository get() {
        return provideAddressDetailsRepository(this.module, (Address) this.provider.get());
    }
}
