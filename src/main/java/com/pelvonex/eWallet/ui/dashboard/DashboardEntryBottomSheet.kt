/*
 * Models the result bottom sheet the dashboard may show after an own transfer, currency exchange
 * or external transfer, each as a failure or success variant.
 */
package com.pelvonex.eWallet.ui.dashboard

import android.os.Parcelable
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import kotlinx.parcelize.Parcelize

/**
 * Each variant is annotated with Parcelize, so the selected sheet can be written into a Bundle or
 * Parcel.
 */
sealed interface DashboardEntryBottomSheet : Parcelable {

    @Parcelize
    data class OwnTransferFailure(val type: TransferFailureType) : DashboardEntryBottomSheet

    @Parcelize
    data class ExchangeFailure(val type: TransferFailureType) : DashboardEntryBottomSheet

    @Parcelize
    data class ExternalTransferFailure(val type: TransferFailureType) : DashboardEntryBottomSheet

    @Parcelize
    data class OwnTransferSuccess(val sourceAccountType: OwnTransferAccountType) : DashboardEntryBottomSheet

    /**
     * Success variants with no payload are data objects, so any two values compare equal.
     */
    @Parcelize
    data object ExchangeSuccess : DashboardEntryBottomSheet

    @Parcelize
    data object ExternalTransferSuccess : DashboardEntryBottomSheet
}
