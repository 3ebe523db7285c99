/*
 * Rebuilds the two required arguments for the choose-icon screen from a navigation Bundle.
 * fromBundle handles the keys one after the other. For each key it checks that the key is present,
 * that the declared class is Parcelable or Serializable, and that the stored value is non-null.
 * Any failure throws, and the args object is built only after both values pass.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import java.io.Serializable

data class ChooseIconFragmentArgs(
  val savingsPortfolioBase: SavingsPortfolioBase,
  val popDestination: PopEditSettingsDestination
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseIconFragmentArgs {
      // The Bundle needs this class's loader to unmarshal the app's own Parcelable classes,
      // because a framework loader may not find them.
      bundle.setClassLoader(ChooseIconFragmentArgs::class.java.classLoader)
      val __savingsPortfolioBase : SavingsPortfolioBase?
      if (bundle.containsKey("savingsPortfolioBase")) {
        // This tests the declared class and not the stored value, so the outcome depends only on
        // the type and is the same on every call.
        if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java) ||
            Serializable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java)) {
          // The untyped value is cast here, so a value of another type stored under this key
          // throws a ClassCastException instead of the argument error below.
          __savingsPortfolioBase = bundle.get("savingsPortfolioBase") as SavingsPortfolioBase?
          if (__savingsPortfolioBase == null) {
            throw IllegalArgumentException("Argument \"savingsPortfolioBase\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SavingsPortfolioBase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a key holding null give different messages, which shows which of the
        // two cases the caller hit.
        throw IllegalArgumentException("Required argument \"savingsPortfolioBase\" is missing and does not have an android:defaultValue")
      }
      // Errors for savingsPortfolioBase are thrown before this key is read, so only the first bad
      // argument is reported.
      val __popDestination : PopEditSettingsDestination?
      if (bundle.containsKey("popDestination")) {
        if (Parcelable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java)) {
          __popDestination = bundle.get("popDestination") as PopEditSettingsDestination?
          if (__popDestination == null) {
            throw IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PopEditSettingsDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above has already
      // thrown.
      return ChooseIconFragmentArgs(__savingsPortfolioBase, __popDestination)
    }
  }
}
