/*
 * Carries the instrument id and the Indicator for the indicator edit screen as navigation
 * arguments, moving them into and out of a Bundle under the keys instrumentId and indicator.
 * toBundle writes the Indicator as Parcelable or as Serializable, depending on which of the two
 * its class implements. fromBundle reads both keys back and throws IllegalArgumentException when
 * either key is absent or holds null.
 */
package com.pelvonex.xmobile2.ui.indicators

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator

import java.io.Serializable

data class IndicatorEditFragmentArgs(
  val instrumentId: String,
  val indicator: Indicator
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instrumentId", this.instrumentId)
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable; a class implementing neither makes toBundle throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Indicator::class.java)) {
      result.putParcelable("indicator", this.indicator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Indicator::class.java)) {
      result.putSerializable("indicator", this.indicator as Serializable)
    } else {
      throw UnsupportedOperationException(Indicator::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IndicatorEditFragmentArgs {
      // Setting the class loader lets the bundle restore a Parcelable or Serializable value whose
      // class belongs to the app.
      bundle.classLoader = IndicatorEditFragmentArgs::class.java.classLoader
      val __instrumentId : String?
      if (bundle.containsKey("instrumentId")) {
        __instrumentId = bundle.getString("instrumentId")
        if (__instrumentId == null) {
          throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
      }
      val __indicator : Indicator?
      if (bundle.containsKey("indicator")) {
        if (Parcelable::class.java.isAssignableFrom(Indicator::class.java) ||
            Serializable::class.java.isAssignableFrom(Indicator::class.java)) {
          // The unchecked cast throws ClassCastException if the key holds a non-null value of
          // another type, and a null value passes the cast only to be rejected just below.
          __indicator = bundle.get("indicator") as Indicator?
        } else {
          throw UnsupportedOperationException(Indicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__indicator == null) {
          throw IllegalArgumentException("Argument \"indicator\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"indicator\" is missing and does not have an android:defaultValue")
      }
      return IndicatorEditFragmentArgs(__instrumentId, __indicator)
    }
  }
}
