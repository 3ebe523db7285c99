/*
 * Reads the required Int argument portfolioId from a Bundle and throws IllegalArgumentException
 * when the key is absent.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CongratulationsFragmentArgs(
  val portfolioId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CongratulationsFragmentArgs {
      bundle.classLoader = CongratulationsFragmentArgs::class.java.classLoader
      val __portfolioId : Int
      // containsKey is checked first because getInt returns 0 for a missing key. Without the
      // check, a missing argument would be accepted as id 0.
      if (bundle.containsKey("portfolioId")) {
        __portfolioId = bundle.getInt("portfolioId")
      } else {
        throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
      }
      return CongratulationsFragmentArgs(__portfolioId)
      }
  }
}
