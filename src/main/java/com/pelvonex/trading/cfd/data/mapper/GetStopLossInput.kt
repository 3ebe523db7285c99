/*
 * Turns an optional domain stop loss into an optional gRPC StopLossInput wrapped in a Single. The
 * price value is always set through MapToProtoPrice. A trailing stop also needs the instrument's
 * pips settings, fetched from IGetPipsSettings, before MapToProtoTrailingStop can build its
 * offset.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import com.pelvonex.instruments.IGetPipsSettings
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.StopLossInput

internal class GetStopLossInput @Inject constructor(
    private val mapToProtoPrice: MapToProtoPrice,
    private val mapToProtoTrailingStop: MapToProtoTrailingStop,
    private val getPipsSettings: IGetPipsSettings
) {

    /**
     * There are three outcomes: a null loss gives Optional.empty, a loss without a trailing stop
     * carries only its price, and a loss with a trailing stop carries its price plus an offset.
     */
    fun createStopLossInput(
        instrumentId: Int,
        loss: StopLoss?,
    ): Single<Optional<StopLossInput>> = when {
        // A trailing stop can only be mapped once the instrument's pips settings are known
        loss?.trailingStop != null -> getPipsSettings.getPipsSettings(instrumentId).map { pipsSettings ->
            Optional.of(
                StopLossInput.newBuilder()
                    .apply { applyValue(loss.value) }
                    .setTrailingStop(
                        mapToProtoTrailingStop.toProtoTrailingStop(
                            loss.trailingStop,
                            pipsSettings
                        ))
                    .build()
            )
        }
        // fromCallable defers the build until subscription, so this branch stays as lazy as the
        // trailing-stop branch.
        loss != null -> Single.fromCallable {
            Optional.of(
                StopLossInput.newBuilder()
                    .apply { applyValue(loss.value) }
                    .build()
            )
        }
        else -> Single.fromCallable { Optional.empty<StopLossInput>() }
    }

    private fun StopLossInput.Builder.applyValue(value: StopLoss.Value) {
        when (value) {
            is StopLoss.Value.Price -> setPrice(mapToProtoPrice.toProtoPrice(value.price))
        }
    }
}
