/*
 * Searches investors through the authorized gRPC social service. The query becomes a request, the
 * response's result code is checked, and only an OK response is mapped to domain results. Any
 * other result code becomes an error named after that code.
 */
package com.pelvonex.social.data.leaderboard.leaders.search.dataprovider

import com.pelvonex.social.data.leaderboard.leaders.search.mapper.toInvestorResults
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.investor.InvestorResult
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import com.pelvonex.social.grpc.v1.SearchInvestorsRequest
import com.pelvonex.social.grpc.v1.SearchInvestorsResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class SearchInvestorsDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : ISearchInvestorsDataProvider {

    override fun search(query: String): Single<List<InvestorResult>> {
        return serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::searchInvestors,
            buildRequest(query)
        )
            .flatMap { response -> handleResponse(response) }
            .map(SearchInvestorsResponse::toInvestorResults)
    }

    /**
     * The query is sent as the username field, so the search matches on usernames.
     */
    private fun buildRequest(username: String): SearchInvestorsRequest {
        return SearchInvestorsRequest
            .newBuilder()
            .setUsername(username)
            .build()
    }

    private fun handleResponse(response: SearchInvestorsResponse): Single<SearchInvestorsResponse> {
        // A non-OK result fails the Single with a SocialInternalException carrying the enum
        // constant's name, so the mapping step after flatMap never sees that response.
        return when (response.result) {
            Result.RESULT_OK -> Single.fromCallable { passResponse(response) }
            else -> Single.error(SocialInternalException(response.result.name))
        }
    }

    /**
     * Returns the same response object unchanged.
     */
    private fun passResponse(response: SearchInvestorsResponse): SearchInvestorsResponse {
        return response
    }
}
