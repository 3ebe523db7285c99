/*
 * Implements IOpenPositionsMapper by handing each call straight to one injected single-purpose
 * converter, adding no logic of its own. The class holds no state beyond those three converters,
 * so calls need no order and can be made from any caller.
 */
package com.pelvonex.portfolio.openPositions.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.PositionSide
import com.pelvonex.portfolio.common.domain.model.SessionType
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CostAllocationMethod as GrpcCostAllocationMethod
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionSide as GrpcPositionSide
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SessionType as GrpcSessionType

internal class OpenPositionsMapper @Inject constructor(
    private val mapToCostAllocationMethod: MapToCostAllocationMethod,
    private val mapToPositionSide: MapToPositionSide,
    private val mapToSessionType: MapToSessionType
): IOpenPositionsMapper {

    override fun mapPositionSide(
        positionSide: GrpcPositionSide
    ): PositionSide {
        return mapToPositionSide(positionSide)
    }

    override fun mapSessionType(
        sessionType: GrpcSessionType
    ): SessionType  {
        return mapToSessionType(sessionType)
    }

    override fun mapCostAllocationMethod(
        costAllocationMethod: GrpcCostAllocationMethod
    ): CostAllocationMethod {
        return mapToCostAllocationMethod(costAllocationMethod)
    }

}
