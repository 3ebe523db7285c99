package com.pelvonex.referFriend.domain.model.referralReward

/**
 * The reward for a successful invite, formatted with its currency.
 */
data class ReferralReward(val reward: String)
