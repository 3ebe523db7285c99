/*
 * Fetches an investor's portfolio through an authorized unary service call and turns the reply
 * into domain portfolio elements. getInvestorPortfolio builds the request and hands it to the
 * service provider. It then sends the response through createPortfolioSingle, which lets only
 * RESULT_OK continue and turns every other result code into a failed Single. The response that
 * gets through is mapped to a list.
 */
package com.pelvonex.social.data.profile.portfolio.dataprovider

import com.pelvonex.social.data.profile.portfolio.mapper.toPortfolioElements
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.portfolio.PortfolioElement
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.IncalculableException
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.NoStatsException
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetInvestorPortfolioRequest
import com.pelvonex.social.grpc.v1.GetInvestorPortfolioResponse
import com.pelvonex.social.grpc.v1.Result
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PortfolioDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider,
) : IPortfolioDataProvider {

    /**
     * Only the investor id is set, so every other request field keeps its builder default.
     */
    private fun buildPortfolioRequest(investorId: Long): GetInvestorPortfolioRequest =
        GetInvestorPortfolioRequest.newBuilder().setInvestorId(investorId).build()

    /**
     * RESULT_OK succeeds with the same response, and each listed failure code gets its own
     * exception type. Any code not listed fails with SocialInternalException, which carries that
     * code's enum name.
     */
    private fun createPortfolioSingle(
        response: GetInvestorPortfolioResponse,
        investorId: Long
    ): Single<GetInvestorPortfolioResponse> =
        when (response.result) {
            // The response is already in hand, and fromCallable only delays handing it on until
            // subscription.
            Result.RESULT_OK ->
                Single.fromCallable { response }

            Result.RESULT_SOCIAL_UNAVAILABLE ->
                Single.error(SocialUnavailableException("getInvestorPortfolio"))

            Result.RESULT_PROVIDER_DOES_NOT_EXIST ->
                Single.error(ProviderDoesNotExistException(investorId))

            Result.RESULT_CANT_CHECK ->
                Single.error(
                    CannotCheckException(
                        "getInvestorPortfolio",
                        "Cannot connect to dailystats / xbong / xserver / person-service"
                    )
                )

            Result.RESULT_INVESTOR_IS_PRIVATE ->
                Single.error(InvestorIsPrivateException())

            Result.RESULT_INCALCULABLE ->
                Single.error(IncalculableException())

            Result.RESULT_NO_STATS ->
                Single.error(NoStatsException())

            else ->
                Single.error(SocialInternalException(response.result.name))
        }

    /**
     * The order matters: the result check runs before the mapping, so toPortfolioElements only
     * sees RESULT_OK responses. Inside the lambda the call takes the request type, so it resolves
     * on the lambda's receiver rather than this Long overload.
     */
    override fun getInvestorPortfolio(investorId: Long): Single<List<PortfolioElement>> =
        serviceProvider.withAuthorizedUnaryService(
            { portfolioRequest ->
                getInvestorPortfolio(portfolioRequest)
            },
            buildPortfolioRequest(investorId)
        )
            .flatMap { response ->
                createPortfolioSingle(response, investorId)
            }
            .map { response ->
                response.toPortfolioElements()
            }
}
