/*
 * Wraps the activation-status gRPC service for the data layer. It turns a server stream of status
 * updates into domain VerificationStatusChange values, and it makes one unary call with no result.
 * Both calls go through the injected provider's authorized stream and unary wrappers, which
 * receive a stub method and a request model.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush

import javax.inject.Inject
import com.google.protobuf.Empty
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.activationStatusPush.IActivationStatusPushServiceProvider
import com.pelvonex.onboardingCommon.data.data.toVerificationStatusChange
import com.pelvonex.onboardingCommon.data.data.utils.throwFourthlineCommonError
import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpcKt.ActivationStatusServiceCoroutineStub

class ActivationStatusPushDataProvider @Inject constructor(
    private val serviceProvider: IActivationStatusPushServiceProvider,
    private val requestFactory: IActivationFormServiceRequestFactory,
) : IActivationStatusPushDataProvider {

    override fun registerClientConnectionForStatusChanged(): Flow<VerificationStatusChange> {
        // The push request is built as soon as this method is called. Each streamed item's status
        // is passed to throwFourthlineCommonError before conversion, and mapNotNull drops items
        // whose conversion returns null.
        return serviceProvider.withAuthorizedStreamService(
            method = { request -> registerClientConnectionForStatusChange(request) },
            requestModel = requestFactory.buildActivationStatusPushRequest(),
        ).onEach { it.status.throwFourthlineCommonError() }
            .mapNotNull { it.toVerificationStatusChange() }
    }

    /**
     * The request is the empty protobuf default instance, and whatever the wrapper returns is
     * discarded.
     */
    override suspend fun changeIxsafenStudioCaseToInProgress() {
        serviceProvider.withAuthorizedUnaryService(
            method = ActivationStatusServiceCoroutineStub::changeIxsafenStudioCaseToInProgress,
            requestModel = Empty.getDefaultInstance()
        )
    }

}
