/*
 * Builds GetPoliciesUseCase from an IFourthlineRepository, resolving the repository Provider
 * inside get() and passing it to newInstance() for construction.
 */
package com.pelvonex.fourthline.domain.usecase;

import com.pelvonex.fourthline.data.repository.IFourthlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPoliciesUseCase_Factory implements Factory<GetPoliciesUseCase> {
  /**
   * Held unresolved, so constructing this factory does not create the repository; it is pulled
   * only when get() runs.
   */
  private final Provider<IFourthlineRepository> repositoryProvider;

  public GetPoliciesUseCase_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPoliciesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPoliciesUseCase newInstance(IFourthlineRepository repository) {
    return new GetPoliciesUseCase(repository);
  }
}
