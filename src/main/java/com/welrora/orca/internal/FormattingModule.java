/*
 * Builds a screen's date formatter, handed Locale::getDefault rather than a fixed locale, and its
 * error handler, whose callback always shows the generic error popup.
 */
package com.welrora.orca.internal;

import java.util.Locale;

/**
 * How a screen formats dates and reports errors.
 */
public final class FormattingModule {
  public DateFormatter provideDateFormatter(FlowContext flavor) {
    return new LocalizedDateFormatter(Locale::getDefault);
  }

  public ErrorHandler provideErrorHandler(PopupHandler popupHandler) {
    return new ErrorHandler(delegate -> popupHandler.showPopupWithoutCallbacks(PopupInfo.Error.INSTANCE));
  }
}
