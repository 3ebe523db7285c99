/*
 * Builds a ServicePermissionsViewModel for Dagger from ten providers, one per constructor input of
 * the view model. get() reads every provider in a fixed order, casts each raw value to its type
 * and passes the ten values with the module to the static provide. provide then calls the module
 * and rejects a null result. create is a static twin of the constructor and takes the providers in
 * the same order. No instance is cached, so each get() builds a fresh view model from freshly
 * fetched inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ServicePermissionsViewModel that ServiceModule.provideServicePermissionsViewModel
 * builds. Each get() calls the module again.
 */
public final class ServicePermissionsViewModelFactory implements Factory<ServicePermissionsViewModel> {
  private final ServiceModule module;

  /**
   * The ten provider fields follow the module method's parameter order exactly. Swapping two of
   * them at construction would surface as a ClassCastException in get(), not at build time.
   */
  private final Provider serviceUseCaseProvider;

  private final Provider permissionUseCaseProvider;

  private final Provider permissionRegistryProvider;

  private final Provider cameraPermissionProvider;

  private final Provider permissionsManagerProvider;

  /**
   * This slot can hold a ServicePermissionTextsFactory, and serviceStateProvider can hold a
   * ServiceStateFactory, since each is a Provider. Neither factory caches, so every view model
   * would then get its own texts and state.
   */
  private final Provider servicePermissionTextsProvider;

  private final Provider coroutineScopeProvider;

  private final Provider popupQueueProvider;

  private final Provider errorPresenterProvider;

  private final Provider serviceStateProvider;

  public ServicePermissionsViewModelFactory(ServiceModule module, Provider serviceUseCaseProvider,
      Provider permissionUseCaseProvider, Provider permissionRegistryProvider,
      Provider cameraPermissionProvider, Provider permissionsManagerProvider,
      Provider servicePermissionTextsProvider, Provider coroutineScopeProvider,
      Provider popupQueueProvider, Provider errorPresenterProvider, Provider serviceStateProvider) {
    this.module = module;
    this.serviceUseCaseProvider = serviceUseCaseProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.permissionRegistryProvider = permissionRegistryProvider;
    this.cameraPermissionProvider = cameraPermissionProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.servicePermissionTextsProvider = servicePermissionTextsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.popupQueueProvider = popupQueueProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.serviceStateProvider = serviceStateProvider;
  }

  @Override
  public ServicePermissionsViewModel get() {
    // The arguments are evaluated left to right, so the providers run from the use case through to
    // the service state. If one throws, the providers after it are not called and no view model is
    // built.
    return provide(this.module, (ServiceUseCase) this.serviceUseCaseProvider.get(),
        (PermissionUseCase) this.permissionUseCaseProvider.get(),
        (PermissionRegistry) this.permissionRegistryProvider.get(),
        (CameraPermission) this.cameraPermissionProvider.get(),
        (PermissionsManager) this.permissionsManagerProvider.get(),
        (ServicePermissionTexts) this.servicePermissionTextsProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get(),
        (PopupQueue) this.popupQueueProvider.get(),
        (ErrorPresenter) this.errorPresenterProvider.get(),
        (ServiceState) this.serviceStateProvider.get());
  }

  /**
   * The argument order here must match the constructor's, because every parameter has the same raw
   * Provider type and the compiler cannot catch a swap.
   */
  public static ServicePermissionsViewModelFactory create(ServiceModule module,
      Provider serviceUseCaseProvider, Provider permissionUseCaseProvider,
      Provider permissionRegistryProvider, Provider cameraPermissionProvider,
      Provider permissionsManagerProvider, Provider servicePermissionTextsProvider,
      Provider coroutineScopeProvider, Provider popupQueueProvider,
      Provider errorPresenterProvider, Provider serviceStateProvider) {
    return new ServicePermissionsViewModelFactory(module, serviceUseCaseProvider,
        permissionUseCaseProvider, permissionRegistryProvider, cameraPermissionProvider,
        permissionsManagerProvider, servicePermissionTextsProvider, coroutineScopeProvider,
        popupQueueProvider, errorPresenterProvider, serviceStateProvider);
  }

  public static ServicePermissionsViewModel provide(ServiceModule instance,
      ServiceUseCase serviceUseCase, PermissionUseCase permissionUseCase,
      PermissionRegistry permissionRegistry, CameraPermission cameraPermission,
      PermissionsManager permissionsManager, ServicePermissionTexts servicePermissionTexts,
      CoroutineScope coroutineScope, PopupQueue popupQueue, ErrorPresenter errorPresenter,
      ServiceState serviceState) {
    // The module receives the values positionally. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServicePermissionsViewModel(serviceUseCase, permissionUseCase, permissionRegistry, cameraPermission, permissionsManager, servicePermissionTexts, coroutineScope, popupQueue, errorPresenter, serviceState));
  }
}
