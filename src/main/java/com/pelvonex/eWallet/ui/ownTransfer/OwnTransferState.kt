/*
 * Immutable MVI state for the own-transfer form, with one InputState per side plus validation
 * progress and UI flags. The validation fields and currentChangedInput are nullable, so the state
 * can exist before any edit or validation.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

data class OwnTransferState(
  val validationResource: Resource<AmountValidationResult>?,
  val lastValidationResult: AmountValidationResult?,
  val inputFrom: InputState,
  val inputTo: InputState,
  val showEmptyAmountError: Boolean,
  val currentChangedInput: OwnTransferInputType?,
  val accountToSelectionEnabled: Boolean,
  val fromDeposit: Boolean
) : MviState {
  /**
   * Per-side data: the account, the editable text with its selection, the allowed amount range,
   * and an error or null.
   */
  data class InputState(
    val ownTransferAccount: OwnTransferAccount,
    val inputValue: TextFieldValue,
    val minTransferAmount: BigDecimal,
    val maxTransferAmount: BigDecimal,
    val error: AmountValidationResult.Invalid.AmountValidationError?
  )
}
