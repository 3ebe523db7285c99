/*
 * Creates navigation directions out of the filters screen: one action with no arguments, and two
 * actions that pass a myTradesOnly flag to the instrument or type filters. Each private direction
 * class pairs a fixed action id with a Bundle that holds the flag under the key myTradesOnly. This
 * is the same key that CashOperationsFiltersFragmentArgs.fromBundle requires.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.cashOperations.R

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class CashOperationsFiltersFragmentDirections private constructor() {
  public companion object {
    public fun actionOnly(): NavDirections =
        ActionOnlyNavDirections(R.id.d)

    public fun toInstrumentFilters(myTradesOnly: Boolean): NavDirections =
        ToInstrumentFilters(myTradesOnly)

    public fun toTypeFilters(myTradesOnly: Boolean): NavDirections = ToTypeFilters(myTradesOnly)
  }

  private data class ToInstrumentFilters(
    public val myTradesOnly: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.c

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments, so no caller shares one with another.
        result.putBoolean("myTradesOnly", this.myTradesOnly)
        return result
      }
  }

  private data class ToTypeFilters(
    public val myTradesOnly: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.e

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("myTradesOnly", this.myTradesOnly)
        return result
      }
  }
}
