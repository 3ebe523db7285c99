/*
 * Choose-icon user actions as MVI events; only grid clicks carry data, an icon id.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class ChooseIconEvent : MviEvent {

    data object OnBackClick : ChooseIconEvent()

    data class OnIconGridClick(val iconId: Int) : ChooseIconEvent()

    data object OnOkClick : ChooseIconEvent()

}
