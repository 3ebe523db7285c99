/*
 * Parcelable description of one bank account, in which every field, including the status, is
 * nullable.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccountDetails(
    val bankAccountId: String?,
    val bankAccountNumber: String?,
    val beneficiaryName: String?,
    val bankName: String?,
    val currency: String?,
    val bankAccountStatus: BankAccountStatus?,
    val bankAccountStatusReason: String?,
) : Parcelable {

    /**
     * These are the four status values; a null bankAccountStatus is a separate case that none of
     * them covers.
     */
    enum class BankAccountStatus {
        ACCEPTED,
        UNDER_VERIFICATION,
        INACTIVE,
        REJECTED,
    }
}
