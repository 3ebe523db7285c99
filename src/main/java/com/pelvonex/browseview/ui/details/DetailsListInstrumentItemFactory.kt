/*
 * Turns an instrument list state into list items for the details screen. buildItems pairs each
 * instrument with its logo URL by index, converts the pair through TradingInstrumentBasicProvider,
 * and checks whether its legacy id is among the saved group ids. createListItem copies the fields
 * into a DetailsListInstrumentItem.
 */
package com.pelvonex.browseview.ui.details

import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import com.pelvonex.xui.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DetailsListInstrumentItemFactory @Inject constructor(
    private val instrumentBasicProvider: TradingInstrumentBasicProvider
) {
    fun buildItems(
        state: InstrumentListState,
        urls: List<String?>,
        savedInstrumentIds: List<String>
    ): List<DetailsListInstrumentItem> {
        // zip stops at the shorter list, so an instrument without a matching URL entry is dropped;
        // a null URL becomes an empty string.
        return state.instruments.zip(urls).map { (stateInstrument, logoUri) ->
            instrumentBasicProvider.create(stateInstrument, logoUri.orEmpty())
        }.map { instrument ->
            createListItem(instrument, savedInstrumentIds.contains(instrument.legacyInstrumentId))
        }
    }

    /**
     * Each item starts with one-element id lists and showDescription true, which the view model's
     * merge step may combine. The group icon is R.drawable.Q when the legacy id is saved,
     * otherwise R.drawable.P.
     */
    private fun createListItem(
        instrumentBasicItem: TradingInstrumentBasic,
        isAddedToGroup: Boolean
    ): DetailsListInstrumentItem =
        DetailsListInstrumentItem(
            legacyInstrumentIds = listOf(instrumentBasicItem.legacyInstrumentId),
            instrumentIds = listOf(instrumentBasicItem.instrumentId),
            name = instrumentBasicItem.name,
            friendlyName = instrumentBasicItem.friendlyName,
            nameColorAttr = instrumentBasicItem.nameColorAttr,
            assetClassName = instrumentBasicItem.assetClassName,
            friendlyDescription = instrumentBasicItem.friendlyDescription,
            showDescription = true,
            isOnline = instrumentBasicItem.isOnline,
            logoUrl = instrumentBasicItem.logoUrl,
            opacity = instrumentBasicItem.opacity,
            addToGroupIcon = if (isAddedToGroup) R.drawable.Q else R.drawable.P,
            category = instrumentBasicItem.category
        )
}
