/*
 * Contract for converting the gRPC portfolio-position enums into the app's domain enums for
 * position side, session type and cost allocation method. Data-layer code can depend on this
 * interface rather than on the internal mapper classes that implement each conversion.
 */
package com.pelvonex.portfolio.openPositions.data.mapper

import com.pelvonex.portfolio.common.domain.model.PositionSide
import com.pelvonex.portfolio.common.domain.model.SessionType
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CostAllocationMethod as GrpcCostAllocationMethod
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionSide as GrpcPositionSide
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SessionType as GrpcSessionType

interface IOpenPositionsMapper {

    fun mapPositionSide(
        positionSide: GrpcPositionSide
    ): PositionSide

    fun mapSessionType(
        sessionType: GrpcSessionType
    ): SessionType

    fun mapCostAllocationMethod(
        costAllocationMethod: GrpcCostAllocationMethod
    ): CostAllocationMethod
}
