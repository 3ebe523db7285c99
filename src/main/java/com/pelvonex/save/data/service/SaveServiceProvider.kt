package com.pelvonex.save.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.retryWithCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpcKt.SaveAggregatorServiceCoroutineStub
import javax.inject.Singleton

@Singleton
class SaveServiceProvider(
        private val getAuthorizedService: GetAuthorizedService,
        private val grpcUseCase: IGrpcUseCase,
        ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<SaveAggregatorServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase
), ISaveServiceProvider {

    // Wraps values in Resource.Success; on failure emits Resource.Error and,
    // when the strategy allows another attempt, Resource.Loading before retrying.
    private fun Flow<Any>.retryRecoverableWithResource(
            strategy: RetryStrategy = RetryStrategy.Infinite
    ) = retryWithCondition(map<Any, Resource<Any>> { Resource.Success(it) },
            predicate = { it is Resource.Success },
            retryBlock = { error, retryAttempt ->
                emit(Resource.Error(error))
                when (grpcUseCase.retryWithStrategy(error, retryAttempt, strategy)) {
                    // Loading is emitted only when another attempt follows. Each retried failure
                    // reaches consumers as Error then Loading.
                    true -> {
                        emit(Resource.Loading)
                        true
                    }
                    else -> false
                }
            }
    )

    override fun withAuthorizedStreamService(method: (SaveAggregatorServiceCoroutineStub, Any) -> Flow<Any>, requestModel: Any, executor: IpaxExecutor, logAdditions: Map<String, Any?>?): Flow<Any> {
        return flow {
            // The stub is built inside the flow, so every new collection, including a retry, gets
            // a freshly authorized stub.
            val stub = getAuthorizedService.createAuthorizedStub(executor, logAdditions)
            emitAll(method(stub, requestModel))
        }.retryAuthError(executor)
    }

    override fun withAuthorizedStreamServiceWithResource(
            method: (SaveAggregatorServiceCoroutineStub, Any) -> Flow<Any>,
            requestModel: Any,
            executor: IpaxExecutor,
            logAdditions: Map<String, Any?>?
    ): Flow<Resource<Any>> {
        // Order matters. Auth errors are retried inside withAuthorizedStreamService, and other
        // failures use the default Infinite strategy. onStart comes last, so Loading precedes even
        // the first attempt.
        return withAuthorizedStreamService(method, requestModel, executor, logAdditions)
                .retryRecoverableWithResource()
                .onStart { emit(Resource.Loading) }
    }
}
