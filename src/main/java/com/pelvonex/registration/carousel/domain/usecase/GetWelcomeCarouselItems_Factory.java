/*
 * Builds GetWelcomeCarouselItems objects for Dagger: the repository provider is stored at
 * construction or through create(), and each get() call resolves it and hands the repository to
 * newInstance, which runs the constructor.
 */
package com.pelvonex.registration.carousel.domain.usecase;

import com.pelvonex.registration.carousel.domain.repository.ICarouselRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWelcomeCarouselItems_Factory implements Factory<GetWelcomeCarouselItems> {
  private final Provider<ICarouselRepository> repositoryProvider;

  public GetWelcomeCarouselItems_Factory(Provider<ICarouselRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetWelcomeCarouselItems_Factory create(
      Provider<ICarouselRepository> repositoryProvider) {
    return new GetWelcomeCarouselItems_Factory(repositoryProvider);
  }

  @Override
  public GetWelcomeCarouselItems get() {
    // No scope is recorded, so every call yields a new use case, while whether the repository is
    // shared depends on its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetWelcomeCarouselItems newInstance(ICarouselRepository repository) {
    return new GetWelcomeCarouselItems(repository);
  }
}
