/*
 * Rebuilds the sentiment list screen's navigation arguments from a Bundle. Each of the four keys
 * is read on its own. A missing key falls back to the same default the constructor declares. A key
 * that is present but holds null is rejected with IllegalArgumentException rather than replaced by
 * the default.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import java.io.Serializable

data class SentimentFragmentArgs(
  public val displayMode: SentimentDisplayMode = SentimentDisplayMode.TRADING,
  public val sectionTitle: String = "",
  public val sectionValue: String = "",
  public val style: String = "",
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SentimentFragmentArgs {
      // The class loader must be set before reading, so that a Parcelable or Serializable
      // displayMode can be unmarshalled with the app's own classes.
      bundle.setClassLoader(SentimentFragmentArgs::class.java.classLoader)
      val __displayMode : SentimentDisplayMode?
      if (bundle.containsKey("displayMode")) {
        // Java enums implement Serializable, so an enum display mode passes this check and never
        // reaches the UnsupportedOperationException branch.
        if (Parcelable::class.java.isAssignableFrom(SentimentDisplayMode::class.java) ||
            Serializable::class.java.isAssignableFrom(SentimentDisplayMode::class.java)) {
          __displayMode = bundle.get("displayMode") as SentimentDisplayMode?
          if (__displayMode == null) {
            throw IllegalArgumentException("Argument \"displayMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SentimentDisplayMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key yields TRADING. For example, a Bundle holding only sectionTitle gives
        // TRADING, that title, and an empty sectionValue and style.
        __displayMode = SentimentDisplayMode.TRADING
      }
      val __sectionTitle : String?
      if (bundle.containsKey("sectionTitle")) {
        __sectionTitle = bundle.getString("sectionTitle")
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
      // Arguments are passed in constructor order, and all four are non-null here because each
      // null branch has already thrown.
      return SentimentFragmentArgs(__displayMode, __sectionTitle, __sectionValue, __style)
    }
  }
}
