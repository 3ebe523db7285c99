/*
 * Holds the one required verification status argument and rebuilds it from a Bundle. A missing key
 * or a null value raises IllegalArgumentException.
 */
package com.pelvonex.fourthline.ui.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import java.io.Serializable

data class FourthlineProxyFragmentArgs(
  val verificationStatus: VerificationCurrentStatus
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FourthlineProxyFragmentArgs {
      // The bundle's own class loader may not know app classes, so this one is set to let custom
      // Parcelable values be read.
      bundle.setClassLoader(FourthlineProxyFragmentArgs::class.java.classLoader)
      val __verificationStatus : VerificationCurrentStatus?
      if (bundle.containsKey("verificationStatus")) {
        // The status type must be Parcelable or Serializable to be stored in a Bundle. Otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(VerificationCurrentStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(VerificationCurrentStatus::class.java)) {
          // The cast is nullable so that a stored null reaches the check below. A value of another
          // type would throw ClassCastException here.
          __verificationStatus = bundle.get("verificationStatus") as VerificationCurrentStatus?
        } else {
          throw UnsupportedOperationException(VerificationCurrentStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__verificationStatus == null) {
          throw IllegalArgumentException("Argument \"verificationStatus\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationStatus\" is missing and does not have an android:defaultValue")
      }
      return FourthlineProxyFragmentArgs(__verificationStatus)
    }
  }
}
