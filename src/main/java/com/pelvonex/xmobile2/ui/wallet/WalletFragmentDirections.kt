/*
 * Builds the navigation requests the wallet screen can issue. Each private data class pairs a
 * fixed action id from R.id with the arguments it packs into a Bundle. The companion factories are
 * the only way callers get them, and they are typed only as NavDirections.
 */
package com.pelvonex.xmobile2.ui.wallet

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvonex.xmobile2.R

class WalletFragmentDirections {
  private data class HistoryPositionDetails(
    val historyPositionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.H2

    /**
     * A new Bundle is built on each read, so it always holds the constructor values under these
     * string keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("historyPositionId", this.historyPositionId)
        return result
      }
  }

  private data class PortfolioToPendingOrderDetails(
    val instrumentId: String,
    val pendingOrderId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.l7

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("instrumentId", this.instrumentId)
        result.putInt("pendingOrderId", this.pendingOrderId)
        return result
      }
  }

  companion object {
    public fun toHistoryPositionDetails(historyPositionId: String): NavDirections =
        HistoryPositionDetails(historyPositionId)

    public fun toPortfolioToPendingOrderDetails(instrumentId: String, pendingOrderId: Int):
        NavDirections = PortfolioToPendingOrderDetails(instrumentId, pendingOrderId)
  }
}
