/*
 * Maps the gRPC product type enum onto the domain ProductType one constant at a time. The
 * retirement variants IKE, IKZE, ISA and PEA lose their RETIREMENT prefix, and IP becomes
 * INVESTMENT_PLANS.
 */
package com.pelvonex.home.data.mapper

import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.domain.model.error.UnknownProductTypeException
import com.pelvonex.monitoring.logger.ILogger
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.ProductType as ProtoProductType
import javax.inject.Inject

internal class MapProductTypeToDomain @Inject constructor(
    private val logger: ILogger
) {
    fun mapProductType(
        productType: ProtoProductType
    ): ProductType? = when (productType) {
        ProtoProductType.PRODUCT_TYPE_MY_TRADES -> ProductType.MY_TRADES
        ProtoProductType.PRODUCT_TYPE_IP -> ProductType.INVESTMENT_PLANS
        ProtoProductType.PRODUCT_TYPE_INTERESTS -> ProductType.INTERESTS
        ProtoProductType.PRODUCT_TYPE_RETIREMENT_IKE -> ProductType.IKE
        ProtoProductType.PRODUCT_TYPE_RETIREMENT_IKZE -> ProductType.IKZE
        ProtoProductType.PRODUCT_TYPE_RETIREMENT_ISA -> ProductType.ISA
        ProtoProductType.PRODUCT_TYPE_RETIREMENT_PEA -> ProductType.PEA
        ProtoProductType.PRODUCT_TYPE_HISTORY -> ProductType.HISTORY
        // NOT_SET and UNRECOGNIZED have no domain counterpart, so they are logged and return null,
        // which makes mapTile discard the whole tile. The when has no else branch, so a constant
        // added to the proto enum stops compilation until it is mapped here.
        ProtoProductType.PRODUCT_TYPE_NOT_SET,
        ProtoProductType.UNRECOGNIZED -> {
            logger
                .e(
                    UnknownProductTypeException("Unknown product type: $productType")
                )
            null
        }
    }
}
