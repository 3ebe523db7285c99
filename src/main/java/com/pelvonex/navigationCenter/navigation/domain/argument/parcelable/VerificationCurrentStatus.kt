package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed so a when over it must cover every state; Parcelable so a state can travel in a Bundle.
 */
sealed interface VerificationCurrentStatus : Parcelable {

    @Parcelize
    data object Verified : VerificationCurrentStatus

    /**
     * These objects implement Deposit, so a when on Deposit must handle
     * them, and they never equal Fourthline's own objects.
     */
    sealed interface Deposit: VerificationCurrentStatus {
        // Deposit states mirror the Fourthline states
        @Parcelize
        data object NotStarted : Deposit

        @Parcelize
        data object InProgress : Deposit

        @Parcelize
        data class Rejected(val rejectReasonHeader: String, val rejectReason: String) : Deposit
    }

    sealed interface Fourthline: VerificationCurrentStatus {
        @Parcelize
        data object NotStarted : Fourthline

        @Parcelize
        data class Rejected(val rejectReasonHeader: String, val rejectReason: String) : Fourthline

        @Parcelize
        data object InProgress : Fourthline
    }
}
