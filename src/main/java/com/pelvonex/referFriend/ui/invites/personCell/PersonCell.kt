/*
 * Renders one person row for the invites list as a bordered, rounded box with an avatar followed
 * by text. PersonCell is the public entry and picks a layout by InviteType. ACTIVE shows the name
 * with a description. PAST shows the name with an optional subtitle, plus a second text block
 * built from the reward and invitation date. Both layouts use the same container styling from
 * AppTheme dimens and tokens, and the caller's modifier is applied to the outer Box before the
 * width, clip and border modifiers.
 */
package com.pelvonex.referFriend.ui.invites.personCell

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.avatar.AvatarColor
import com.pelvonex.designsystem.profit.components.Avatar
import com.pelvonex.designsystem.profit.components.AvatarSize
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.referFriend.domain.model.invites.InviteType
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The name block takes weight 1f, so it fills the width left after the M-size avatar; longer text
 * uses that leftover space instead of pushing the avatar aside. The Box clips and borders with the
 * same RoundedCornerShape radius, so the border follows the clipped corners.
 */
@Composable
internal fun ActivePersonCell(
    avatarType: AvatarType,
    name: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // Container Box that fills the width, with rounded corners and a border
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(AppTheme.dimens.radius))
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = RoundedCornerShape(AppTheme.dimens.radius)
            ),
        contentAlignment = Alignment.Center
    ) {

        // Row to arrange elements (icon and texts) horizontally
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.padding, vertical = AppTheme.dimens.padding)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically


        ){
            //Icon
            Avatar(
                type = avatarType,
                size = AvatarSize.M ,
                modifier = Modifier,
            )



            //Name(Text)
            PersonInformationStatement(
                firstText = name,
                modifier = Modifier.weight(1f),
                secondText = description
            )


        }
    }
}


/**
 * Preview with empty initials and empty texts, to check the layout when nothing is given.
 */
@Preview
@Composable
private fun ActivePersonCellEmptyAvatarPreview() {
    AppThemePreview {
        ActivePersonCell(AvatarType.AvatarUsername("", AvatarColor.GREY), "", "",Modifier)
    }
}

@Preview
@Composable
private fun ActivePersonCellPreview() {
    AppThemePreview {
        // Preview with a sample name and a long description, to see how the weighted name block
        // handles longer text.
        ActivePersonCell(
            avatarType = AvatarType.AvatarUsername("BS", AvatarColor.GREY),
            name = "Jane Doe",
            description = "Software Development Engineer (Mobile)",
            modifier = Modifier
        )
    }
}


/**
 * Only the name block is weighted, so the reward and date block is measured at its own size first.
 * The name block then gets whatever width remains between the avatar and that block. subtitle
 * defaults to null and is passed on unchanged as secondText.
 */
@Composable
internal fun PastPersonCell(
    avatarType: AvatarType,
    name: String,
    rewardForInvitation: String,
    invitationDate: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // Container Box that fills the width, with rounded corners and a border
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(AppTheme.dimens.radius))
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = RoundedCornerShape(AppTheme.dimens.radius)
            ),
        contentAlignment = Alignment.Center
    ) {

        // Row to arrange elements (icon and texts) horizontally
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.padding, vertical = AppTheme.dimens.padding)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ){

            //Icon
            Avatar(
                type = avatarType,
                size = AvatarSize.M ,
                modifier = Modifier,
            )



                //Name(Text)
            PersonInformationStatement(
                firstText = name,
                modifier = Modifier.weight(1f),
                secondText = subtitle
                )


            // Reward with the invitation date
            PersonInformationStatement(
                firstText = rewardForInvitation,
                secondText = invitationDate,
                     isRightSide = true
            )

        }
    }
}

@Preview
@Composable
private fun PastPersonCellEmptyAvatarPreview() {

    AppThemePreview {
        ActivePersonCell(AvatarType.AvatarUsername("", AvatarColor.GREY), "", "",Modifier)
    }
}

@Preview
@Composable
private fun PastPersonCellPreview() {
    AppThemePreview {
        // Preview with every optional field filled, showing the subtitle and the reward and date
        // block together.
        PastPersonCell(
            avatarType = AvatarType.AvatarUsername("BS", AvatarColor.GREY),
            name = "Jane Doe",
            rewardForInvitation = "+ $10.00",
            invitationDate = "15 July 2023",
            modifier = Modifier,
            subtitle = "Sub title"
        )
    }
}

/**
 * Each mode ignores the other mode's parameters: ACTIVE drops rewardForInvitation, invitationDate
 * and subtitle, and PAST drops description. Reward and date default to empty strings, so a PAST
 * cell called without them still gets a reward and date block, with empty texts.
 */
@Composable
fun PersonCell(
    inviteType: InviteType,
    avatarType: AvatarType,
    name: String,
    description: String,
    modifier: Modifier = Modifier,
    rewardForInvitation: String = "",
    invitationDate: String = "",
    subtitle: String? = null
){
    when (inviteType){
        InviteType.ACTIVE -> {
            ActivePersonCell(
                avatarType = avatarType,
                name = name,
                description = description,
                modifier = modifier
            )
        }
        InviteType.PAST -> {
            // modifier and subtitle are forwarded as given, so the caller's modifier reaches the
            // outer container in this mode too.
            PastPersonCell(
                avatarType = avatarType,
                name = name,
                rewardForInvitation = rewardForInvitation,
                invitationDate = invitationDate,
                modifier = modifier,
                subtitle = subtitle,
            )
        }

    }
}
