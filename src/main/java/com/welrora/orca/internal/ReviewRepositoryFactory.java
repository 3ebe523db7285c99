/*
 * Supplies a ReviewRepository. On each get(), it asks the raw provider for a FlowRepository, casts
 * it, and passes it with the ViewModelModule to the static provide, which calls
 * provideReviewRepository.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ReviewRepository that ViewModelModule.provideReviewRepository builds. Each get()
 * calls the module again.
 */
public final class ReviewRepositoryFactory implements Factory<ReviewRepository> {
  private final ViewModelModule module;

  /**
   * The provider is untyped: its value must be a FlowRepository, or the cast in get() throws
   * ClassCastException.
   */
  private final Provider repositoryProvider;

  public ReviewRepositoryFactory(ViewModelModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewRepository get() {
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static ReviewRepositoryFactory create(ViewModelModule module,
      Provider repositoryProvider) {
    return new ReviewRepositoryFactory(module, repositoryProvider);
  }

  public static ReviewRepository provide(ViewModelModule instance, FlowRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRepository(repository));
  }
}
