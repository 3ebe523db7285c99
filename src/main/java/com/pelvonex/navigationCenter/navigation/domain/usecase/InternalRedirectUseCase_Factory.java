/*
 * Creates InternalRedirectUseCase objects by pulling a redirect repository and a schedulers facade
 * from two providers and passing them to the use case constructor. The static create() wraps
 * providers in a new factory, while newInstance() takes already-resolved dependencies directly.
 */
package com.pelvonex.navigationCenter.navigation.domain.usecase;

import com.pelvonex.navigationCenter.deeplink.data.repository.InternalRedirectRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternalRedirectUseCase_Factory implements Factory<InternalRedirectUseCase> {
  // Providers are stored rather than resolved objects, so nothing is fetched until get() runs.
  private Provider<InternalRedirectRepository> repositoryProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  public InternalRedirectUseCase_Factory(Provider<InternalRedirectRepository> repositoryProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.facadeProvider = facadeProvider;
  }

  public static InternalRedirectUseCase_Factory create(
      Provider<InternalRedirectRepository> repositoryProvider,
      Provider<ISchedulersFacade> facadeProvider) {
    return new InternalRedirectUseCase_Factory(repositoryProvider, facadeProvider);
  }

  @Override
  public InternalRedirectUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is queried before the
    // facade provider on each call, and each call builds a new use case.
    return newInstance(repositoryProvider.get(), facadeProvider.get());
  }

  public static InternalRedirectUseCase newInstance(InternalRedirectRepository repository,
      ISchedulersFacade facade) {
    return new InternalRedirectUseCase(repository, facade);
  }
}
