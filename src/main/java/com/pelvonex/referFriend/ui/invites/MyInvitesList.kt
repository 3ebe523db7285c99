/*
 * Renders a vertically scrolling column with one PersonCell per beneficiary. Each Beneficiary is
 * converted into display strings: a name with a fallback, a localized creation-date line, a reward
 * and a collection date. The same inviteType is passed unchanged to every cell. Two previews show
 * the list inside the preview theme.
 */
package com.pelvonex.referFriend.ui.invites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.referFriend.domain.model.invites.InviteType
import com.pelvonex.referFriend.domain.model.invites.Beneficiary
import com.pelvonex.referFriend.ui.invites.personCell.PersonCell
import com.pelvonex.utils.formatDotDate
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

@Composable
fun MyInvitesList(
    myInvites: List<Beneficiary>,
    inviteType: InviteType,
    modifier: Modifier = Modifier,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolling content and moves with
    // it. The bottom inset is zero, so the last cell reaches the bottom edge.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = AppTheme.dimens.spacingLarge,
                top = AppTheme.dimens.spacingLarge,
                end = AppTheme.dimens.spacingLarge,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        myInvites.forEach { myInvites ->
            val avatarType = myInvites.avatarType
            val shareIconUrl = myInvites.shareIconUrl
            // An empty or whitespace-only name is replaced by a localized placeholder.
            val name = myInvites.name.ifBlank { lokaliseString(R.string.refer_friend_invite_no_name) }
            // The creation date is formatted and inserted into a localized template, and the
            // result becomes the cell description.
            val dateCreated = lokaliseStringWithValue(
                R.string.refer_friend_invite_created_date,
                myInvites.createDate.formatDotDate
            )

            // A null reward becomes an empty string, because the cell takes a non-null String.
            val amount = myInvites.rewardAmount ?: ""

            // The collection date, not the creation date, is what the cell receives as
            // invitationDate.
            val dateCollected = myInvites.collectionDate.formatDotDate

            PersonCell(
                inviteType = inviteType,
                avatarType = avatarType,
                name = name,
                description = dateCreated,
                rewardForInvitation = amount,
                invitationDate = dateCollected,
            )
        }
    }
}

@Preview
@Composable
private fun MyInvitesListActivePreview() {
    // Each preview wraps its content in AppThemePreview; this one shows active invites and the
    // next shows past ones.
    AppThemePreview {
        ComposableSingletonsMyInvitesList.activeInvitesPreview()
    }
}

@Preview
@Composable
private fun MyInvitesListPastPreview() {
    AppThemePreview {
        ComposableSingletonsMyInvitesList.pastInvitesPreview()
    }
}
