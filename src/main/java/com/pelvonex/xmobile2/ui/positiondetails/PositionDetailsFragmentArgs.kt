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
    result.putString("primaryArg", this.primaryArg)
    result.putString("secondaryArg", this.secondaryArg)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PositionDetailsFragmentArgs {
      bundle.setClassLoader(PositionDetailsFragmentArgs::class.java.classLoader)
      val __primaryArg : String?
      if (bundle.containsKey("primaryArg")) {
        __primaryArg = bundle.getString("primaryArg")
        if (__primaryArg == null) {
          throw IllegalArgumentException("Argument \"primaryArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"primaryArg\" is missing and does not have an android:defaultValue")
      }
      val __secondaryArg : String?
      if (bundle.containsKey("secondaryArg")) {
        __secondaryArg = bundle.getString("secondaryArg")
        if (__secondaryArg == null) {
          throw IllegalArgumentException("Argument \"secondaryArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"secondaryArg\" is missing and does not have an android:defaultValue")
      }
      return PositionDetailsFragmentArgs(__primaryArg, __secondaryArg)
    }
  }
}
