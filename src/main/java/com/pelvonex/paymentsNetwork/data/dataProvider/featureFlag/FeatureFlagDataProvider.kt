/*
 * Fetches the payments feature flags with one authorized unary gRPC call and returns them as the
 * domain PaymentsFeatureFlags model. The service provider runs the coroutine stub's
 * getFeatureFlags with an empty request from the request factory. The result goes through
 * mapPaymentsErrors, whose trailing lambda converts the response.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.featureFlag

import com.pelvonex.paymentsNetwork.data.mapper.toDomainFeatureFlags
import com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag.IFeatureFlagRequestFactory
import com.pelvonex.paymentsNetwork.data.service.featureFlag.IFeatureFlagServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.PaymentsFeatureFlags
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt
import javax.inject.Inject

internal class FeatureFlagDataProvider @Inject constructor(
    private val serviceProvider: IFeatureFlagServiceProvider,
    private val requestFactory: IFeatureFlagRequestFactory
) : IFeatureFlagDataProvider {
    override suspend fun getFeatureFlags(): PaymentsFeatureFlags {
        // The request is built inside the block, so each getFeatureFlags call builds a new one.
        return mapPaymentsErrors(block = {
            serviceProvider.withAuthorizedUnaryService(
                FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub::getFeatureFlags,
                requestFactory.buildEmptyRequest()
            )
        }) {
            it.toDomainFeatureFlags()
        }
    }
}
