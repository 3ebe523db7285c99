/*
 * Supplies a dialog screen with the default popup and a fixed error presentation, leaving dismiss
 * and confirm to the interface's default behaviour.
 */
package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class ScreenPresenter implements PresentationScreen.DialogScreen {
  private final PopupInfo popup;

  private final ErrorPresentation state;

  public ScreenPresenter() {
    this.popup = PopupInfo.Default.INSTANCE;
    // Built once per presenter from fixed resources, so getState returns the same object each
    // time.
    this.state = ErrorPresentationFactory.create(new TextResource.StringRef(R.string.V8), new UxIntent.Resolve(new TextResource.StringRef(R.string.X8)), new UxIntent.Undefined(new TextResource.StringRef(R.string.n7)), new TextResource.StringRef(R.string.W8), R.raw.F);
  }

  @Override
  public PopupInfo getPopup() {
    return this.popup;
  }

  @Override
  public ErrorPresentation getState() {
    return this.state;
  }

  @Override
  public void dismiss() {
    // Delegates to the Kotlin default-method helper for the interface.
    PresentationScreen.DialogScreen.DefaultImpls.dismiss(this);
  }

  @Override
  public void confirm() {
    PresentationScreen.DialogScreen.DefaultImpls.confirm(this);
  }
}
