package com.pelvonex.fourthline.ui

import androidx.navigation.NavDirections
import com.pelvonex.fourthline.FourthlineDirections

/**
 * Holds no state. Every destination delegates to FourthlineDirections, so callers depend on this
 * class alone.
 */
class FourthlineFragmentDirections {

    companion object {

        fun toDefaultDirections(): NavDirections = FourthlineDirections.toDefaultDirections()

        fun toAlternateDirections(): NavDirections = FourthlineDirections.toAlternateDirections()

        fun toSecondaryDirections(): NavDirections = FourthlineDirections.toSecondaryDirections()

        fun toTertiaryDirections(): NavDirections = FourthlineDirections.toTertiaryDirections()

        fun toQuaternaryDirections(): NavDirections = FourthlineDirections.toQuaternaryDirections()

        fun toQuinaryDirections(): NavDirections = FourthlineDirections.toQuinaryDirections()

        /**
         * Both arguments are Strings, so swapping header and reason still compiles. Keep the
         * header first.
         */
        fun toRejectReason(rejectReasonHeader: String, rejectReason: String): NavDirections =
            FourthlineDirections.toRejectReason(rejectReasonHeader, rejectReason)

        /**
         * Takes the same argument order as toRejectReason.
         */
        fun toRejectReasonNotice(rejectReasonHeader: String, rejectReason: String): NavDirections =
            FourthlineDirections.toRejectReasonNotice(rejectReasonHeader, rejectReason)

        fun toSenaryDirections(): NavDirections = FourthlineDirections.toSenaryDirections()

    }

}
