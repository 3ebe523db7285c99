package com.pelvonex.featuresenabled

/**
 * Feature and promo are separate suspend checks; each call returns its own answer.
 */
interface IIsReferFriendAvailableUseCase {
    suspend fun isReferFriendAvailable(): Boolean
    suspend fun isReferFriendPromoAvailable(): Boolean
}
