/*
 * Shows an invite's beneficiary status as a small badge. getBadgeAttributes turns the status into
 * a localized label and a badge style. PersonInviteStatusBadge draws BadgeNew from that pair, or
 * draws nothing when the lookup returns null. The previews render all three statuses.
 */
package com.pelvonex.referFriend.ui.invites.personCell

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.domain.model.invites.BeneficiaryStatus
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun PersonInviteStatusBadge(badgeState: BeneficiaryStatus, modifier: Modifier = Modifier) {
    // No badge is shown for an unknown status
    getBadgeAttributes(badgeState)?.apply {
        // title and style are read from the looked-up attributes, and wrapContentWidth lets the
        // badge take its label's width instead of the full width offered.
        BadgeNew(
            text = title,
            modifier = modifier.wrapContentWidth(),
            style = style,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PersonInviteStatusBadgeDonePreview() = AppThemePreview {
    PersonInviteStatusBadge(BeneficiaryStatus.DONE)
}

@Preview(showBackground = true)
@Composable
private fun PersonInviteStatusBadgeInProgressPreview() = AppThemePreview {
    PersonInviteStatusBadge(BeneficiaryStatus.IN_PROGRESS)
}

@Preview(showBackground = true)
@Composable
private fun PersonInviteStatusBadgeUnknownPreview() = AppThemePreview {
    PersonInviteStatusBadge(BeneficiaryStatus.UNKNOWN)
}

@Composable
private fun getBadgeAttributes(status: BeneficiaryStatus): BadgeAttributes? {
    // With no else branch this when must stay exhaustive, so a new status value will not compile
    // until it is mapped here; UNKNOWN is the only case that yields null.
    return when (status) {
        BeneficiaryStatus.DONE -> BadgeAttributes(
            title = lokaliseString(stringId = R.string.InviteHistory_Active_State_Completed),
            style = BadgeNew.Style.SUCCESS,
        )
        BeneficiaryStatus.IN_PROGRESS -> BadgeAttributes(
            title = lokaliseString(stringId = R.string.InviteHistory_Active_State_Pending),
            style = BadgeNew.Style.INFO,
        )
        BeneficiaryStatus.UNKNOWN -> null
    }
}
