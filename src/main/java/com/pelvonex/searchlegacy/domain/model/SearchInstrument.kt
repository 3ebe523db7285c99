package com.pelvonex.searchlegacy.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass

/**
 * [legacyId] - legacy identifier
 * [id] - instrument id
 * [name] - instrument name
 * [displayName] - name for display
 * [category] - category name
 * [subAssetClass] - Trading sub-asset class
 * [assetClass] - Trading asset class
 * [description] - Instrument long description
 * [assetClassLabel] - asset class label
 * [tags] - Multiple tags in one String
 * [isCloseOnly] - instrument available to only close position
 * [friendlyName] - instrument friendly name
 * [friendlyDescription] - instrument long description from friendly names
 */
data class SearchInstrument(
    val legacyId: String,
    val id: Int,
    val name: String,
    val displayName: String,
    val category: String,
    val subAssetClass: SubAssetClass,
    val assetClass: AssetClass,
    val description: String,
    val assetClassLabel: String,
    val tags: String,
    val isCloseOnly: Boolean,
    val friendlyName: String,
    val friendlyDescription: String
)
