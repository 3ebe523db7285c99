/*
 * Carries the chart screen's two navigation arguments, an instrument id string and a simple-chart
 * flag, to and from a Bundle under the keys "instrumentId" and "isSimpleChart". fromBundle reads
 * back exactly what toBundle writes.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChartFragmentArgs(
  val instrumentId: String,
  val isSimpleChart: Boolean,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instrumentId", this.instrumentId)
    result.putBoolean("isSimpleChart", this.isSimpleChart)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChartFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ChartFragmentArgs::class.java.classLoader)
      val __instrumentId : String?
      if (bundle.containsKey("instrumentId")) {
        __instrumentId = bundle.getString("instrumentId")
        // A key that is present but holds null is rejected, as well as a key that is missing.
        if (__instrumentId == null) {
          throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
      }

      val __isSimpleChart : Boolean
      // Checking the key first makes the flag required: without it, getBoolean would quietly
      // return false for a missing key.
      if (bundle.containsKey("isSimpleChart")) {
        __isSimpleChart = bundle.getBoolean("isSimpleChart")
      } else {
        throw IllegalArgumentException("Required argument \"isSimpleChart\" is missing and does not have an android:defaultValue")
      }
      return ChartFragmentArgs(
          __instrumentId,
          __isSimpleChart
      )
    }
  }
}
