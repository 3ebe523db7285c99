/*
 * Implements SpanishDisclaimerViewModel.Factory by forwarding create(title, alertPresenter) to
 * SpanishDisclaimerViewModel_Factory, which supplies the injected dependencies.
 */
package com.pelvonex.spanishDisclaimer.ui;

import com.pelvonex.alertPresenter.IAlertPresenter;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SpanishDisclaimerViewModel_Factory_Impl implements SpanishDisclaimerViewModel.Factory {
  private SpanishDisclaimerViewModel_Factory delegateFactory;

  @Override
  public SpanishDisclaimerViewModel create(String title, IAlertPresenter alertPresenter) {
    return delegateFactory.get(title, alertPresenter);
  }
}
