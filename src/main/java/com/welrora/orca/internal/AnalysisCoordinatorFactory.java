/*
 * Builds the document analysis coordinator by passing seven collaborators to
 * ComponentModule.createCoordinator and returning its result. The class is abstract, so it is used
 * only through this static method. A null result from the module throws a NullPointerException
 * instead of being returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static-only provider of the analysis screen's coordinator.
 */
public abstract class AnalysisCoordinatorFactory implements Factory<DocumentAnalysisPresenterCoordinator> {
  public static DocumentAnalysisPresenterCoordinator provideCoordinator(ComponentModule module, Observer2 viewNavigator, HelpScreenConfigProvider stateProvider, PopupHandler popupHandler, CoroutineScope coroutineScope, Analytics analytics, ScriptBridge scriptBridge, TimedLabel repository) {
    return Preconditions.checkNotNullFromProvides(module.createCoordinator(viewNavigator, stateProvider, popupHandler, coroutineScope, analytics, scriptBridge, repository));
  }
}
