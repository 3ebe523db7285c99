/*
 * Converts search service instrument messages into domain results and translates the two service
 * enums into domain enums. Id, logo, ticker, name and description are copied as they are. Type and
 * display asset class go through private mappers that reject unset or unrecognized values.
 */
package com.pelvonex.search.data.search.mapper

import com.pelvonex.search.domain.model.DisplayAssetClass
import com.pelvonex.search.domain.model.InstrumentResult
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.Instrument
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentType
import com.pelvonex.search.domain.model.InstrumentType as DomainInstrumentType
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.DisplayAssetClass as ProtoDisplayAssetClass

/**
 * The search data provider calls this once per instrument. An IllegalArgumentException from either
 * enum mapper stops the whole map, so one bad entry fails the entire result list.
 */
fun Instrument.toInstrumentResult(): InstrumentResult =
    InstrumentResult(
        id = id,
        type = type.toDomainInstrumentType(),
        logoUrl = logoUrl,
        ticker = ticker,
        displayName = displayName,
        displayAssetClass = displayAssetClass.toDomainDisplayAssetClass(),
        description = description,
    )

/**
 * Only cash, CFD and bond have domain counterparts; for example INSTRUMENT_TYPE_NOT_SET throws
 * instead of yielding a default.
 */
private fun InstrumentType.toDomainInstrumentType(): DomainInstrumentType =
    when (this) {
        InstrumentType.INSTRUMENT_TYPE_CASH -> DomainInstrumentType.CASH
        InstrumentType.INSTRUMENT_TYPE_CFD -> DomainInstrumentType.CFD
        InstrumentType.INSTRUMENT_TYPE_BOND -> DomainInstrumentType.BOND
        InstrumentType.INSTRUMENT_TYPE_NOT_SET,
        InstrumentType.UNRECOGNIZED,
            -> throw IllegalArgumentException("Unknown InstrumentType $this")
    }

private fun ProtoDisplayAssetClass.toDomainDisplayAssetClass(): DisplayAssetClass =
    when (this) {
        ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> DisplayAssetClass.STOCK
        ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> DisplayAssetClass.ETF
        ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> DisplayAssetClass.CFD
        ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> DisplayAssetClass.SYNTH
        ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> DisplayAssetClass.BONDS
        // Unset and unrecognized classes throw, and the message names the value.
        ProtoDisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET,
        ProtoDisplayAssetClass.UNRECOGNIZED,
            -> throw IllegalArgumentException("Unknown DisplayAssetClass $this")
    }
