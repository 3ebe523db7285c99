/*
 * Fetches the self-trade feature flags in one suspending call. It builds an empty request and
 * sends it through the provider's authorized unary call to the stub's getFeatureFlags. The mapper
 * then turns the response into the datastore model. Between these steps the code suspends twice,
 * once for the gRPC reply and once for the login lookup.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service.provider

import com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel
import com.pelvonex.featuresenabled.data.selfTrade.service.ISelfTradeFeatureFlagServiceProvider
import com.pelvonex.featuresenabled.data.selfTrade.service.mapper.MapToSelfTradeFeatureAvailabilityDataStoreModel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsRequest

class SelfTradeFeaturesDataProvider @Inject constructor(
  private val serviceProvider: ISelfTradeFeatureFlagServiceProvider,
  private val mapToSelfTradeFeatureAvailabilityDataStoreModel: MapToSelfTradeFeatureAvailabilityDataStoreModel,
) : ISelfTradeFeaturesDataProvider {

  override suspend fun getFeatureFlags(): SelfTradeFeatureAvailabilityDataStoreModel {
    // No fields are set, so the request is the builder's default instance.
    val request = GetFeatureFlagsRequest.newBuilder().build()
    // The stub method reference and the request go to the provider, which runs the call on an
    // authorized stub. Only a returned response reaches the mapper, and any exception propagates
    // to the caller.
    return serviceProvider.withAuthorizedUnaryService(FeatureFlagServiceCoroutineStub::getFeatureFlags, request)
      .let { mapToSelfTradeFeatureAvailabilityDataStoreModel.map(it) }
  }
}
