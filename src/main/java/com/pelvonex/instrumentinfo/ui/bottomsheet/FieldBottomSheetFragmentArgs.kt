/*
 * Carries the single navigation argument for the field bottom sheet and rebuilds it from a Bundle.
 * fromBundle sets the class loader, requires the "fieldType" key and rejects a null value,
 * throwing an exception instead of returning a default. Equality, hash and string form all depend
 * only on fieldType.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class FieldBottomSheetFragmentArgs(
  public val fieldType: FieldBottomSheetType,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as FieldBottomSheetFragmentArgs

    if (fieldType != other.fieldType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = fieldType.hashCode()
    return result
  }

  override fun toString(): String = "FieldBottomSheetFragmentArgs(" +
      "fieldType=$fieldType" +
      ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FieldBottomSheetFragmentArgs {
      // The bundle needs the app's class loader so that it can resolve the app's own argument
      // class when reading the value back.
      bundle.setClassLoader(FieldBottomSheetFragmentArgs::class.java.classLoader)
      val __fieldType : FieldBottomSheetType?
      if (bundle.containsKey("fieldType")) {
        // Every Kotlin enum extends java.lang.Enum, which implements Serializable, so this check
        // passes for FieldBottomSheetType and the throwing branch is not reached.
        if (Parcelable::class.java.isAssignableFrom(FieldBottomSheetType::class.java) ||
                Serializable::class.java.isAssignableFrom(FieldBottomSheetType::class.java)) {
          __fieldType = bundle.get("fieldType") as FieldBottomSheetType?
        } else {
          throw UnsupportedOperationException(FieldBottomSheetType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, because
        // the argument has no default.
        if (__fieldType == null) {
          throw IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fieldType\" is missing and does not have an android:defaultValue")
      }
      return FieldBottomSheetFragmentArgs(__fieldType)
    }
  }
}
