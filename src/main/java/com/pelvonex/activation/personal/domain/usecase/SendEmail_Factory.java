/*
 * Produces SendEmail use cases. create() or the constructor stores a PersonalRepository provider.
 * Each get() resolves it and builds a new SendEmail through newInstance.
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
public final class SendEmail_Factory implements Factory<SendEmail> {
  /**
   * The field is assigned only in the constructor and read on each get().
   */
  private Provider<PersonalRepository> repositoryProvider;

  public SendEmail_Factory(Provider<PersonalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmail get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creation point for the component; it stores the provider and builds nothing yet.
   */
  public static SendEmail_Factory create(Provider<PersonalRepository> repositoryProvider) {
    return new SendEmail_Factory(repositoryProvider);
  }

  public static SendEmail newInstance(PersonalRepository repository) {
    return new SendEmail(repository);
  }
}
