/*
 * Maps each screen destination onto an action of the FourthlineDirections class, so callers get
 * NavDirections without referencing that class. The step functions take no arguments, while the
 * two reject variants pass a header and a reason unchanged to different destinations.
 */
package com.pelvonex.fourthline.ui

import androidx.navigation.NavDirections
import com.pelvonex.fourthline.FourthlineDirections

class FourthlineFragmentDirections {

    companion object {

        fun toDefaultDirections(): NavDirections = FourthlineDirections.actionToIntro()

        fun toAlternateDirections(): NavDirections = FourthlineDirections.actionToDocuments()

        fun toSecondaryDirections(): NavDirections = FourthlineDirections.actionToSelfie()

        fun toTertiaryDirections(): NavDirections = FourthlineDirections.actionToReview()

        fun toQuaternaryDirections(): NavDirections = FourthlineDirections.actionToSummary()

        fun toQuinaryDirections(): NavDirections = FourthlineDirections.actionToConfirmation()

        /**
         * Routes to the transfer-rejected destination with the given texts.
         */
        fun toRejectReason(rejectReasonHeader: String, rejectReason: String): NavDirections =
            FourthlineDirections.toTransferRejected(rejectReasonHeader, rejectReason)

        /**
         * Same arguments as toRejectReason, but routes to the verification-failed destination.
         */
        fun toRejectReasonNotice(rejectReasonHeader: String, rejectReason: String): NavDirections =
            FourthlineDirections.toVerificationFailed(rejectReasonHeader, rejectReason)

        fun toSenaryDirections(): NavDirections = FourthlineDirections.actionToFinish()

    }

}
