/*
 * Builds GetPersonalNextStep use cases. Unlike the repository-based factories beside it, this one
 * asks for the IPersonalRepository interface, so the use case receives whichever implementation
 * the component binds to that interface.
 */
package com.pelvonex.activation.personal.domain.usecase;

import com.pelvonex.activation.personal.domain.repository.IPersonalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPersonalNextStep_Factory implements Factory<GetPersonalNextStep> {
  private Provider<IPersonalRepository> repositoryProvider;

  @Override
  public GetPersonalNextStep get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPersonalNextStep newInstance(IPersonalRepository repository) {
    return new GetPersonalNextStep(repository);
  }
}
