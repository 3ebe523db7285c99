/*
 * Converts a gRPC size, which holds either a money amount or a volume, into the matching domain
 * size.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.Size

class SizeMapper @Inject constructor() {

    fun mapSize(size: Size): com.pelvonex.trading.cashorderconfirmation.domain.model.Size = when (size.valueCase) {
        // For 12345, dividing by 100 gives 123.45, and roundToCentsHalfUp is then applied;
        // division by 100 always terminates, so divide needs no rounding mode.
        Size.ValueCase.AMOUNT -> size.amount.let { amount ->
            com.pelvonex.trading.cashorderconfirmation.domain.model.Size.Amount(
                // the amount value arrives multiplied by 100
                value = BigDecimal(amount.value).divide(BigDecimal(100)).roundToCentsHalfUp(),
                currency = amount.currency,
            )
        }
        // Volume is rebuilt from its unscaled value and scale, so 15 with scale 1 gives 1.5.
        Size.ValueCase.VOLUME -> size.volume.let { volume ->
            com.pelvonex.trading.cashorderconfirmation.domain.model.Size.Volume(
                value = BigDecimal.valueOf(volume.value, volume.scale),
            )
        }
        // An unset or null case throws IllegalStateException.
        Size.ValueCase.VALUE_NOT_SET, null -> error("Size value not set")
    }
}
