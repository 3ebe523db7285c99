/*
 * Fetches one investor's profile header by id, checks the service result, and then maps an OK
 * response to InvestorDetails.
 */
package com.pelvonex.social.data.profile.details.dataprovider

import com.pelvonex.social.data.profile.details.mapper.toInvestorDetails
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.investor.InvestorDetails
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetInvestorDetailsRequest
import com.pelvonex.social.grpc.v1.GetInvestorDetailsResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class InvestorDetailsDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IInvestorDetailsDataProvider {

    /**
     * The id goes into the request and, for a missing provider, into the exception. map runs only
     * after toSingle has passed the response, so error responses never reach toInvestorDetails.
     */
    override fun fetchInvestorDetails(investorId: Long): Single<InvestorDetails> =
        serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getInvestorDetails,
            GetInvestorDetailsRequest.newBuilder().setInvestorId(investorId).build()
        )
            .flatMap { response -> toSingle(response, investorId) }
            .map { it.toInvestorDetails() }

    /**
     * Example: for id 42, RESULT_INVESTOR_IS_PRIVATE becomes InvestorIsPrivateException and
     * RESULT_PROVIDER_DOES_NOT_EXIST becomes ProviderDoesNotExistException(42). Results not listed
     * give SocialInternalException with the result's name.
     */
    private fun toSingle(response: GetInvestorDetailsResponse, investorId: Long): Single<GetInvestorDetailsResponse> =
        when (response.result) {
            Result.RESULT_OK -> Single.just(response)
            Result.RESULT_PROVIDER_DOES_NOT_EXIST -> Single.error(ProviderDoesNotExistException(investorId))
            Result.RESULT_INVESTOR_IS_PRIVATE -> Single.error(InvestorIsPrivateException())
            // The exception names the call getInvestorDetails, as the other providers name theirs.
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("getInvestorDetails"))
            else -> Single.error(SocialInternalException(response.result.name))
        }
}
