/*
 * Rebuilds the own-transfer screen's four navigation arguments from a Bundle as an immutable
 * NavArgs value. fromBundle reads the keys in a fixed order: accountsMap, initialAccountFrom,
 * initialAccountTo, then fromDeposit. It throws at the first key that is absent or null, so a
 * partly filled object is never returned.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import java.io.Serializable

data class OwnTransferFragmentArgs(
  val accountsMap: OwnTransferAccountsMap,
  val initialAccountFrom: OwnTransferTarget,
  val initialAccountTo: OwnTransferTarget,
  val fromDeposit: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OwnTransferFragmentArgs {
      // Bundle unmarshals Parcelable values lazily, so the app's class loader must be set before
      // any get call or custom model classes may not be found.
      bundle.setClassLoader(OwnTransferFragmentArgs::class.java.classLoader)
      val __accountsMap : OwnTransferAccountsMap?
      if (bundle.containsKey("accountsMap")) {
        // This test looks only at the declared type, so it gives the same answer on every call; if
        // the type implemented neither interface, any bundle holding the key would throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java) ||
            Serializable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java)) {
          // A stored value of another type fails this cast with ClassCastException, not with the
          // IllegalArgumentException below.
          __accountsMap = bundle.get("accountsMap") as OwnTransferAccountsMap?
        } else {
          throw UnsupportedOperationException(OwnTransferAccountsMap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value gets its own message, apart from a missing key.
        if (__accountsMap == null) {
          throw IllegalArgumentException("Argument \"accountsMap\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountsMap\" is missing and does not have an android:defaultValue")
      }
      // Both OwnTransferTarget arguments repeat the same present, storable, non-null checks under
      // their own keys.
      val __initialAccountFrom : OwnTransferTarget?
      if (bundle.containsKey("initialAccountFrom")) {
        if (Parcelable::class.java.isAssignableFrom(OwnTransferTarget::class.java) ||
            Serializable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
          __initialAccountFrom = bundle.get("initialAccountFrom") as OwnTransferTarget?
        } else {
          throw UnsupportedOperationException(OwnTransferTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__initialAccountFrom == null) {
          throw IllegalArgumentException("Argument \"initialAccountFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialAccountFrom\" is missing and does not have an android:defaultValue")
      }
      val __initialAccountTo : OwnTransferTarget?
      if (bundle.containsKey("initialAccountTo")) {
        if (Parcelable::class.java.isAssignableFrom(OwnTransferTarget::class.java) ||
            Serializable::class.java.isAssignableFrom(OwnTransferTarget::class.java)) {
          __initialAccountTo = bundle.get("initialAccountTo") as OwnTransferTarget?
        } else {
          throw UnsupportedOperationException(OwnTransferTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__initialAccountTo == null) {
          throw IllegalArgumentException("Argument \"initialAccountTo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialAccountTo\" is missing and does not have an android:defaultValue")
      }
      val __fromDeposit : Boolean
      // The containsKey check is needed because getBoolean returns false for an absent key, which
      // would silently turn a missing flag into fromDeposit = false.
      if (bundle.containsKey("fromDeposit")) {
        __fromDeposit = bundle.getBoolean("fromDeposit")
      } else {
        throw IllegalArgumentException("Required argument \"fromDeposit\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when all four checks passed, so the nullable locals are
      // smart-cast to non-null here.
      return OwnTransferFragmentArgs(__accountsMap, __initialAccountFrom, __initialAccountTo,
          __fromDeposit)
    }
  }
}
