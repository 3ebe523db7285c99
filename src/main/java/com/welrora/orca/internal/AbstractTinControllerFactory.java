/*
 * Static entry point that builds a TinController by forwarding nine already-resolved collaborators
 * to OrcaModule2.createTinController in the same order. Nothing is cached, so each call goes to
 * the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractTinControllerFactory implements Factory<TinController> {
  public static TinController create(OrcaModule2 module, TinScreen tinScreen,
      TinAnalytics tinScreenConfig, KycTinOptions kycTinOptions, EventHandler2 eventHandler,
      TinFlowCoordinator tinFlowCoordinator, StatusParser statusParser,
      ViewCompletionHandler nextViewController, PopupHandler popupHandler,
      CoroutineScope coroutineScope) {
    // A null from the module becomes a NullPointerException here rather than a null TinController.
    return Preconditions.checkNotNullFromProvides(module.createTinController(tinScreen, tinScreenConfig, kycTinOptions, eventHandler, tinFlowCoordinator, statusParser, nextViewController, popupHandler, coroutineScope));
  }
}
