/*
 * Holds everything a permissions screen model is built from: a service use case and a permission
 * use case, a permission registry, camera permission and permissions manager, the permission
 * texts, a coroutine scope, a popup queue, an error presenter and the shared service state. The
 * constructor stores all ten references exactly as given, with no null checks or copies, and the
 * final fields stay fixed for the object's life.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ServiceModule.provideServicePermissionsViewModel builds: it keeps the values it was made
 * from.
 */
public final class ServicePermissionsViewModel {
  private final ServiceUseCase serviceUseCase;

  private final PermissionUseCase permissionUseCase;

  private final PermissionRegistry permissionRegistry;

  private final CameraPermission cameraPermission;

  private final PermissionsManager permissionsManager;

  private final ServicePermissionTexts servicePermissionTexts;

  private final CoroutineScope coroutineScope;

  private final PopupQueue popupQueue;

  private final ErrorPresenter errorPresenter;

  /**
   * The same ServiceState type is also held by ServiceViewModel and ServiceStatusViewModel.
   * Whether these view models share one instance depends on the providers that build them.
   */
  private final ServiceState serviceState;

  public ServicePermissionsViewModel(ServiceUseCase serviceUseCase,
      PermissionUseCase permissionUseCase, PermissionRegistry permissionRegistry,
      CameraPermission cameraPermission, PermissionsManager permissionsManager,
      ServicePermissionTexts servicePermissionTexts, CoroutineScope coroutineScope,
      PopupQueue popupQueue, ErrorPresenter errorPresenter, ServiceState serviceState) {
    this.serviceUseCase = serviceUseCase;
    this.permissionUseCase = permissionUseCase;
    this.permissionRegistry = permissionRegistry;
    this.cameraPermission = cameraPermission;
    this.permissionsManager = permissionsManager;
    this.servicePermissionTexts = servicePermissionTexts;
    this.coroutineScope = coroutineScope;
    this.popupQueue = popupQueue;
    this.errorPresenter = errorPresenter;
    this.serviceState = serviceState;
  }
}
