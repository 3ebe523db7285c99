/*
 * Maps a gRPC instrument to the domain Instrument, copying fields unchanged apart from the asset
 * class.
 */
package com.pelvonex.social.data.activity.mapper

import com.pelvonex.social.domain.model.common.Instrument
import com.pelvonex.social.grpc.v1.Instrument as GrpcInstrument

/**
 * Every space in the asset class becomes a hyphen, e.g. "a b" turns into "a-b".
 */
fun GrpcInstrument.toInstrument() = Instrument(
    instrumentId = instrumentId,
    displayName = displayName,
    precision = precision,
    isInOffer = isInOffer,
    isCurrencyVisible = isCurrencyVisible,
    isCfdSyntax = isCfdSyntax,
    ticker = ticker,
    assetClass = businessAssetClass.replace(' ', '-')
)
