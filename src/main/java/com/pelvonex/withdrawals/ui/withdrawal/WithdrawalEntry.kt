package com.pelvonex.withdrawals.ui.withdrawal

import android.os.Parcelable
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import kotlinx.parcelize.Parcelize

/**
 * Details of the withdrawal operation
 * @param bankAccountDetails of preselected bank account
 * @param providerConfiguration field assistance values
 */
@Parcelize
data class WithdrawalEntry(
    val bankAccountDetails: BankAccountDetails,
    val providerConfiguration: ProviderConfiguration?,
) : Parcelable
