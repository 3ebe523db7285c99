/*
 * Declares one suspending call that loads the user's ReferralLink.
 */
package com.pelvonex.referFriend.domain.repository.referralLink

import com.pelvonex.referFriend.domain.model.referralLink.ReferralLink

interface IReferralLinkRepository {
    suspend fun fetchReferralLink(): ReferralLink
}
