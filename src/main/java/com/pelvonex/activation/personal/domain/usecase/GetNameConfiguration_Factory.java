/*
 * Makes GetNameConfiguration use cases by taking the current PersonalRepository from its provider
 * on each get() and passing it to the constructor.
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
public final class GetNameConfiguration_Factory implements Factory<GetNameConfiguration> {
  private Provider<PersonalRepository> repositoryProvider;

  @Override
  public GetNameConfiguration get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a repository and need no provider lookup.
   */
  public static GetNameConfiguration newInstance(PersonalRepository repository) {
    return new GetNameConfiguration(repository);
  }
}
