/*
 * Opens save aggregator streams over an authorized stub and turns them into Resource streams. The
 * raw path creates the stub inside a cold flow, hands it to the caller's method, and then applies
 * the base class's auth-error retry. The Resource path adds a starting Loading and a
 * strategy-driven error-and-retry step on top of that. The same grpcUseCase is passed to the base
 * class and also decides here whether a failed attempt is retried.
 */
package com.pelvonex.save.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.retryWithCounterFiltered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpcKt.SaveAggregatorServiceCoroutineStub
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class SaveServiceProvider @Inject constructor(
        private val getAuthorizedService: GetAuthorizedService<SaveAggregatorServiceCoroutineStub>,
        private val grpcUseCase: IGrpcUseCase,
        ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<SaveAggregatorServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase
), ISaveServiceProvider {

    // Wraps values in Resource.Success; on failure emits Resource.Error and,
    // when the strategy allows another attempt, Resource.Loading before retrying.
    private fun <ResponseModel> Flow<ResponseModel>.retryRecoverableWithResource(
            strategy: RetryStrategy = RetryStrategy.Infinite
    ) = retryWithCounterFiltered(map<ResponseModel, Resource<ResponseModel>> { Resource.Success(it) },
            filterPredicate = { it is Resource.Success },
            predicate = { collector, error, retryAttempt ->
                collector.emit(Resource.Error(error))
                when (grpcUseCase.retryWithStrategy(error, retryAttempt, strategy)) {
                    // Loading is emitted only after the Error for the same failure, so collectors
                    // see Error and then Loading before the next attempt, while any other verdict
                    // stops retrying after the Error alone.
                    true -> {
                        collector.emit(Resource.Loading)
                        true
                    }
                    else -> false
                }
            }
    )

    override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(method: SaveAggregatorServiceCoroutineStub.(RequestModel) -> Flow<ResponseModel>, requestModel: RequestModel, executor: IpaxExecutor, logAdditions: Map<String, Any?>?): Flow<ResponseModel> {
        return flow {
            // The stub is built inside the flow block, so every new collection of this flow asks
            // for a freshly authorized stub.
            val stub = getAuthorizedService.createAuthorizedStub(executor, logAdditions)
            emitAll(method(stub, requestModel))
        }.retryAuthError(executor)
    }

    override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamServiceWithResource(
            method: SaveAggregatorServiceCoroutineStub.(RequestModel) -> Flow<ResponseModel>,
            requestModel: RequestModel,
            executor: IpaxExecutor,
            logAdditions: Map<String, Any?>?
    ): Flow<Resource<ResponseModel>> {
        // The strategy here is the default Infinite, so whether another attempt happens is left to
        // grpcUseCase.retryWithStrategy, and onStart emits Loading before any stub is created.
        return withAuthorizedStreamService(method, requestModel, executor, logAdditions)
                .retryRecoverableWithResource()
                .onStart { emit(Resource.Loading) }
    }
}
