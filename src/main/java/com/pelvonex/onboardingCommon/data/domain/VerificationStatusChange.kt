/*
 * Models verification status updates as a closed hierarchy: activation changes split into deposit
 * and Fourthline tracks, and client-level changes sit beside them, so exhaustive when expressions
 * must handle every case.
 */
package com.pelvonex.onboardingCommon.data.domain

sealed interface VerificationStatusChange {
    sealed interface Activation : VerificationStatusChange {
        sealed interface Deposit : Activation {
            data object NotStarted : Deposit
            data object InProgress : Deposit
            /**
             * A rejection carries both a reason and its header text.
             */
            data class Rejected(
                val rejectReason: String,
                val rejectReasonHeader: String,
            ) : Deposit

            data object Accepted : Deposit
        }

        /**
         * Unlike Deposit, this track has no Accepted case.
         */
        sealed interface Fourthline : Activation {
            data object NotStarted : Fourthline

            data object InProgress : Fourthline

            data class Rejected(
                val rejectReason: String,
                val rejectReasonHeader: String,
            ) : Fourthline
        }
    }

    sealed interface Client : VerificationStatusChange {
        data object Rejected : Client

        data object Open : Client
    }
}
