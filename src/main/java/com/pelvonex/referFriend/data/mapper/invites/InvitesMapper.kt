/*
 * Splits the invitation response's beneficiaries into processing and completed domain lists by
 * status and carries the promotion-expired flag across.
 */
package com.pelvonex.referFriend.data.mapper.invites

import com.pelvonex.referFriend.domain.model.invites.BeneficiaryStatus
import com.pelvonex.referFriend.domain.model.invites.Invites
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import pl.pelvonex.ipax.pub.grpc.gift.v2.Beneficiary
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsResponse

/**
 * The lambda call resolves to the standard-library filter, not this overload; matching keeps
 * response order and returns an immutable list.
 */
private fun List<Beneficiary>.filter(statuses: List<BeneficiaryStatus>): ImmutableList<com.pelvonex.referFriend.domain.model.invites.Beneficiary> =
    filter { beneficiary -> statuses.contains(BeneficiaryStatus.fromIndex(beneficiary.status.ordinal)) }
        .map(Beneficiary::toBeneficiary)
        .toImmutableList()

internal fun GetReferralLinkInvitationsResponse.toInvites() = Invites(
    processingBeneficiaries = beneficiaryListList.filter(
        statuses = listOf(
            BeneficiaryStatus.IN_PROGRESS,
            BeneficiaryStatus.UNKNOWN
        )
    ),
    completedBeneficiaries = beneficiaryListList.filter(
        statuses = listOf(
            BeneficiaryStatus.DONE
        )
    ),
    promotionExpired = promotionExpired
)
