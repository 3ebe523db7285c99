/*
 * Holds twelve collaborators as final fields, all set once in the constructor: use cases,
 * permission objects, texts, a coroutine scope, a popup queue, error handling, screen state and an
 * event tracker. No method here reads them back, and none is checked for null.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ViewModelModule.provideCaptureViewModel builds: it keeps the values it was made from.
 */
public final class CaptureViewModel {
  private final CaptureUseCase captureUseCase;

  private final PermissionUseCase permissionUseCase;

  private final PluginPermissionUseCase pluginPermissionUseCase;

  private final CameraPermission cameraPermission;

  private final PermissionsManager permissionsManager;

  private final CaptureTexts captureTexts;

  /**
   * Stored as given; nothing in this class launches or cancels work on the scope.
   */
  private final CoroutineScope coroutineScope;

  private final PopupQueue popupQueue;

  private final ErrorPresenter errorPresenter;

  private final ScreenState screenState;

  private final EventTracker eventTracker;

  private final ErrorHandler errorHandler;

  /**
   * Each of the twelve parameters has its own declared type, so a call that swaps two of them
   * fails to compile unless one type is assignable to the other.
   */
  public CaptureViewModel(CaptureUseCase captureUseCase, PermissionUseCase permissionUseCase,
      PluginPermissionUseCase pluginPermissionUseCase, CameraPermission cameraPermission,
      PermissionsManager permissionsManager, CaptureTexts captureTexts,
      CoroutineScope coroutineScope, PopupQueue popupQueue, ErrorPresenter errorPresenter,
      ScreenState screenState, EventTracker eventTracker, ErrorHandler errorHandler) {
    this.captureUseCase = captureUseCase;
    this.permissionUseCase = permissionUseCase;
    this.pluginPermissionUseCase = pluginPermissionUseCase;
    this.cameraPermission = cameraPermission;
    this.permissionsManager = permissionsManager;
    this.captureTexts = captureTexts;
    this.coroutineScope = coroutineScope;
    this.popupQueue = popupQueue;
    this.errorPresenter = errorPresenter;
    this.screenState = screenState;
    this.eventTracker = eventTracker;
    this.errorHandler = errorHandler;
  }
}
