/*
 * Builds sample data for MyInvitesList by feeding the same four beneficiaries to it twice, once as
 * active and once as past invites. Only inviteType differs between the two lambdas, so any visual
 * difference comes from how MyInvitesList treats that type. The sample covers the IN_PROGRESS,
 * DONE and UNKNOWN statuses.
 */
package com.pelvonex.referFriend.ui.invites

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.avatar.AvatarColor
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.referFriend.domain.model.invites.Beneficiary
import com.pelvonex.referFriend.domain.model.invites.BeneficiaryStatus
import com.pelvonex.referFriend.domain.model.invites.InviteType
import java.util.Date

/**
 * Preview content of [MyInvitesList] for active and past invites.
 */
internal object ComposableSingletonsMyInvitesList {
    /**
     * All four entries share one createDate, and each collectionDate is 2,000,000 ms later, which
     * is 2,000 seconds or about 33 minutes. The statuses cover two IN_PROGRESS, one DONE and one
     * UNKNOWN. Julia and Jonas both show the letter J but with different colours, so the avatar
     * colour is the only thing that tells their avatars apart. The ids run from 1 to 4 and are
     * unique within the list.
     */
    val activeInvitesPreview: @Composable () -> Unit = {
        val listOfInvites =
            listOf(
                Beneficiary(
                    id = "1",
                    name = "Frank",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "F", avatarColor = AvatarColor.RED),
                    status = BeneficiaryStatus.IN_PROGRESS,
                ),
                Beneficiary(
                    id = "2",
                    name = "Norbert",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "N", avatarColor = AvatarColor.ORANGE),
                    status = BeneficiaryStatus.IN_PROGRESS,
                ),
                Beneficiary(
                    id = "3",
                    name = "Julia",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "J", avatarColor = AvatarColor.GREEN),
                    status = BeneficiaryStatus.DONE,
                ),
                Beneficiary(
                    id = "4",
                    name = "Jonas",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "J", avatarColor = AvatarColor.BLUE),
                    status = BeneficiaryStatus.UNKNOWN,
                ),
            )
        MyInvitesList(
            myInvites = listOfInvites,
            inviteType = InviteType.ACTIVE,
        )
    }

    /**
     * The list is identical to the active sample, down to ids, dates, avatars and statuses. Only
     * InviteType.PAST is passed, so comparing the two renders isolates the effect of the invite
     * type. Any change to one list must be copied into the other to keep that comparison
     * meaningful.
     */
    val pastInvitesPreview: @Composable () -> Unit = {
        val listOfInvites =
            listOf(
                Beneficiary(
                    id = "1",
                    name = "Frank",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "F", avatarColor = AvatarColor.RED),
                    status = BeneficiaryStatus.IN_PROGRESS,
                ),
                Beneficiary(
                    id = "2",
                    name = "Norbert",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "N", avatarColor = AvatarColor.ORANGE),
                    status = BeneficiaryStatus.IN_PROGRESS,
                ),
                Beneficiary(
                    id = "3",
                    name = "Julia",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "J", avatarColor = AvatarColor.GREEN),
                    status = BeneficiaryStatus.DONE,
                ),
                Beneficiary(
                    id = "4",
                    name = "Jonas",
                    createDate = Date(1_706_775_934_000),
                    collectionDate = Date(1_706_777_934_000),
                    avatarType = AvatarType.AvatarUsername(letter = "J", avatarColor = AvatarColor.BLUE),
                    status = BeneficiaryStatus.UNKNOWN,
                ),
            )
        MyInvitesList(
            myInvites = listOfInvites,
            inviteType = InviteType.PAST,
        )
    }
}
