package com.pelvonex.referFriend.domain.model.invites

/**
 * entity used to handle beneficiaries categorized by it's status
 * @param processingBeneficiaries list of beneficiaries that have not been qualify yet
 * @param completedBeneficiaries list of beneficiaries that already did qualify
 * @param promotionExpired flag used to indicate if the referral link has expired
 * @param emptyScreenType screen state
 */
data class Invites(
    val processingBeneficiaries: List<Beneficiary>,
    val completedBeneficiaries: List<Beneficiary>,
    val promotionExpired: Boolean,
    val emptyScreenType: EmptyScreenType? = null
)
