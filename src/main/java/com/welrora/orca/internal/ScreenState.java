/*
 * An immutable holder built through ViewModelModule and reached by ScreenStateFactory. The
 * constructor stores each of the seven collaborators in a final field, and nothing reassigns them
 * afterwards. No argument is null-checked here, so whatever the module passes is kept as it is.
 */
package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideScreenState builds: it keeps the values it was made from.
 */
public final class ScreenState {
  private final FlowRepository repository;

  private final NavigationDispatcher navigationDispatcher;

  private final RationaleDialog rationaleDialog;

  private final StepTracker stepTracker;

  private final StepValidator stepValidator;

  private final StepConfig stepConfig;

  private final PopupHandler popupHandler;

  public ScreenState(FlowRepository repository, NavigationDispatcher navigationDispatcher,
      RationaleDialog rationaleDialog, StepTracker stepTracker, StepValidator stepValidator,
      StepConfig stepConfig, PopupHandler popupHandler) {
    this.repository = repository;
    this.navigationDispatcher = navigationDispatcher;
    this.rationaleDialog = rationaleDialog;
    this.stepTracker = stepTracker;
    this.stepValidator = stepValidator;
    this.stepConfig = stepConfig;
    this.popupHandler = popupHandler;
  }
}
