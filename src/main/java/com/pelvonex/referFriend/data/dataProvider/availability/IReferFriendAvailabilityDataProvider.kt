package com.pelvonex.referFriend.data.dataProvider.availability

internal interface IReferFriendAvailabilityDataProvider {
    /**
     * A successful result may still hold a null response.
     */
    suspend fun getAvailability(): DataResult<ReferFriendAvailabilityResponse?>
}
