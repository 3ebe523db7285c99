package com.pelvonex.featuresenabled

/**
 * Feature and promo are separate suspend checks; each call returns its own answer.
 */
interface IIsReferFriendAvailableUseCase {
    suspend fun isReferFriendAvailable(): Boolean
    suspend fun isReferFriendPromoAvailable(): Boolean

    /**
     * Asks the server again whether the referral promotion is open to this client.
     */
    suspend fun refreshAvailability()
}
