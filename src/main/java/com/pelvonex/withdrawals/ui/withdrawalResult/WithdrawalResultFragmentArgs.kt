/*
 * Rebuilds the fragment's single required argument from a navigation Bundle: fromBundle reads the
 * withdrawalResultValues entry and wraps it, throwing IllegalArgumentException when the key is
 * absent or holds null instead of returning partial args.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WithdrawalResultFragmentArgs(
  val withdrawalResultValues: WithdrawalResultValues
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawalResultFragmentArgs {
      // The class loader is set first so the Parcelable stored in the Bundle can be unmarshalled
      // with this module's classes.
      bundle.setClassLoader(WithdrawalResultFragmentArgs::class.java.classLoader)
      val __withdrawalResultValues : WithdrawalResultValues?
      if (bundle.containsKey("withdrawalResultValues")) {
        // WithdrawalResultValues extends Parcelable, so this check always passes and the
        // UnsupportedOperationException branch is never reached.
        if (Parcelable::class.java.isAssignableFrom(WithdrawalResultValues::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawalResultValues::class.java)) {
          __withdrawalResultValues = bundle.get("withdrawalResultValues") as WithdrawalResultValues?
        } else {
          throw UnsupportedOperationException(WithdrawalResultValues::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__withdrawalResultValues == null) {
          throw IllegalArgumentException("""Argument "withdrawalResultValues" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdrawalResultValues\" is missing and does not have an android:defaultValue")
      }
      return WithdrawalResultFragmentArgs(__withdrawalResultValues)
    }
  }
}
