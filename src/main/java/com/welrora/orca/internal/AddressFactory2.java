/*
 * Yields an Address by handing a KycMainRepository to AddressModule.getAddress. Each get() fetches
 * the repository from its provider and calls the module again, and this class keeps no result. The
 * static provideAddress serves callers that already hold a repository, and Preconditions turns a
 * null module result into a NullPointerException.
 */
package com.welrora.orca.internal;

import com.welrora.kyc.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFactory2 implements Factory<Address> {
    private final AddressModule module;
    private final Provider<KycMainRepository> repositoryProvider;

    public AddressFactory2(AddressModule addressModule, Provider<KycMainRepository> provider) {
        this.module = addressModule;
        this.repositoryProvider = provider;
    }

    public static Address provideAddress(AddressModule addressModule, KycMainRepository kycMainRepository) {
        return (Address) Preconditions.checkNotNullFromProvides(addressModule.getAddress(kycMainRepository));
    }

    public static AddressFactory2 create(AddressModule addressModule, Provider<KycMainRepository> provider) {
        return new AddressFactory2(addressModule, provider);
    }

    @Override
    public Address get() {
        return provideAddress(this.module, this.repositoryProvider.get());
    }
}
