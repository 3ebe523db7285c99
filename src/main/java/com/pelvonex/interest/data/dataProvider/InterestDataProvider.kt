/*
 * Fetches interest data through authorized gRPC calls and turns the responses into domain models.
 * Each unary call builds a request and passes a stub method reference to the service provider. It
 * then runs the response's success and failed fields through throwIfBusinessError and maps the
 * result. The subscription wraps a streaming call in Resource values using the caller's
 * RetrySharedFlow, and maps only success payloads. Availability never throws: a missing flag is
 * logged as a warning, treated as false and reported to the backend feature-flag logger.
 */
package com.pelvonex.interest.data.dataProvider

import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.interest.data.mapper.toClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.data.mapper.toPayoutDetails
import com.pelvonex.interest.data.mapper.toPayoutHistoryWithSummary
import com.pelvonex.interest.data.service.IInterestServiceProvider
import com.pelvonex.interest.data.utils.throwIfBusinessError
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.interest.exception.InterestServiceBusinessError
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.RetrySharedFlow
import com.pelvonex.utils.coroutines.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestAvailabilityRequest
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutDetailsRequest
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutHistoryRequest
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.interest.v1.SubscribeClientInterestDetailsRequest

/**
 * Holds no state beyond its three injected collaborators, so every call goes back to the service
 * provider.
 */
internal class InterestDataProvider @Inject constructor(
    private val interestServiceProvider: IInterestServiceProvider,
    private val logger: ILogger,
    private val logBackendFeatureFlagsUseCase: ILogBackendFeatureFlagsUseCase,
) : IInterestDataProvider {

    /**
     * interestDate is copied into the request unchanged. Nothing is caught here, so exceptions
     * from the call or from the business-error check reach the caller.
     */
    override suspend fun getInterestPayoutDetails(interestDate: Long): PayoutDetails {
        val response = interestServiceProvider.withAuthorizedUnaryService(
            InterestServiceGrpcKt.InterestServiceCoroutineStub::getInterestPayoutDetails,
            GetInterestPayoutDetailsRequest.newBuilder()
                .setInterestDate(interestDate)
                .build(),
        )
        // Business errors are handled before mapping, so toPayoutDetails only receives the result
        // of throwIfBusinessError.
        val dto = response.let { throwIfBusinessError(it.success, it.hasFailed(), it.failed.toString()) }

        return dto.toPayoutDetails()
    }

    /**
     * Success is first widened to a nullable payload so that Loading and Error pass through the
     * first when unchanged. The second when rebuilds each case with the non-null type, and
     * mapNotNull drops the null. An exception from throwIfBusinessError inside the Success branch
     * goes to the collector instead of becoming Resource.Error.
     */
    override fun subscribeClientInterestDetails(retrySharedFlow: RetrySharedFlow): Flow<Resource<ClientInterestDetailsOrFreeFunds>> {
        return interestServiceProvider.withAuthorizedStreamServiceWithResource(
            InterestServiceGrpcKt.InterestServiceCoroutineStub::subscribeClientInterestDetails,
            SubscribeClientInterestDetailsRequest.getDefaultInstance(),
            retrySharedFlow = retrySharedFlow,
        ).mapNotNull { resource ->
            val mapped: Resource<ClientInterestDetailsOrFreeFunds?> = when (resource) {
                is Resource.Success -> Resource.Success(
                    throwIfBusinessError(
                        resource.data.success,
                        resource.data.hasFailed(),
                        resource.data.failed.toString(),
                    ).toClientInterestDetailsOrFreeFunds(),
                )

                is Resource.Loading -> resource
                is Resource.Error -> resource
            }
            // A success without details is dropped from the flow
            when (mapped) {
                is Resource.Error -> Resource.Error(mapped.error)
                Resource.Loading -> Resource.Loading
                is Resource.Success -> mapped.data?.let { Resource.Success(it) }
            }
        }
    }

    /**
     * Same pattern as getInterestPayoutDetails, but the request takes no parameters.
     */
    override suspend fun getInterestPayoutHistory(): PayoutHistoryWithSummary {
        val response = interestServiceProvider.withAuthorizedUnaryService(
            InterestServiceGrpcKt.InterestServiceCoroutineStub::getInterestPayoutHistory,
            GetInterestPayoutHistoryRequest.getDefaultInstance(),
        )
        val dto = response.let { throwIfBusinessError(it.success, it.hasFailed(), it.failed.toString()) }

        return dto.toPayoutHistoryWithSummary()
    }

    override suspend fun getInterestAvailability(): Boolean {
        val availability = interestServiceProvider.withAuthorizedUnaryService(
            InterestServiceGrpcKt.InterestServiceCoroutineStub::getInterestAvailability,
            GetInterestAvailabilityRequest.getDefaultInstance(),
        )
        // hasIsAvailable tells an unset field apart from an explicit false. For example, if only
        // failed is set, its text is logged and false is returned; if neither is set, the fixed
        // message is logged instead.
        val isAvailable = if (availability.hasIsAvailable()) {
            availability.isAvailable
        } else {
            val errorDetails = if (availability.hasFailed()) {
                availability.failed.toString()
            } else {
                "Missing both isAvailable and failed"
            }
            // Only logs and does not throw, so the caller still gets a Boolean.
            logger.logWarningException(InterestServiceBusinessError(errorDetails))
            false
        }

        // Runs on both branches, so a fallback false is reported just like a real answer from the
        // service.
        logBackendFeatureFlagsUseCase.logAvailability(mapOf(Feature.INTEREST to isAvailable))
        return isAvailable
    }
}
