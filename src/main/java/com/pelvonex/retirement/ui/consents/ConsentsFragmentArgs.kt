/*
 * Reads the consents screen's navigation arguments from a Bundle into a data class.
 * retirementAccountType is required and must be non-null, while accountCreationMode falls back to
 * CREATE when its key is absent. Each value is read only if its type is Parcelable or
 * Serializable; otherwise the read throws UnsupportedOperationException.
 */
package com.pelvonex.retirement.ui.consents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

public data class ConsentsFragmentArgs(
  public val retirementAccountType: RetirementAccountType,
  public val accountCreationMode: AccountCreationMode = AccountCreationMode.CREATE,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConsentsFragmentArgs {
      // The bundle needs this class loader so that custom types stored in it can be read back.
      bundle.setClassLoader(ConsentsFragmentArgs::class.java.classLoader)
      val `retirementAccountType`: RetirementAccountType?
      if (bundle.containsKey("retirementAccountType")) {
        // Enum types pass this check because Kotlin enums extend java.lang.Enum, which implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          `retirementAccountType` = bundle.get("retirementAccountType") as RetirementAccountType?
          if (`retirementAccountType` == null) {
            throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
      }
      val `_accountCreationMode`: AccountCreationMode?
      if (bundle.containsKey("accountCreationMode")) {
        if (Parcelable::class.java.isAssignableFrom(AccountCreationMode::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
          `_accountCreationMode` = bundle.get("accountCreationMode") as AccountCreationMode?
          if (`_accountCreationMode` == null) {
            throw IllegalArgumentException("Argument \"accountCreationMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AccountCreationMode::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The default applies only when the key is absent; a key present with a null value still
        // throws above.
        `_accountCreationMode` = AccountCreationMode.CREATE
      }
      return ConsentsFragmentArgs(retirementAccountType, `_accountCreationMode`)
    }
  }
}
