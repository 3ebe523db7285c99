/*
 * Carries the single argument mifidType into the proxy screen. fromBundle rebuilds the args from a
 * Bundle and throws on a missing key, a null value, or a MifidType class that is neither
 * Parcelable nor Serializable. Equality, hashing and toString depend on that one value only, so
 * two args with equal mifidType are interchangeable.
 */
package com.pelvonex.activation.ui.mifidProxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.activation.domain.model.MifidType
import java.io.Serializable

class MifidProxyFragmentArgs(
  public val mifidType: MifidType,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MifidProxyFragmentArgs

    if (mifidType != other.mifidType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mifidType.hashCode()
    return result
  }

  override fun toString(): String = "MifidProxyFragmentArgs(mifidType=$mifidType)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MifidProxyFragmentArgs {
      // The class loader is set before reading, so a Parcelable value can be unmarshalled with
      // classes visible to this module.
      bundle.classLoader = MifidProxyFragmentArgs::class.java.classLoader
      val __mifidType : MifidType?
      if (bundle.containsKey("mifidType")) {
        // The check looks at the class, not the stored value, so an unsupported MifidType throws
        // even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(MifidType::class.java) ||
            Serializable::class.java.isAssignableFrom(MifidType::class.java)) {
          __mifidType = bundle.get("mifidType") as MifidType?
        } else {
          throw UnsupportedOperationException(MifidType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is reported separately from an absent key.
        if (__mifidType == null) {
          throw IllegalArgumentException("Argument \"mifidType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mifidType\" is missing and does not have an android:defaultValue")
      }
      return MifidProxyFragmentArgs(__mifidType)
    }
  }
}
