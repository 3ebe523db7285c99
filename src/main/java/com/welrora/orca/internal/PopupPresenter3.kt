/*
 * Presents a skippable info popup: a fixed presentation with resolve and skip choices, tied to
 * PopupError.Info. Showing it sends a Shown event to analytics and registers one with the view
 * navigator; dismissing it does nothing.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupPresenter3(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: Observer2
) : PresentationScreen.PopupScreen {

  // Nothing to do when this popup is dismissed.
  override fun dismissPopup(popupType: PopupInfo.PopupType) {}

  override val state: ErrorPresentation =
      run {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.h8),
            UxIntent.Resolve(TextResource.StringRef(R.string.i7)),
            UxIntent.Skip(TextResource.StringRef(R.string.n7))
        )
      }

  override fun showPopup(popupType: PopupInfo.PopupType) {
    // Reads input, declared further down; property initializers run in the constructor, so it is
    // set before this can be called.
    analytics.log(ScreenStateHolder.Event.Shown(input))
    viewNavigator.register(PopupEvents.Shown(input))
  }

  override val input: RetryableThrowable = PopupError.Info
}
