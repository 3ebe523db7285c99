/*
 * Models the ways an account can be topped up: a saved card or an instant-transfer provider, each
 * with its own fee. Because the interface is sealed, a when expression can cover both cases
 * exhaustively, and Parcelize lets the chosen method travel in a Bundle.
 */
package com.pelvonex.payments.ui.topUp

import android.os.Parcelable
import com.pelvonex.payments.ui.common.components.InstantTransferProvider
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.math.BigDecimal

sealed interface TopUpMethod : Parcelable {
  val fee: BigDecimal

  @Parcelize
  data class Card(
    val cardId: String,
    val xtId: Long,
    val cardSuffix: String,
    val cardStatus: CardStatus,
    val cardProvider: CardProvider,
    val unverifiedCardDepositAvailableLimit: Map<String,Serializable>?,
    val unverifiedCardDepositLimit: BigDecimal?,
    val isLimitReached: Boolean,
    val depositLimitCurrency: String,
    override val fee: BigDecimal,
  ) : TopUpMethod{
    /**
     * This returns true only when both the limit and the available-limit map are non-null.
     */
    fun isDepositLimitAvailable() = unverifiedCardDepositLimit != null && unverifiedCardDepositAvailableLimit != null
    fun isUnverified() = cardStatus == CardStatus.UNVERIFIED
  }

  @Parcelize
  data class InstantTransfer(
    val provider : InstantTransferProvider,
    override val fee: BigDecimal,
  ) : TopUpMethod
}
