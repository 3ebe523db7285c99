/*
 * Streams the save summary from a gRPC call and turns each successful payload into the domain
 * model. Loading and Error states pass through unchanged. The build-type flag is forwarded to the
 * mapper.
 */
package com.pelvonex.save.data.dataProvider

import com.pelvonex.save.data.mapper.toSaveConfigurationOrSummary
import com.pelvonex.save.data.service.ISaveServiceProvider
import com.pelvonex.save.domain.model.SaveConfigurationOrSummary
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SubscribeSaveSummaryRequest
import javax.inject.Inject

class SaveDataProvider @Inject constructor(
    private val serviceProvider: ISaveServiceProvider,
    private val isRelease: IIsRelease
) : ISaveDataProvider {

    override fun subscribeSaveSummary(): Flow<Resource<SaveConfigurationOrSummary>> {
        // Opens the stream through the service provider, using the stub's subscribeSaveSummary
        // method and the default, empty request instance.
        return serviceProvider.withAuthorizedStreamServiceWithResource(
            method = SaveAggregatorServiceGrpcKt.SaveAggregatorServiceCoroutineStub::subscribeSaveSummary,
            requestModel = SubscribeSaveSummaryRequest.getDefaultInstance(),
        ).map { resource ->
            when (resource) {
                is Resource.Success -> {
                    // isRelease() is called again for every successful emission, and its result is
                    // passed to the mapper with that item.
                    Resource.Success(resource.data.toSaveConfigurationOrSummary(isRelease()))
                }

                is Resource.Loading,
                is Resource.Error -> resource
            }
        }
    }
}
