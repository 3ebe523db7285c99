/*
 * Holds the three required navigation arguments of the order confirmation screen and rebuilds them
 * from a Bundle. fromBundle reads confirmationData, then confirmType, then ipaxExecutor. It throws
 * IllegalArgumentException at the first key that is absent or holds null, so a caller gets either
 * a complete object or an exception. Each argument type must be Parcelable or Serializable;
 * otherwise reading that key throws UnsupportedOperationException.
 */
package com.pelvonex.trading.orderconfirmation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OrderConfirmationFragmentArgs(
  val confirmationData: ConfirmationData,
  val confirmType: ConfirmType,
  val ipaxExecutor: IpaxExecutor,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderConfirmationFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel this module's own
      // Parcelable and Serializable classes, which the default loader may not find.
      bundle.setClassLoader(OrderConfirmationFragmentArgs::class.java.classLoader)
      val __confirmationData : ConfirmationData?
      if (bundle.containsKey("confirmationData")) {
        // The check tests the declared class, not the stored value, so it gives the same result on
        // every call; the cast below still throws ClassCastException if the stored value is of
        // another type.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationData::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmationData::class.java)) {
          __confirmationData = bundle.get("confirmationData") as ConfirmationData?
        } else {
          throw UnsupportedOperationException("${ConfirmationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected just like a missing key, which keeps the
        // constructor's non-null property valid.
        if (__confirmationData == null) {
          throw IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue")
      }
      val __confirmType : ConfirmType?
      if (bundle.containsKey("confirmType")) {
        // Same read-check-reject sequence as for confirmationData, applied to the confirm type.
        if (Parcelable::class.java.isAssignableFrom(ConfirmType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmType::class.java)) {
          __confirmType = bundle.get("confirmType") as ConfirmType?
        } else {
          throw UnsupportedOperationException("${ConfirmType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__confirmType == null) {
          throw IllegalArgumentException("Argument \"confirmType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmType\" is missing and does not have an android:defaultValue")
      }
      val __ipaxExecutor : IpaxExecutor?
      if (bundle.containsKey("ipaxExecutor")) {
        // Same sequence again for the executor; a failure here comes only after both earlier
        // arguments have already been read successfully.
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java) ||
            Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          __ipaxExecutor = bundle.get("ipaxExecutor") as IpaxExecutor?
        } else {
          throw UnsupportedOperationException("${IpaxExecutor::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ipaxExecutor == null) {
          throw IllegalArgumentException("Argument \"ipaxExecutor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ipaxExecutor\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are non-null; smart casts let the nullable locals pass
      // as the constructor's non-null types.
      return OrderConfirmationFragmentArgs(__confirmationData, __confirmType, __ipaxExecutor)
    }
  }
}
