/*
 * Produces SendName use cases. A PersonalRepository provider is stored once through create() or
 * the constructor. Every get() resolves it and returns a new SendName through newInstance.
 */
package com.pelvonex.activation.personal.domain.usecase;

import com.pelvonex.activation.personal.data.repository.PersonalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendName_Factory implements Factory<SendName> {
  /**
   * Final, so the provider set at construction is the one every get() uses.
   */
  private final Provider<PersonalRepository> repositoryProvider;

  public SendName_Factory(Provider<PersonalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendName get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creation point for the component; it wraps the provider without resolving it.
   */
  public static SendName_Factory create(Provider<PersonalRepository> repositoryProvider) {
    return new SendName_Factory(repositoryProvider);
  }

  public static SendName newInstance(PersonalRepository repository) {
    return new SendName(repository);
  }
}
