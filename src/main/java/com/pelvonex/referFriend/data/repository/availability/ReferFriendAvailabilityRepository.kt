package com.pelvonex.referFriend.data.repository.availability

import com.pelvonex.referFriend.data.dataProvider.availability.IReferFriendAvailabilityDataProvider
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.availability.IReferFriendAvailabilityRepository
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferAFriendAvailabilityEnvelope
import javax.inject.Inject

/**
 * Implementation of [IReferFriendAvailabilityRepository] responsible for communication with Gift Service (via Availability Data Provider)
 * @param dataProvider [IReferFriendAvailabilityDataProvider] data provider instance
 * @param exceptionMapper [ExceptionMapper] object instance
 */
class ReferFriendAvailabilityRepository @Inject constructor(
    private val dataProvider: IReferFriendAvailabilityDataProvider,
    private val exceptionMapper: ExceptionMapper
) : IReferFriendAvailabilityRepository {

    /**
     * Returns nothing, so success means only that no exception was thrown.
     */
    override suspend fun fetchAvailability() {
        val envelope = dataProvider.getAvailability()
        throwOnError(envelope)
    }

    /**
     * Parses [GetReferAFriendAvailabilityEnvelope] response
     * Throws [ReferFriendGeneralException] if data is incorrect
     * Throws exception mapped by [ExceptionMapper] if envelope contains error
     */
    private fun throwOnError(envelope: GetReferAFriendAvailabilityEnvelope) {
        when (envelope.resultCase) {
            // The response body is ignored because only the result case matters here.
            GetReferAFriendAvailabilityEnvelope.ResultCase.RESPONSE -> {}

            // A server error becomes the matching specific exception from the mapper.
            GetReferAFriendAvailabilityEnvelope.ResultCase.ERROR ->
                throw exceptionMapper.mapToException(envelope.error)

            else -> throw ReferFriendGeneralException()
        }
    }
}
