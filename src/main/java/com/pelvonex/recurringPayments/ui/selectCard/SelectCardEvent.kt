/*
 * User actions on the card selection page, each passed to onEvent; a card tap carries the card's
 * position in the shown list.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface SelectCardEvent : MviEvent {
    data object OnBackClick : SelectCardEvent
    data object OnAddCardClick : SelectCardEvent
    data object OnBottomButtonClick : SelectCardEvent
    data object OnAuthorizeLinkClick : SelectCardEvent
    data object OnReloadClick : SelectCardEvent
    data class OnCardClicked(val cardIndex: Int) : SelectCardEvent
}
