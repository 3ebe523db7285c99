/*
 * Holds a destination's navigation arguments: an IpaxExecutor and an array of order ids.
 * fromBundle rebuilds them from a Bundle, rejecting any argument that is missing or null.
 * LongArray uses identity by default, so hashCode and toString are written by hand to use the
 * array's contents.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvonex.backend.ipax.IpaxExecutor

import java.io.Serializable

data class DeleteOrdersConfirmationFragmentArgs(
  val ipaxExecutor: IpaxExecutor,
  val orderIds: LongArray
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteOrdersConfirmationFragmentArgs) return false
    if (ipaxExecutor != other.ipaxExecutor) return false
    if (orderIds != other.orderIds) return false
    return true
  }

  override fun hashCode(): Int {
    var result = ipaxExecutor.hashCode()
    // hash = 31 * executor hash + content hash of the ids, so two separate arrays holding the same
    // ids give the same value.
    result = 31 * result + orderIds.contentHashCode()
    return result
  }

  override fun toString(): String = "DeleteOrdersConfirmationFragmentArgs(ipaxExecutor=$ipaxExecutor, orderIds=${orderIds.contentToString()})"

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): DeleteOrdersConfirmationFragmentArgs {
      // Setting the class loader lets the bundle unparcel the executor's class when it is read
      // below.
      bundle.setClassLoader(DeleteOrdersConfirmationFragmentArgs::class.java.classLoader)
      // Both arguments are required, and neither has a default to fall back on, so a missing key
      // throws.
      if (!bundle.containsKey("ipaxExecutor")) {
        throw IllegalArgumentException("Required argument \"ipaxExecutor\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java) &&
          !Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
        throw UnsupportedOperationException(IpaxExecutor::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The untyped get is deprecated, which is why the warning is suppressed. A stored null
      // reaches the elvis and throws, while a value of another type fails the cast with
      // ClassCastException.
      val executor = bundle.get("ipaxExecutor") as IpaxExecutor?
          ?: throw IllegalArgumentException("Argument \"ipaxExecutor\" is marked as non-null but was passed a null value.")
      if (!bundle.containsKey("orderIds")) {
        throw IllegalArgumentException("Required argument \"orderIds\" is missing and does not have an android:defaultValue")
      }
      // getLongArray returns null for a stored null and also for a value that is not a long array,
      // so either case throws here.
      val longArray = bundle.getLongArray("orderIds")
          ?: throw IllegalArgumentException("Argument \"orderIds\" is marked as non-null but was passed a null value.")
      return DeleteOrdersConfirmationFragmentArgs(executor, longArray)
    }
  }
}
