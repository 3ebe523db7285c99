/*
 * Produces GetPhoneNumberConfiguration use cases. The component first wraps a PersonalRepository
 * provider through create() or the constructor. Each later get() then pulls a repository and
 * builds a new use case through newInstance.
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
public final class GetPhoneNumberConfiguration_Factory implements Factory<GetPhoneNumberConfiguration> {
  private Provider<PersonalRepository> repositoryProvider;

  /**
   * Only stores the provider. Nothing is resolved until get() runs.
   */
  public GetPhoneNumberConfiguration_Factory(Provider<PersonalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static creation point for the component; it wraps the given provider in a new factory.
   */
  public static GetPhoneNumberConfiguration_Factory create(
      Provider<PersonalRepository> repositoryProvider) {
    return new GetPhoneNumberConfiguration_Factory(repositoryProvider);
  }

  @Override
  public GetPhoneNumberConfiguration get() {
    // Reads the provider on every call, so each use case gets the repository the provider
    // currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetPhoneNumberConfiguration newInstance(PersonalRepository repository) {
    return new GetPhoneNumberConfiguration(repository);
  }
}
