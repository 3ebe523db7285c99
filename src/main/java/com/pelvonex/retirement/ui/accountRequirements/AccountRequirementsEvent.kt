/*
 * Lists the user actions this screen sends to its view model: confirming, going back and
 * reloading.
 */
package com.pelvonex.retirement.ui.accountRequirements

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AccountRequirementsEvent : MviEvent {
    data object OnOkButtonClick : AccountRequirementsEvent

    data object OnBackClick : AccountRequirementsEvent

    data object OnReloadClick: AccountRequirementsEvent
}
