/*
 * Backs the location-services dialog with a fixed presentation that offers a resolve choice and a
 * cancel choice, and points navigation toward location settings when the dialog is dismissed.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class ConfirmPopupPresenter(
  private val effectHandler: EffectHandler<PermissionNavigationAction>,
) : PresentationScreen.DialogScreen {

  override val popup: PopupInfo.LocationServices = PopupInfo.LocationServices

  override val state =
      run {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.k8),
            UxIntent.Resolve(TextResource.StringRef(R.string.z7)),
            UxIntent.Cancel()
        )
      }

  /**
   * Takes no choice argument, so every dismissal emits the same open-settings action.
   */
  override fun dismiss() {
    effectHandler.emit { PermissionNavigationAction.OpenLocationServicesSettings }
  }
}
