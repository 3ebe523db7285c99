/*
 * Holds the display data for one instrument type row and maps a domain Instrument into it,
 * resolving the asset category label through the string formatter; every mapped item starts
 * unselected.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType.adapter

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter

data class InstrumentTypeItem(
    val legacyInstrumentId: String,
    val instrumentId: Int,
    val instrumentTicker: String,
    val assetCategoryName: String,
    val isSelected: Boolean,
    val category: String
)

/**
 * The category string goes both to assetClass.getNameRes for the label and, unchanged, into the
 * category field.
 */
fun Instrument.toInstrumentTypeItem(stringFormatter: IStringFormatter): InstrumentTypeItem =
    InstrumentTypeItem(
        legacyInstrumentId = code,
        instrumentId = instrumentId,
        instrumentTicker = name,
        assetCategoryName = stringFormatter.getString(assetClass.getNameRes(category)),
        isSelected = false,
        category = category
    )
