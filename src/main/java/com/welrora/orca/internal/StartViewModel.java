/*
 * Keeps the ten collaborators it is constructed with in final fields assigned once, from the flow
 * repository and screen state to the permission helpers, error handler and coroutine scope. It
 * declares no methods.
 */
package com.welrora.orca.internal;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ViewModelModule.provideStartViewModel builds: it keeps the values it was made from.
 */
public final class StartViewModel {
  private final FlowRepository repository;

  private final ScreenState screenState;

  private final EventTracker eventTracker;

  private final StartUseCase startUseCase;

  private final StartTexts startTexts;

  /**
   * A raw List: the element type of the lifecycle observers is not checked here, and the list is
   * kept as passed, not copied.
   */
  private final List lifecycleObservers;

  private final PermissionsManager permissionsManager;

  private final PermissionChecker permissionChecker;

  private final ErrorHandler errorHandler;

  /**
   * The scope is stored, not created, so its lifetime belongs to whoever provides it.
   */
  private final CoroutineScope coroutineScope;

  public StartViewModel(FlowRepository repository, ScreenState screenState,
      EventTracker eventTracker, StartUseCase startUseCase, StartTexts startTexts,
      List lifecycleObservers, PermissionsManager permissionsManager,
      PermissionChecker permissionChecker, ErrorHandler errorHandler,
      CoroutineScope coroutineScope) {
    this.repository = repository;
    this.screenState = screenState;
    this.eventTracker = eventTracker;
    this.startUseCase = startUseCase;
    this.startTexts = startTexts;
    this.lifecycleObservers = lifecycleObservers;
    this.permissionsManager = permissionsManager;
    this.permissionChecker = permissionChecker;
    this.errorHandler = errorHandler;
    this.coroutineScope = coroutineScope;
  }
}
