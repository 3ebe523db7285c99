/*
 * Screen states for card selection, as a sealed MviState hierarchy so a `when` must handle
 * Loading, Error, NoCard and Content. Content holds display-ready values, and a null
 * selectedCardIndex means no card is preselected.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.paymentsUi.components.RPCreditCardHorizontalViewState
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface SelectCardState : MviState {
  data object Loading : SelectCardState

  data class Error(
    val cardError: Boolean = false,
  ) : SelectCardState

  data object NoCard : SelectCardState

  data class Content(
    val cardList: ImmutableList<RPCreditCardHorizontalViewState>,
    val canAddNewCard: Boolean,
    val isCardLimitReached: Boolean,
    val debitCardFee: String,
    val selectedCardIndex: Int?,
    val isBottomButtonVisible: Boolean,
  ) : SelectCardState
}
