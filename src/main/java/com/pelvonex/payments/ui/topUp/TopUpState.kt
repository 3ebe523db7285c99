/*
 * Defines the top-up screen's states: loading, error, or content holding the typed amount, the
 * formatted fee and total, and the selected method.
 */
package com.pelvonex.payments.ui.topUp

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.login.domain.logindata.model.ServerType
import java.math.BigDecimal

@Immutable
interface TopUpState : MviState {

  data object Loading : TopUpState

  data object Error : TopUpState

  /**
   * The fee and total defaults are built from decimalSeparator, so with ',' they start as "0,00".
   */
  data class Content (
    val amountInputValue: String = "",
    val decimalSeparator: Char = '.',
    val calculatedFee : String = "0" + decimalSeparator + "00",
    val calculatedTotalAmount : String = "0" + decimalSeparator + "00",
    val amountInputError: AmountInputError? = null,
    val availableLimitForCurrentAccount: BigDecimal? = null,
    val selectedPaymentMethod : TopUpMethod,
    val accountNumber: String,
    val currency: String,
    val serverType: ServerType,
    val freeMargin: BigDecimal,
  ) : TopUpState {
    /**
     * For a non-card method the safe cast yields null, which never equals currency, so the result
     * is true.
     */
    fun isCurrencyMismatch(): Boolean{
      return currency != (selectedPaymentMethod as? TopUpMethod.Card)?.depositLimitCurrency
    }
  }

}
