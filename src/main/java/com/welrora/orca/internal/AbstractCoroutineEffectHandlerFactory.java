/*
 * Builds a CoroutineEffectHandler by passing ten already-resolved collaborators straight to
 * OrcaModule.createQesSignController through one static create method. The abstract class holds no
 * state, so every dependency must be supplied by the caller on each call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutineEffectHandlerFactory implements Factory<CoroutineEffectHandler> {
  public static CoroutineEffectHandler create(OrcaModule module, KycSession kycSession,
      ReviewData reviewData, QesUserConfirmationWorker confirmationWorker,
      QesResendOtpWorker resendOtpWorker, NfcErrorHandler errorHandler,
      NfcErrorHandler qesSignErrorHandler, ViewCompletionHandler nextViewController,
      QesSignAnalytics analyticsEvent, PopupHandler popupHandler, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so create
    // never yields null; the two NfcErrorHandler arguments keep their order, errorHandler before
    // qesSignErrorHandler.
    return Preconditions.checkNotNullFromProvides(module.createQesSignController(kycSession, reviewData, confirmationWorker, resendOtpWorker, errorHandler, qesSignErrorHandler, nextViewController, analyticsEvent, popupHandler, coroutineScope));
  }
}
