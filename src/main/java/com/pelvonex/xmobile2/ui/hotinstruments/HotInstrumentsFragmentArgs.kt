/*
 * Holds three string navigation arguments, compares them by value and rebuilds them from a Bundle.
 * fromBundle handles each key the same way: a missing key becomes an empty string, and a key that
 * is present but mapped to null throws IllegalArgumentException. equals, hashCode and toString all
 * cover sectionTitle, sectionValue and style, in that order.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import android.os.Bundle
import androidx.navigation.NavArgs

class HotInstrumentsFragmentArgs(
  val sectionTitle: String,
  val sectionValue: String,
  val style: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as HotInstrumentsFragmentArgs

    if (sectionTitle != other.sectionTitle) return false
    if (sectionValue != other.sectionValue) return false
    if (style != other.style) return false

    return true
  }

  /**
   * Combines the three field hashes with the usual multiplier of 31, so two equal argument sets
   * always hash alike.
   */
  override fun hashCode(): Int {
    var result = sectionTitle.hashCode()
    result = 31 * result + sectionValue.hashCode()
    result = 31 * result + style.hashCode()
    return result
  }

  override fun toString(): String {
    return "HotInstrumentsFragmentArgs(sectionTitle=$sectionTitle, sectionValue=$sectionValue, style=$style)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotInstrumentsFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = HotInstrumentsFragmentArgs::class.java.classLoader
      val __sectionTitle : String?
      if (bundle.containsKey("sectionTitle")) {
        __sectionTitle = bundle.getString("sectionTitle")
        // A key that is present with a null value is rejected rather than replaced by the default.
        if (__sectionTitle == null) {
          throw IllegalArgumentException("Argument \"sectionTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        __sectionTitle = ""
      }
      val __sectionValue : String?
      if (bundle.containsKey("sectionValue")) {
        __sectionValue = bundle.getString("sectionValue")
        if (__sectionValue == null) {
          throw IllegalArgumentException("Argument \"sectionValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle holding only sectionTitle="Top" gives ("Top", "", "").
        __sectionValue = ""
      }
      val __style : String?
      if (bundle.containsKey("style")) {
        __style = bundle.getString("style")
        if (__style == null) {
          throw IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.")
        }
      } else {
        __style = ""
      }
      return HotInstrumentsFragmentArgs(__sectionTitle, __sectionValue, __style)
    }
  }
}
