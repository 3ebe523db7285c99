/*
 * Supplies an IdvResultProvider by resolving a KycMainRepository and a NetworkService from their
 * providers on each get() and passing them, with the OnboardingStepFactory owner, to
 * createContactsStep. The static create and provideContactsStep let callers build the factory, or
 * call the step method, without an existing instance.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a IdvResultProvider built by the contacts-step method of OnboardingStepFactory.
 */
public final class ContactsStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory owner;

  private final Provider<KycMainRepository> kycMainRepositoryProvider;

  private final Provider<NetworkService> flow3Provider;

  public ContactsStepFactory(OnboardingStepFactory owner,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider) {
    this.owner = owner;
    this.kycMainRepositoryProvider = kycMainRepositoryProvider;
    this.flow3Provider = flow3Provider;
  }

  @Override
  public IdvResultProvider get() {
    return provideContactsStep(owner, kycMainRepositoryProvider.get(), flow3Provider.get());
  }

  public static ContactsStepFactory create(OnboardingStepFactory owner,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider) {
    return new ContactsStepFactory(owner, kycMainRepositoryProvider, flow3Provider);
  }

  public static IdvResultProvider provideContactsStep(OnboardingStepFactory instance,
      KycMainRepository kycMainRepository, NetworkService flow3) {
    // checkNotNullFromProvides turns a null from createContactsStep into a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.createContactsStep(kycMainRepository, flow3));
  }
}
