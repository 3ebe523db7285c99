/*
 * Builds a domain CommissionContent from a gRPC Commission message. The percent always becomes a
 * formatted string. The minimum commission and the free-turnover promotion are converted only when
 * their has-checks pass, and are left null otherwise.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.CommissionContent
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.Commission

class MapCommissionToContent @Inject constructor(
    private val mapPriceToDomain: MapPriceToDomain,
    private val mapDoubleToBusinessString: MapDoubleToBusinessString
) {

    fun toCommissionContent(grpcCommission: Commission): CommissionContent {
        val percentText = mapDoubleToBusinessString.toBusinessString(grpcCommission.percent)
        // Protobuf message getters return a default instance when a field is unset, so this
        // has-check is what tells an absent minimum apart from a zero one.
        val minimumCommissionValue = if (grpcCommission.hasMinimumCommission()) {
            mapPriceToDomain.toValueWithUnit(grpcCommission.minimumCommission)
        } else {
            null
        }

        val promotion = if (grpcCommission.hasPromotion()) {
            // The limit is divided by 100 before formatting, so 2500.0 is formatted as 25.0. The
            // amount left is converted without scaling.
            CommissionContent.FreeCommissionPromotion(
                mapPriceToDomain.toValueWithUnit(grpcCommission.promotion.freeTurnoverLeft),
                mapDoubleToBusinessString.toBusinessString(grpcCommission.promotion.freeTurnoverLimit.div(100.0))
            )
        } else {
            null
        }
        return CommissionContent(
            percent = percentText,
            minimumCommission = minimumCommissionValue,
            freeCommissionPromotion = promotion
        )
    }
}
