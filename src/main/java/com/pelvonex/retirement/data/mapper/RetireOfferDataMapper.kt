/*
 * Converts the retirement-offer gRPC discover response into domain discover models, and maps the
 * domain account type to its proto enum for requests. toDiscoverData walks from sections to
 * subsections to instruments, and from collections to instruments, handing the one stringFormatter
 * down to the instrument step, where asset-class labels are resolved. Each proto enum maps to a
 * domain value or to null, and a null drops the enclosing item: a section with an unmapped button
 * width, a collection with an unmapped icon or color, or an instrument with an unmapped asset
 * class. Subsections are never dropped, though filtering can leave them with fewer instruments.
 */
package com.pelvonex.retirement.data.mapper

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.retirement.domain.model.discover.ButtonWidth
import com.pelvonex.retirement.domain.model.discover.Collection
import com.pelvonex.retirement.domain.model.discover.Color
import com.pelvonex.retirement.domain.model.discover.DiscoverData
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import com.pelvonex.retirement.domain.model.discover.DiscoverSubsection
import com.pelvonex.retirement.domain.model.discover.Icon
import com.pelvonex.retirement.domain.model.discover.Section as DiscoverSection
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Collection as CollectionProto
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.GetDiscoverDataResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Instrument
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireAccountType
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Section
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Subsection

/**
 * The when covers both domain values with no else branch, so a new RetirementAccountType value
 * will not compile until it is mapped here.
 */
fun RetirementAccountType.toRetireAccountType(): RetireAccountType = when (this) {
    RetirementAccountType.IKE -> RetireAccountType.RETIRE_ACCOUNT_TYPE_IKE
    RetirementAccountType.ISA -> RetireAccountType.RETIRE_ACCOUNT_TYPE_ISA
}

/**
 * Entries that fail to map are left out silently; if none map, the resulting list is simply empty.
 */
fun GetDiscoverDataResponse.toDiscoverData(stringFormatter: IStringFormatter): DiscoverData =
    DiscoverData(
        sections = sectionsList.mapNotNull { it.toDiscoverSection(stringFormatter) },
        collections = collectionsList.mapNotNull { it.toCollection(stringFormatter) }
    )

/**
 * Needs both icon and color to map; a collection whose instruments were all filtered out is still
 * kept, with an empty list.
 */
private fun CollectionProto.toCollection(stringFormatter: IStringFormatter): Collection? {
    val icon = icon.toCollectionIcon()
    val color = color.toCollectionColor()

    return if (icon != null && color != null) {
        Collection(
            titleKey = titleKey,
            instruments = instrumentsList.mapNotNull { it.toDiscoverInstrument(stringFormatter) },
            icon = icon,
            color = color,
        )
    } else null
}

/**
 * Every other proto value, including the default and unrecognized ones, yields null, which
 * discards the whole collection.
 */
private fun CollectionProto.Icon.toCollectionIcon() = when (this) {
    CollectionProto.Icon.COLLECTION_ICON_AI -> Icon.AI
    CollectionProto.Icon.COLLECTION_ICON_GAMES -> Icon.GAMES
    CollectionProto.Icon.COLLECTION_ICON_NEW_TRENDS -> Icon.NEW_TRENDS
    CollectionProto.Icon.COLLECTION_ICON_BIOTECH -> Icon.BIOTECH
    CollectionProto.Icon.COLLECTION_ICON_ATOM -> Icon.ATOM
    CollectionProto.Icon.COLLECTION_ICON_FINTECH -> Icon.FINTECH
    CollectionProto.Icon.COLLECTION_ICON_MILITARY -> Icon.MILITARY
    else -> null
}

/**
 * Any color other than these three yields null and so drops the collection.
 */
private fun CollectionProto.Color.toCollectionColor() = when (this) {
    CollectionProto.Color.COLLECTION_COLOR_BLUE -> Color.BLUE
    CollectionProto.Color.COLLECTION_COLOR_GREEN -> Color.GREEN
    CollectionProto.Color.COLLECTION_COLOR_YELLOW -> Color.YELLOW
    else -> null
}

/**
 * An unmapped button width drops the section together with all its subsections and instruments.
 */
private fun Section.toDiscoverSection(stringFormatter: IStringFormatter): DiscoverSection? {
    return buttonWidth.toButtonWidth()?.let { buttonWidth ->
        DiscoverSection(
            titleKey = titleKey,
            buttonWidth = buttonWidth,
            subSections = subsectionsList.map { it.toDiscoverSubsection(stringFormatter) }
        )
    }
}

private fun Section.ButtonWidth.toButtonWidth() = when (this) {
    Section.ButtonWidth.BUTTON_WIDTH_MEDIUM -> ButtonWidth.MEDIUM
    Section.ButtonWidth.BUTTON_WIDTH_LARGE -> ButtonWidth.LARGE
    else -> null
}

/**
 * Uses a plain map, so every subsection survives even when all of its instruments are filtered
 * out.
 */
private fun Subsection.toDiscoverSubsection(stringFormatter: IStringFormatter) = DiscoverSubsection(
    titleKey = titleKey,
    instruments = instrumentsList.mapNotNull { it.toDiscoverInstrument(stringFormatter) }
)

/**
 * The assetClass field receives the resolved label text, not the enum, so DiscoverInstrument
 * carries already-localized text.
 */
private fun Instrument.toDiscoverInstrument(stringFormatter: IStringFormatter): DiscoverInstrument? {
    return assetClass.toAssetClassLabel(stringFormatter)?.let { assetClassLabel ->
        DiscoverInstrument(
            id = id,
            name = displayName,
            description = description,
            logoUrl = logoUrl,
            assetClass = assetClassLabel
        )
    }
}

/**
 * Labels are fetched through stringFormatter when the response is mapped; any other asset class
 * yields null and drops the instrument.
 */
private fun Instrument.AssetClass.toAssetClassLabel(stringFormatter: IStringFormatter): String? {
    return when (this) {
        Instrument.AssetClass.INSTRUMENT_ASSET_CLASS_ETF -> stringFormatter.getString(R.string.SE)
        Instrument.AssetClass.INSTRUMENT_ASSET_CLASS_BONDS -> stringFormatter.getString(R.string.RE)
        Instrument.AssetClass.INSTRUMENT_ASSET_CLASS_STC -> stringFormatter.getString(R.string.TE)
        else -> null
    }
}
