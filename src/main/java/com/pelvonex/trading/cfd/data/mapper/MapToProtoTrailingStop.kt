/*
 * Builds a TrailingStopInput whose offset is a gRPC Price. For the Pips variant, the pip count and
 * the instrument's pips settings go to IGetTrailingStopOffset. The result is converted with toLong
 * and sent with scale 0, so the offset travels as a whole number with no decimal places. The pips
 * settings come from GetStopLossInput, which fetches them before calling here.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.trading.cfd.domain.model.stoploss.TrailingStop
import com.pelvonex.trading.legacy.IGetTrailingStopOffset
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Price
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.TrailingStopInput

internal class MapToProtoTrailingStop @Inject constructor(private val getTrailingStopOffset: IGetTrailingStopOffset) {

    fun toProtoTrailingStop(trailingStop: TrailingStop, pipsSettings: PipsSettings) =
        TrailingStopInput.newBuilder()
            .also { builder ->
                when (trailingStop) {
                    is TrailingStop.Pips ->
                        builder.setOffset(
                            Price.newBuilder()
                                .setValue(
                                    getTrailingStopOffset.getTrailingStopOffset(
                                        trailingStop.pips,
                                        pipsSettings
                                    ).toLong()
                                )
                                .setScale(0)
                                .build()
                        )
                }
            }
            .build()
}
