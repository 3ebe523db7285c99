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
     * These objects implement Fourthline, not Deposit, so a when on Fourthline must also handle
     * them, and they never equal Fourthline's own objects.
     */
    sealed interface Deposit: VerificationCurrentStatus {
        // Deposit states are also Fourthline states
        @Parcelize
        data object NotStarted : Fourthline

        @Parcelize
        data object InProgress : Fourthline

        @Parcelize
        data class Rejected(val rejectReasonHeader: String, val rejectReason: String) : Fourthline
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
