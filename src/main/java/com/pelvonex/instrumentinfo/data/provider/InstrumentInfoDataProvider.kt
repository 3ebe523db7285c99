/*
 * Fetches instrument information from a gRPC service. Each call builds its request with the
 * request factory and sends it through the service provider's authorized unary or stream helper.
 * Each unary response holds one of a success or an error case. The private unwrap extensions
 * return the success payload or throw: a typed exception for the error case, and NotSetException
 * when no case is set. The session type subscription skips unwrapping and maps each streamed event
 * to its session type. The class keeps no state beyond its two injected dependencies.
 */
package com.pelvonex.instrumentinfo.data.provider

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.exception.response.ContentResponseException
import com.pelvonex.instrumentinfo.data.exception.response.ContentTypesResponseException
import com.pelvonex.instrumentinfo.data.exception.response.EmptyContentException
import com.pelvonex.instrumentinfo.data.exception.response.HeaderDataResponseException
import com.pelvonex.instrumentinfo.data.service.IInstrumentInfoServiceProvider
import com.pelvonex.instrumentinfo.data.service.request.InstrumentInfoRequestFactory
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentErrorResponse
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentResponse
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypes
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesResponse
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderResponse
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderSuccessResponse
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SessionType

class InstrumentInfoDataProvider @Inject constructor(
    private val serviceProvider: IInstrumentInfoServiceProvider,
    private val requestFactory: InstrumentInfoRequestFactory
) {

    /**
     * An unavailable-content error becomes EmptyContentException, which keeps "no content" apart
     * from other failures. Any other error is wrapped with the whole error message in
     * ContentResponseException.
     */
    private fun InstrumentInfoContentErrorResponse.toContentException(): Throwable {
        if (hasUnavailableContentError()) return EmptyContentException()
        return ContentResponseException(this)
    }

    /**
     * Both RESPONSE_NOT_SET and a null case throw NotSetException. A caller therefore gets either
     * the success payload or an exception, never a partial response.
     */
    private fun InstrumentInfoContentResponse.unwrapContent(): InstrumentInfoContent {
        return when (responseCase) {
            InstrumentInfoContentResponse.ResponseCase.SUCCESS -> success
            InstrumentInfoContentResponse.ResponseCase.ERROR -> throw error.toContentException()
            InstrumentInfoContentResponse.ResponseCase.RESPONSE_NOT_SET -> throw NotSetException("Content response not set")
            null -> throw NotSetException("Content response not set")
        }
    }

    /**
     * Unlike content, every error case here becomes ContentTypesResponseException, with no
     * separate empty-content exception.
     */
    private fun InstrumentInfoContentTypesResponse.unwrapContentTypes(): InstrumentInfoContentTypes {
        return when (responseCase) {
            InstrumentInfoContentTypesResponse.ResponseCase.SUCCESS -> success
            InstrumentInfoContentTypesResponse.ResponseCase.ERROR -> throw ContentTypesResponseException(error)
            InstrumentInfoContentTypesResponse.ResponseCase.RESPONSE_NOT_SET -> throw NotSetException("Content types response not set")
            null -> throw NotSetException("Content types response not set")
        }
    }

    /**
     * Follows the same pattern as content types: any error is wrapped in
     * HeaderDataResponseException and an unset case throws NotSetException.
     */
    private fun InstrumentInfoHeaderResponse.unwrapHeader(): InstrumentInfoHeaderSuccessResponse {
        return when (responseCase) {
            InstrumentInfoHeaderResponse.ResponseCase.SUCCESS -> success
            InstrumentInfoHeaderResponse.ResponseCase.ERROR -> throw HeaderDataResponseException(error)
            InstrumentInfoHeaderResponse.ResponseCase.RESPONSE_NOT_SET -> throw NotSetException("Header data response not set")
            null -> throw NotSetException("Header data response not set")
        }
    }

    /**
     * The request is built before the call, and the response is unwrapped after it. A server error
     * therefore reaches the caller as an exception thrown from this suspend function, not as a
     * returned value.
     */
    suspend fun getContent(instrumentId: Int, contentType: InstrumentInfoContentType): InstrumentInfoContent {
        return serviceProvider
            .withAuthorizedUnaryService(
                method = InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub::getInstrumentInfoContent,
                requestModel = requestFactory.getInstrumentInfoContentRequest(instrumentId, contentType)
            )
            .unwrapContent()
    }

    /**
     * Calls the content types method and unwraps the result through unwrapContentTypes.
     */
    suspend fun getContentTypes(instrumentId: Int): InstrumentInfoContentTypes {
        return serviceProvider
            .withAuthorizedUnaryService(
                method = InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub::getInstrumentInfoContentTypes,
                requestModel = requestFactory.getInstrumentInfoContentTypesRequest(instrumentId)
            )
            .unwrapContentTypes()
    }

    /**
     * Calls the header method and unwraps the result through unwrapHeader.
     */
    suspend fun getHeader(instrumentId: Int): InstrumentInfoHeaderSuccessResponse {
        return serviceProvider
            .withAuthorizedUnaryService(
                method = InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub::getInstrumentInfoHeader,
                requestModel = requestFactory.getInstrumentInfoHeaderRequest(instrumentId)
            )
            .unwrapHeader()
    }

    /**
     * Returns a Flow instead of suspending, and maps each streamed event straight to its
     * sessionType field. Unlike the unary calls, events are not checked here for error or unset
     * cases.
     */
    fun subscribeSessionType(instrumentId: Int): Flow<SessionType> {
        return serviceProvider
            .withAuthorizedStreamService(
                method = InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub::subscribeToInstrumentInfoSessionTypeEvents,
                requestModel = requestFactory.getSubscribeSessionTypeRequest(instrumentId)
            )
            .map { it.sessionType }
    }
}
