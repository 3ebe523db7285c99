/*
 * Carries the arguments for the pending account transfer screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the optional consent array first, then the required account
 * type, and throws if that type is absent, null or of an unsupported kind. Both values are held as
 * read-only properties, and hashCode and toString treat the array by its contents.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class PendingAccountTransferFragmentArgs(
    val retirementAccountType: com.pelvonex.retirementAccount.domain.model.RetirementAccountType,
    val accountCreationConsents: Array<com.pelvonex.retirementAccount.domain.model.CreationConsent>?,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PendingAccountTransferFragmentArgs) return false
        if (retirementAccountType != other.retirementAccountType) return false
        if (accountCreationConsents != other.accountCreationConsents) return false
        return true
    }

    override fun hashCode(): Int {
        var result = retirementAccountType.hashCode()
        // Null consents add 0, so with no consents the hash is just 31 times the account type's
        // hash; otherwise the array's content hash is added.
        result = 31 * result + (accountCreationConsents?.let { java.util.Arrays.hashCode(it) } ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString lists the array's elements, or prints null when no consents were passed.
        return "PendingAccountTransferFragmentArgs(retirementAccountType=$retirementAccountType" +
                ", accountCreationConsents=${accountCreationConsents.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingAccountTransferFragmentArgs {
            // Set before any read so the Bundle can unparcel CreationConsent and
            // RetirementAccountType with this class's loader.
            bundle.classLoader = PendingAccountTransferFragmentArgs::class.java.classLoader
            val __accountCreationConsents : Array<CreationConsent>?
            if (bundle.containsKey("accountCreationConsents")) {
                val parcelableArray = bundle.getParcelableArray("accountCreationConsents")
                // A key present with a null value yields null consents; each element is cast, so
                // an element of another type throws ClassCastException.
                __accountCreationConsents = parcelableArray?.map { it as CreationConsent }?.toTypedArray()
            } else {
                __accountCreationConsents = null
            }
            val __retirementAccountType : com.pelvonex.retirementAccount.domain.model.RetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                // The account type must be Parcelable or Serializable to be read from the Bundle;
                // otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    __retirementAccountType = bundle.get("retirementAccountType") as com.pelvonex.retirementAccount.domain.model.RetirementAccountType? ?:
                            throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The account type has no default, so a Bundle without it cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            return PendingAccountTransferFragmentArgs(__retirementAccountType, __accountCreationConsents)
        }
    }
}
