/*
 * Loads one page of an investor's activity history from the social gRPC service.
 * getInvestorHistory builds a request from id, offset and limit and sends it through the service
 * provider. toHistorySingle then checks the response's result code, so only an OK response reaches
 * toHistoryList. Every other code becomes a failed Single carrying a typed exception, so callers
 * see failures in onError instead of a list.
 */
package com.pelvonex.social.data.profile.history.dataprovider

import com.pelvonex.social.data.profile.history.mapper.toHistoryList
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.IncalculableException
import com.pelvonex.social.exception.InvalidParametersException
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.NoStatsException
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetInvestorHistoryRequest
import com.pelvonex.social.grpc.v1.GetInvestorHistoryResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.domain.model.common.ActivityElement
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class HistoryDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IHistoryDataProvider {


    /**
     * Offset and limit are set exactly as given, with no local range check; a
     * RESULT_INVALID_PARAMETERS reply reports these same values back.
     */
    private fun buildRequest(investorId: Long, offset: Int, limit: Int) = GetInvestorHistoryRequest.newBuilder()
        .setInvestorId(investorId)
        .setOffset(offset)
        .setLimit(limit)
        .build()

    /**
     * The result check in flatMap runs before map, so toHistoryList only sees OK responses; an
     * error from the service call itself skips both steps.
     */
    override fun getInvestorHistory(investorId: Long, offset: Int, limit: Int): Single<List<ActivityElement>> =
        this.serviceProvider.withAuthorizedUnaryService(
            method = { request -> getInvestorHistory(request) },
            requestModel = this.buildRequest(investorId, offset, limit)
        ).flatMap { it.toHistorySingle(investorId, offset, limit) }
            .map { it.toHistoryList() }

    // Passes the response on when the result is OK, otherwise fails with the matching error
    private fun GetInvestorHistoryResponse.toHistorySingle(investorId: Long, offset: Int, limit: Int) = when (this.result) {
        // An OK result emits the response itself; any code not listed here falls to the else
        // branch and fails with SocialInternalException named after that code.
        Result.RESULT_OK -> Single.fromCallable { this }
        Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException(action = GET_INVESTOR_HISTORY))
        Result.RESULT_PROVIDER_DOES_NOT_EXIST -> Single.error(ProviderDoesNotExistException(investorId))
        // Only offset and limit are reported: offset 20 and limit 10 give mapOf("offset" to 20,
        // "limit" to 10), and the investor id is left out.
        Result.RESULT_INVALID_PARAMETERS -> Single.error(
            InvalidParametersException(
                action = GET_INVESTOR_HISTORY,
                params = mapOf(OFFSET to offset, LIMIT to limit)
            )
        )
        Result.RESULT_CANT_CHECK -> Single.error(CannotCheckException(action = GET_INVESTOR_HISTORY, reason = CANT_CHECK_REASON))
        Result.RESULT_INVESTOR_IS_PRIVATE -> Single.error(InvestorIsPrivateException())
        Result.RESULT_INCALCULABLE -> Single.error(IncalculableException())
        Result.RESULT_NO_STATS -> Single.error(NoStatsException())

        else -> Single.error(SocialInternalException(message = this.result.name))
    }

    /**
     * GET_INVESTOR_HISTORY labels the action in several exceptions; OFFSET and LIMIT are the keys
     * of the invalid-parameter map.
     */
    private companion object {
        const val GET_INVESTOR_HISTORY = "getInvestorHistory"
        const val CANT_CHECK_REASON = "Unable to connect to xbong"

        const val OFFSET = "offset"
        const val LIMIT = "limit"
    }


}
