/*
 * Turns a card status into a localized badge whose style matches the outcome, or into nothing for
 * statuses that get no badge.
 */
package com.pelvonex.paymentsUi.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun CardStatusBadge(
    cardStatus: CardStatus,
) {
    // Each of the four statuses that shows a badge pairs its own string resource with a style:
    // SUCCESS, INFO, DANGER or WARNING.
    when(cardStatus) {
        CardStatus.VERIFIED -> {
            BadgeNew(
                text = lokaliseString(R.string.card_status_verified),
                style = BadgeNew.Style.SUCCESS
            )
        }
        CardStatus.REQUIRES_AUTHORIZATION -> {
            BadgeNew(
                text = lokaliseString(R.string.card_status_requires_authorization),
                style = BadgeNew.Style.INFO
            )
        }
        CardStatus.REJECTED -> {
            BadgeNew(
                text = lokaliseString(R.string.card_status_rejected),
                style = BadgeNew.Style.DANGER
            )
        }
        CardStatus.UNDER_VERIFICATION -> {
            BadgeNew(
                text = lokaliseString(R.string.card_status_under_verification),
                style = BadgeNew.Style.WARNING
            )
        }
        // These three statuses emit no composable at all, so nothing is drawn for them.
        CardStatus.UNVERIFIED -> {}
        CardStatus.NEEDS_VERIFICATION -> {}
        CardStatus.EXPIRED -> {}
    }
}
