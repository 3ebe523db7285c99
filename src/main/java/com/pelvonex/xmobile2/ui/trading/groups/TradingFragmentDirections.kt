/*
 * Builds navigation directions out of the trading screen: the two public factories return
 * action-only directions with no arguments, one to the trading screen and one to the default
 * groups screen.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R

class TradingFragmentDirections private constructor() {
  private data class TradingToNewOrderLegacy(
    public val instrumentId: String = "", 
    public val newInstrumentId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_trading_to_new_order_legacy

    /**
     * A new Bundle is built on every read, holding both fields under their own names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("instrumentId", this.instrumentId)
        result.putInt("newInstrumentId", this.newInstrumentId)
        return result
      }
  }

  public companion object {
    public fun actionToTrading(): NavDirections = ActionOnlyNavDirections(R.id.action_to_trading)

    public fun actionTradingFragmentToDefaultGroups(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tradingFragment_to_defaultGroups)
  }
}
