/*
 * Builds NavDirections for the steps of a verification flow. Steps without arguments wrap a bare
 * action id in ActionOnlyNavDirections. The two rejection screens use private data classes that
 * carry a header and a reason and pack them into a Bundle. Callers get only the NavDirections
 * interface from the companion factories, so the receiving screens must read the keys
 * "rejectReasonHeader" and "rejectReason".
 */
package com.pelvonex.fourthline

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** Fourthline flow directions. */
class FourthlineDirections {
    /**
     * As a data class it has value equality, so two directions built from the same texts compare
     * equal.
     */
    private data class ToTransferRejectedFragment(
        private val rejectReasonHeader: String,
        private val rejectReason: String,
    ) : NavDirections {
        override val actionId: Int = R.id.y

        /**
         * A new Bundle is built on every read, so callers cannot change the stored arguments
         * through it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("rejectReasonHeader", this.rejectReasonHeader)
                result.putString("rejectReason", this.rejectReason)
                return result
            }
    }

    /**
     * Uses the same key names as the transfer-rejected directions, but a different action id.
     */
    private data class ToVerificationFailedFragment(
        private val rejectReasonHeader: String,
        private val rejectReason: String,
    ) : NavDirections {
        override val actionId: Int = R.id.z

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("rejectReasonHeader", this.rejectReasonHeader)
                result.putString("rejectReason", this.rejectReason)
                return result
            }
    }

    /**
     * Each factory creates a new object per call, and the payload-free ones carry an empty
     * argument set.
     */
    companion object {
        fun actionToIntro(): NavDirections = ActionOnlyNavDirections(R.id.k)

        fun actionToDocuments(): NavDirections = ActionOnlyNavDirections(R.id.l)

        fun actionToSelfie(): NavDirections = ActionOnlyNavDirections(R.id.o)

        fun actionToReview(): NavDirections = ActionOnlyNavDirections(R.id.p)

        fun actionToSummary(): NavDirections = ActionOnlyNavDirections(R.id.w)

        fun actionToConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.x)

        fun toTransferRejected(rejectReasonHeader: String, rejectReason: String): NavDirections =
            ToTransferRejectedFragment(rejectReasonHeader, rejectReason)

        fun toVerificationFailed(rejectReasonHeader: String, rejectReason: String): NavDirections =
            ToVerificationFailedFragment(rejectReasonHeader, rejectReason)

        fun actionToFinish(): NavDirections = ActionOnlyNavDirections(R.id.A)
    }
}
