/*
 * Builds the NavDirections the order confirmation screen navigates with: two action-only
 * directions that carry no arguments, and one that opens the fractional shares info destination
 * carrying volume and isBuy. The private constructor leaves the companion factory methods as the
 * only way to obtain them.
 */
package com.pelvonex.trading.orderconfirmation.ui

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.trading.orderconfirmation.R

class OrderConfirmationFragmentDirections private constructor() {
  private data class OrderConfirmationToFractionalSharesInfo(
    val volume: String,
    val isBuy: Boolean,
  ) : NavDirections {
    /**
     * A new Bundle is built on every read, and the destination must read it with the same key
     * names, volume and isBuy.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("volume", this.volume)
        result.putBoolean("isBuy", this.isBuy)
        return result
      }

    override val actionId: Int = R.id.c
  }

  companion object {
    @CheckResult
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.b)

    @CheckResult
    fun toFractionalSharesInfo(volume: String, isBuy: Boolean): NavDirections =
        OrderConfirmationToFractionalSharesInfo(volume, isBuy)

    @CheckResult
    fun secondaryAction(): NavDirections = ActionOnlyNavDirections(R.id.d)
  }
}
