/*
 * Navigation arguments for the cash new-order screen, written to and read from a Bundle under
 * fixed string keys. fromBundle reads back the keys that toBundle writes and throws
 * IllegalArgumentException when any value is absent, so the key names in both methods must stay in
 * step.
 */
package com.pelvonex.neworder.cash.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashNewOrderFragmentArgs(
  val instrumentId: Int,
  val legacyInstrumentId: String,
  val scrollToOpenPositions: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("instrumentId", this.instrumentId)
    result.putString("legacyInstrumentId", this.legacyInstrumentId)
    result.putBoolean("scrollToOpenPositions", this.scrollToOpenPositions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashNewOrderFragmentArgs {
      // The class loader is set before any read, so values are unparcelled with the loader that
      // sees this module's classes.
      bundle.classLoader = CashNewOrderFragmentArgs::class.java.classLoader
      val instrumentId : Int
      // For example, a bundle holding only instrumentId = 5 passes here but throws at the
      // legacyInstrumentId check.
      if (bundle.containsKey("instrumentId")) {
        instrumentId = bundle.getInt("instrumentId")
      } else {
        throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
      }
      val legacyInstrumentId : String?
      if (bundle.containsKey("legacyInstrumentId")) {
        legacyInstrumentId = bundle.getString("legacyInstrumentId")
        // containsKey is true even for a key stored with a null string, so a present but null
        // value is rejected here instead of reaching the non-null property.
        if (legacyInstrumentId == null) {
          throw IllegalArgumentException("Argument \"legacyInstrumentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"legacyInstrumentId\" is missing and does not have an android:defaultValue")
      }
      val scrollToOpenPositions : Boolean
      if (bundle.containsKey("scrollToOpenPositions")) {
        scrollToOpenPositions = bundle.getBoolean("scrollToOpenPositions")
      } else {
        throw IllegalArgumentException("Required argument \"scrollToOpenPositions\" is missing and does not have an android:defaultValue")
      }
      return CashNewOrderFragmentArgs(instrumentId, legacyInstrumentId, scrollToOpenPositions)
    }
  }
}
