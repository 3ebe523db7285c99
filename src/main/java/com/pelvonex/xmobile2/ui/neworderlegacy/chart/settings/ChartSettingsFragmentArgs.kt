/*
 * Moves the single required instrumentId between a Bundle and a typed value. toBundle stores it
 * under the key "instrumentId", and fromBundle reads it back, throwing IllegalArgumentException
 * when the key is absent or holds null.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChartSettingsFragmentArgs(
  val instrumentId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instrumentId", this.instrumentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChartSettingsFragmentArgs {
      bundle.setClassLoader(ChartSettingsFragmentArgs::class.java.classLoader)
      val __instrumentId : String?
      if (bundle.containsKey("instrumentId")) {
        __instrumentId = bundle.getString("instrumentId")
        if (__instrumentId == null) {
          throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
      }
      return ChartSettingsFragmentArgs(__instrumentId)
    }
  }
}
