package com.welrora.orca.internal

import com.welrora.sdk.R

internal class ConfirmPopupPresenter(
  private val effectHandler: EffectHandler,
) : DialogScreen {

  override val popup: DialogType.LocationServices = DialogType.LocationServices

  override val state =
      with(CountryName) {
        createErrorPresentation(
            resolve(R.string.k8),
            PopupAction.Primary(resolve(R.string.z7)),
            PopupAction.Close()
        )
      }

  /**
   * Dismissing this dialog opens the location services settings instead of simply closing.
   */
  override fun dismiss() {
    effectHandler.handle { ViewEffect.OpenLocationServicesSettings }
  }
}
