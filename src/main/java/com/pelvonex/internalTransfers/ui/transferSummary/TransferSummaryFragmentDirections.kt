/*
 * Builds the navigation directions used to leave the transfer summary screen. There are three: one
 * action with no arguments, one that carries two BigDecimal fees, and one that carries a
 * TransferResultValues. Callers get them only through the companion factories. The private data
 * classes implement NavDirections, so the navigation library reads actionId and arguments from
 * them. Each argument goes into the Bundle as Parcelable if its class implements that, otherwise
 * as Serializable, and otherwise the arguments getter throws.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.internalTransfers.R
import com.pelvonex.internalTransfers.ui.transferResult.TransferResultValues
import java.io.Serializable
import java.math.BigDecimal

/**
 * The private constructor leaves the companion factories as the only entry point, so no instance
 * of this class is ever made.
 */
class TransferSummaryFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with equal fees compare equal.
   */
  private data class ToExchangeRate(
    val weekdaysFee: BigDecimal,
    val weekendFee: BigDecimal
  ) : NavDirections {
    override val actionId: Int = R.id.e

    /**
     * A new Bundle is built on every read. The key strings are the names the receiving side must
     * look up.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // BigDecimal implements Serializable but not Parcelable, so at run time both fees take the
        // putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("weekdaysFee", this.weekdaysFee as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("weekdaysFee", this.weekdaysFee as Serializable)
        }
        else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same type check runs again for the second fee. Its outcome is the same as for the
        // first fee.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("weekendFee", this.weekendFee as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("weekendFee", this.weekendFee as Serializable)
        }
        else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToTransferResult(
    val resultValues: TransferResultValues
  ) : NavDirections {
    override val actionId: Int = R.id.h

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Which branch runs depends only on what TransferResultValues implements. If it implements
        // neither interface, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(TransferResultValues::class.java)) {
          result.putParcelable("resultValues", this.resultValues as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(TransferResultValues::class.java)) {
          result.putSerializable("resultValues", this.resultValues as Serializable)
        }
        else {
          throw UnsupportedOperationException(TransferResultValues::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries only an action id and an empty argument set.
     */
    fun actionWithoutArgs(): NavDirections = ActionOnlyNavDirections(R.id.d)

    fun toExchangeRate(weekdaysFee: BigDecimal, weekendFee: BigDecimal): NavDirections =
        ToExchangeRate(weekdaysFee, weekendFee)

    fun toTransferResult(resultValues: TransferResultValues): NavDirections =
        ToTransferResult(resultValues)
  }
}
