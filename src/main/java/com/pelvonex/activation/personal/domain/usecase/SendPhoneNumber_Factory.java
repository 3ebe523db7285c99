/*
 * Produces SendPhoneNumber use cases. create() or the constructor keeps a PersonalRepository
 * provider, and each get() resolves it and passes the repository to newInstance, which builds a
 * new SendPhoneNumber.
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
public final class SendPhoneNumber_Factory implements Factory<SendPhoneNumber> {
  private Provider<PersonalRepository> repositoryProvider;

  public SendPhoneNumber_Factory(Provider<PersonalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPhoneNumber get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creation point for the component; it only wraps the provider.
   */
  public static SendPhoneNumber_Factory create(
      Provider<PersonalRepository> repositoryProvider) {
    return new SendPhoneNumber_Factory(repositoryProvider);
  }

  public static SendPhoneNumber newInstance(PersonalRepository repository) {
    return new SendPhoneNumber(repository);
  }
}
