/*
 * Builds CaptureUseCase through ViewModelModule.provideCaptureUseCase. get() reads a List of
 * lifecycle observers, a FlowRepository and a PermissionChecker from three raw providers, left to
 * right. The static provide passes them to the module and throws NullPointerException if the
 * module returns null. The factory fetches nothing when it is constructed.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import javax.inject.Provider;

/**
 * Supplies the CaptureUseCase that ViewModelModule.provideCaptureUseCase builds. Each get() calls
 * the module again.
 */
public final class CaptureUseCaseFactory implements Factory<CaptureUseCase> {
  private final ViewModelModule module;

  private final Provider lifecycleObserversProvider;

  private final Provider repositoryProvider;

  private final Provider permissionCheckerProvider;

  public CaptureUseCaseFactory(ViewModelModule module, Provider lifecycleObserversProvider,
      Provider repositoryProvider, Provider permissionCheckerProvider) {
    this.module = module;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
    this.repositoryProvider = repositoryProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public CaptureUseCase get() {
    // The cast is to raw List, so only the container type is checked. The elements pass through
    // unchecked, and an empty list is passed on as it is.
    return provide(this.module, (List) this.lifecycleObserversProvider.get(),
        (FlowRepository) this.repositoryProvider.get(),
        (PermissionChecker) this.permissionCheckerProvider.get());
  }

  public static CaptureUseCaseFactory create(ViewModelModule module,
      Provider lifecycleObserversProvider, Provider repositoryProvider,
      Provider permissionCheckerProvider) {
    return new CaptureUseCaseFactory(module, lifecycleObserversProvider, repositoryProvider,
        permissionCheckerProvider);
  }

  public static CaptureUseCase provide(ViewModelModule instance, List lifecycleObservers,
      FlowRepository repository, PermissionChecker permissionChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptureUseCase(lifecycleObservers,
        repository, permissionChecker));
  }
}
