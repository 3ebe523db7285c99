/*
 * Moves the edit fragment's one required argument, formsData, into and out of an Android Bundle.
 * toBundle stores it as Parcelable or Serializable, chosen by a runtime check of its type.
 * fromBundle sets the class loader, reads the same key, and throws if the key is missing or holds
 * null.
 */
package com.pelvonex.ixsafen.ui.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenEditDirectionBundleData
import java.io.Serializable

data class IxsafenEditFragmentArgs(
  val formsData: IxsafenEditDirectionBundleData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(IxsafenEditDirectionBundleData::class.java)) {
      result.putParcelable("formsData", this.formsData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IxsafenEditDirectionBundleData::class.java)) {
      result.putSerializable("formsData", this.formsData as Serializable)
    } else {
      throw UnsupportedOperationException(IxsafenEditDirectionBundleData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IxsafenEditFragmentArgs {
      // Set before reading so the bundle can rebuild the app's own Parcelable or Serializable
      // class.
      bundle.classLoader = IxsafenEditFragmentArgs::class.java.classLoader
      val __formsData : IxsafenEditDirectionBundleData?
      if (bundle.containsKey("formsData")) {
        if (Parcelable::class.java.isAssignableFrom(IxsafenEditDirectionBundleData::class.java) ||
            Serializable::class.java.isAssignableFrom(IxsafenEditDirectionBundleData::class.java)) {
          __formsData = bundle.get("formsData") as IxsafenEditDirectionBundleData?
        } else {
          throw UnsupportedOperationException(IxsafenEditDirectionBundleData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value; that is rejected because formsData is
        // non-null.
        if (__formsData == null) {
          throw IllegalArgumentException("Argument \"formsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"formsData\" is missing and does not have an android:defaultValue")
      }
      return IxsafenEditFragmentArgs(__formsData)
    }
  }
}
