/*
 * Rebuilds the starter screen's two required navigation arguments from a Bundle and throws rather
 * than return partial data. fromBundle handles mifidScreenCode and then mifidType. For each key it
 * checks that the key is present, that the type can be stored in a Bundle, and that the value is
 * not null. It then passes both values to the constructor. Because the class implements NavArgs,
 * navigation code can produce it from a destination's arguments.
 */
package com.pelvonex.activation.ui.mifidStarter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.activation.domain.model.MifidScreenCode
import com.pelvonex.activation.domain.model.MifidType
import java.io.Serializable

data class MifidStarterFragmentArgs(
  public val mifidScreenCode: MifidScreenCode,
  public val mifidType: MifidType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MifidStarterFragmentArgs {
      // The class loader is set before any read so that Parcelable or Serializable values can be
      // unmarshalled with this module's classes.
      bundle.setClassLoader(MifidStarterFragmentArgs::class.java.classLoader)
      val __mifidScreenCode : MifidScreenCode?
      if (bundle.containsKey("mifidScreenCode")) {
        // An enum passes this check because every Java enum is Serializable, so only a type that
        // is neither Parcelable nor Serializable reaches the else branch.
        if (Parcelable::class.java.isAssignableFrom(MifidScreenCode::class.java) ||
            Serializable::class.java.isAssignableFrom(MifidScreenCode::class.java)) {
          // The cast is nullable, so a stored null comes through as null instead of a
          // ClassCastException and is rejected just below.
          __mifidScreenCode = bundle.get("mifidScreenCode") as MifidScreenCode?
          if (__mifidScreenCode == null) {
            throw IllegalArgumentException("Argument \"mifidScreenCode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MifidScreenCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"mifidScreenCode\" is missing and does not have an android:defaultValue")
      }
      // The same three checks are repeated for mifidType; because mifidScreenCode is checked
      // first, its error is the one thrown when both arguments are bad.
      val __mifidType : MifidType?
      if (bundle.containsKey("mifidType")) {
        if (Parcelable::class.java.isAssignableFrom(MifidType::class.java) ||
            Serializable::class.java.isAssignableFrom(MifidType::class.java)) {
          __mifidType = bundle.get("mifidType") as MifidType?
          if (__mifidType == null) {
            throw IllegalArgumentException("Argument \"mifidType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MifidType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mifidType\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here because every null path above throws.
      return MifidStarterFragmentArgs(__mifidScreenCode, __mifidType)
    }
  }
}
