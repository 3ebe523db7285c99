/*
 * Injectable, stateless converter from the gRPC cost allocation method to the domain
 * CostAllocationMethod, exposed as operator invoke so a holder calls it like a function, e.g.
 * mapToCostAllocationMethod(value).
 */
package com.pelvonex.portfolio.openPositions.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CostAllocationMethod as GrpcCostAllocationMethod

internal class MapToCostAllocationMethod @Inject constructor() {
    operator fun invoke(
        costAllocationMethod: GrpcCostAllocationMethod
    ): CostAllocationMethod {
        return when (costAllocationMethod) {
            GrpcCostAllocationMethod.MANUAL_SELECTION_MULTIPLE  -> CostAllocationMethod.MANUAL_SELECTION_MULTIPLE
            GrpcCostAllocationMethod.MANUAL_SELECTION_SINGLE    -> CostAllocationMethod.MANUAL_SELECTION_SINGLE
            GrpcCostAllocationMethod.FIFO                       -> CostAllocationMethod.FIFO
            // The proto default and UNRECOGNIZED, which protobuf Java enums use for numbers this
            // build doesn't know, both become UNKNOWN, so a new server value maps rather than
            // throws.
            GrpcCostAllocationMethod.UNKNOWN_COST_ALLOCATION_METHOD,
            GrpcCostAllocationMethod.UNRECOGNIZED               -> CostAllocationMethod.UNKNOWN
        }
    }
}
