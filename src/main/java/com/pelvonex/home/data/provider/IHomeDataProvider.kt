/*
 * Declares the contract for streaming home tile responses, each wrapped in a GrpcResponse.
 */
package com.pelvonex.home.data.provider

import com.pelvonex.backend.ipax.domain.GrpcResponse
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.SubscribeTilesResponse

internal interface IHomeDataProvider {
    fun subscribeTiles(): Flow<GrpcResponse<SubscribeTilesResponse>>
}
