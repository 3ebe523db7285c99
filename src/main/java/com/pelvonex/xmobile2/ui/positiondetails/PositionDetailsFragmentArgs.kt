/*
 * Converts the position details screen's two string arguments to and from a Bundle under the keys
 * instrumentId and openPositionId.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The position details screen's arguments: the instrument id first, the open position id second.
 */
data class PositionDetailsFragmentArgs(
  val primaryArg: String,
  val secondaryArg: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instrumentId", this.primaryArg)
    result.putString("openPositionId", this.secondaryArg)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PositionDetailsFragmentArgs {
      bundle.setClassLoader(PositionDetailsFragmentArgs::class.java.classLoader)
      val __primaryArg : String?
      if (bundle.containsKey("instrumentId")) {
        __primaryArg = bundle.getString("instrumentId")
        if (__primaryArg == null) {
          throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
      }
      val __secondaryArg : String?
      if (bundle.containsKey("openPositionId")) {
        __secondaryArg = bundle.getString("openPositionId")
        if (__secondaryArg == null) {
          throw IllegalArgumentException("Argument \"openPositionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openPositionId\" is missing and does not have an android:defaultValue")
      }
      // The values go back into the constructor in the order toBundle wrote them: instrumentId to
      // primaryArg and openPositionId to secondaryArg. As a result, fromBundle(args.toBundle())
      // equals args.
      return PositionDetailsFragmentArgs(__primaryArg, __secondaryArg)
    }
  }
}
