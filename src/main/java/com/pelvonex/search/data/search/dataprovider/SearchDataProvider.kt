/*
 * Runs an instrument search against the remote service and turns its reply into domain results or
 * a typed exception. The query is wrapped in a request and sent through the service provider's
 * authorized unary call with the caller's executor. A success reply is mapped entry by entry with
 * toInstrumentResult.
 */
package com.pelvonex.search.data.search.dataprovider

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.search.data.search.mapper.toInstrumentResult
import com.pelvonex.search.data.service.IInstrumentSearchServiceProvider
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.search.exception.QueryTooLongException
import com.pelvonex.search.exception.QueryTooShortException
import com.pelvonex.search.exception.UnknownInstrumentSearchException
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchErrorCode
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchRequest

internal class SearchDataProvider @Inject constructor(
    private val serviceProvider: IInstrumentSearchServiceProvider,
) : ISearchDataProvider {

    override suspend fun search(
        query: String,
        executor: IpaxExecutor,
    ): List<InstrumentResult> {
        val request = SearchRequest.newBuilder()
            .setQuery(query)
            .build()

        // The provider gets the stub's search method reference and the executor, not a stub; any
        // exception it throws is not caught here.
        val response = serviceProvider.withAuthorizedUnaryService(
            InstrumentSearchServiceCoroutineStub::search,
            request,
            executor,
        )

        // Without a success reply, the error reply's code chooses the exception; an empty
        // instruments list gives an empty result.
        return if (response.hasSuccessResponse()) {
            response.successResponse.instrumentsList.map { it.toInstrumentResult() }
        } else {
            when (response.errorResponse.errorCode) {
                SearchErrorCode.SEARCH_ERROR_CODE_QUERY_TO_SHORT ->
                    throw QueryTooShortException(
                        msg = response.errorResponse.message,
                    )

                SearchErrorCode.SEARCH_ERROR_CODE_QUERY_TO_LONG ->
                    throw QueryTooLongException(
                        msg = response.errorResponse.message,
                    )

                // Unset, unrecognized or null codes fall through to the generic exception below.
                SearchErrorCode.SEARCH_ERROR_CODE_NOT_SET,
                SearchErrorCode.UNRECOGNIZED,
                null,
                -> Unit
            }

            // Reached only for codes the when does not throw on; the fallback text covers a null
            // message.
            throw UnknownInstrumentSearchException(
                msg = response.errorResponse.message ?: "Unknown error",
            )
        }
    }
}
