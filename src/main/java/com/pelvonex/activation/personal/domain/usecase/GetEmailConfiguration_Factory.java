/*
 * Creates GetEmailConfiguration use cases for Dagger. Each get() takes a PersonalRepository from
 * repositoryProvider and wraps it through newInstance.
 */
package com.pelvonex.activation.personal.domain.usecase;

import com.pelvonex.activation.personal.data.repository.PersonalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and get() never caches, so every call yields a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEmailConfiguration_Factory implements Factory<GetEmailConfiguration> {
  private Provider<PersonalRepository> repositoryProvider;

  @Override
  public GetEmailConfiguration get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEmailConfiguration newInstance(PersonalRepository repository) {
    return new GetEmailConfiguration(repository);
  }
}
