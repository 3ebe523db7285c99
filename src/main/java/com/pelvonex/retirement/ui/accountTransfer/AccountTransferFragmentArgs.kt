/*
 * Typed holder for the two required navigation arguments of the account transfer fragment.
 * fromBundle rebuilds it from an argument Bundle by reading each key in turn and checking that it
 * is present, of a storable type and non-null. Neither argument has a default. A missing key or a
 * null value for either one throws, so a returned instance always carries both values.
 */
package com.pelvonex.retirement.ui.accountTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

data class AccountTransferFragmentArgs(
        val accountTransferMode: AccountTransferMode,
        val retirementAccountType: RetirementAccountType,
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): AccountTransferFragmentArgs {
                        // Sets the class loader so Parcelable or Serializable values can be
                        // unmarshalled with classes from this module.
                        bundle.setClassLoader(AccountTransferFragmentArgs::class.java.getClassLoader())
                        val __accountTransferMode : AccountTransferMode?
                        if (bundle.containsKey("accountTransferMode")) {
                                // AccountTransferMode is an enum, and Java enums are Serializable,
                                // so this check passes and the unsupported-type branch is not
                                // reached for it.
                                if (Parcelable::class.java.isAssignableFrom(AccountTransferMode::class.java) ||
                                        Serializable::class.java.isAssignableFrom(AccountTransferMode::class.java)) {
                                        // The nullable cast throws ClassCastException if the
                                        // stored value is of another type; a stored null passes
                                        // and is caught below.
                                        __accountTransferMode = bundle.get("accountTransferMode") as
                                                AccountTransferMode?
                                } else {
                                        throw UnsupportedOperationException(AccountTransferMode::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                // A key that is present but mapped to null, such as
                                // putSerializable("accountTransferMode", null), is rejected here
                                // rather than producing a half-filled object.
                                if (__accountTransferMode == null) {
                                        throw IllegalArgumentException("Argument \"accountTransferMode\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                // An absent key is an error because the argument has no default
                                // value to fall back on.
                                throw IllegalArgumentException("Required argument \"accountTransferMode\" is missing and does not have an android:defaultValue")
                        }

                        // Same checks as for accountTransferMode, applied to the account type
                        // argument.
                        val __retirementAccountType : RetirementAccountType?
                        if (bundle.containsKey("retirementAccountType")) {
                                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
                                        Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                                        __retirementAccountType = bundle.get("retirementAccountType") as
                                                RetirementAccountType?
                                } else {
                                        throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                if (__retirementAccountType == null) {
                                        throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
                        }

                        // Both locals are smart-cast to non-null here, because every path that
                        // leaves them null has already thrown.
                        return AccountTransferFragmentArgs(__accountTransferMode, __retirementAccountType)
                }
        }
}
