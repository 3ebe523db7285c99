package com.pelvonex.referFriend.domain.model.referralLink

/**
 * The link a client shares to invite friends.
 */
data class ReferralLink(val referralLink: String)
