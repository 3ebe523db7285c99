/*
 * Carries the required instrumentId navigation argument: toBundle writes it under the key
 * "instrumentId" and fromBundle reads it back, throwing IllegalArgumentException for a bundle
 * without that key or with a null value there.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewOrderLegacyFragmentArgs(
  val instrumentId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instrumentId", this.instrumentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewOrderLegacyFragmentArgs {
      // Values are read with this class's own class loader.
      bundle.setClassLoader(NewOrderLegacyFragmentArgs::class.java.classLoader)
      val __instrumentId : String?
      if (bundle.containsKey("instrumentId")) {
        __instrumentId = bundle.getString("instrumentId")
        if (__instrumentId == null) {
          throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
      }
      return NewOrderLegacyFragmentArgs(__instrumentId)
    }
  }
}
