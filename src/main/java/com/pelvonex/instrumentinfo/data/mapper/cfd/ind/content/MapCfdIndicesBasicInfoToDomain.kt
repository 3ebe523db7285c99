/*
 * Builds the BasicInfoContent for a CFD indices instrument from its protobuf basic info. The
 * essentials are a fixed-order list of ValueItem rows made through createValueItem, which resolves
 * the localized title and evaluates the value only when the matching has-field check passes.
 * Formatting of asset classes, swaps, leverage, rollover, units, market hours and commission is
 * delegated to the injected mappers. stringFormatter supplies all titles and the templated values.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.ind.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent
import com.pelvonex.instrumentinfo.data.mapper.MapRolloverToString
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfo

class MapCfdIndicesBasicInfoToDomain @Inject constructor(
    private val mapUnitValueToDomain: MapUnitValueToDomain,
    private val mapDisplaySubAssetClassToString: MapDisplaySubAssetClassToString,
    private val mapDisplayAssetClassToString: MapDisplayAssetClassToString,
    private val mapDailySwapToString: MapDailySwapToString,
    private val mapLeverageToString: MapLeverageToString,
    private val mapRolloverToString: MapRolloverToString,
    private val mapMarketHoursToContent: MapMarketHoursToContent,
    private val mapCommissionToContent: MapCommissionToContent,
    private val stringFormatter: IStringFormatter,
) {
    /**
     * Returns null when condition is false. Because getValue is a lambda, an absent field is never
     * read or formatted; for example, when hasLeverage() is false, mapLeverage is not called at
     * all.
     */
    private fun createValueItem(
        condition: Boolean = true,
        title: Int,
        getValue: () -> String,
        suffix: String? = null,
    ): ValueItem? = when {
        !condition -> null
        else -> ValueItem(
            title = stringFormatter.getString(title),
            value = getValue(),
            suffix = suffix,
        )
    }

    fun mapBasicInfo(cfdIndicesBasicInfo: CfdIndicesBasicInfo): BasicInfoContent {
        val aboutContent = cfdIndicesBasicInfo.basicInfoEssentials.let {
            // A description that is null, empty or whitespace only, such as "  ", yields no about
            // section, even when the display name and logo URL are present.
            when (it.description.isNullOrBlank()) {
                true -> null
                else -> AboutSectionContent(
                    title = it.displayName,
                    logoUrl = it.logoUrl,
                    description = it.description,
                )
            }
        }

        val keyInstrumentInfo = with(cfdIndicesBasicInfo.basicInfoEssentials) {
            // Rows keep this order, and absent ones stay in the list as null elements rather than
            // being dropped here. The two position-size rows pass no condition, so they are null
            // when the has-check fails or toValueWithUnit returns null; otherwise their unit
            // becomes the suffix.
            listOf(
                createValueItem(hasAssetClass(), R.string.Hq, { mapDisplayAssetClassToString.formatDisplayAssetClass(assetClass) }),
                createValueItem(hasAssetSubclass(), R.string.rr, { mapDisplaySubAssetClassToString.formatDisplaySubAssetClass(assetSubclass) }),
                createValueItem(hasCurrency(), R.string.Jq, { currency }),
                (if (hasMinimumPositionSize()) mapUnitValueToDomain.toValueWithUnit(minimumPositionSize, false) else null)?.let { minimumPositionSizeUnit ->
                    createValueItem(
                        title = R.string.er,
                        getValue = { minimumPositionSizeUnit.value },
                        suffix = minimumPositionSizeUnit.unit,
                    )
                },
                createValueItem(hasLotQuantity(), R.string.gr, {
                    // The lot quantity, as plain toString text, fills the placeholder keyed
                    // "value" in the R.string.hr template.
                    stringFormatter.getStringWithData(
                        R.string.hr,
                        mapOf("value" to lotQuantity.toString()),
                    )
                }),
                (if (hasMaxPositionSize()) mapUnitValueToDomain.toValueWithUnit(maxPositionSize, false) else null)?.let { maxPositionQuantityUnit ->
                    createValueItem(
                        title = R.string.br,
                        getValue = { maxPositionQuantityUnit.value },
                        suffix = maxPositionQuantityUnit.unit,
                    )
                },
                createValueItem(hasDailySwap(), R.string.Kq, { mapDailySwapToString.formatDailySwap(dailySwap) }),
                createValueItem(hasLeverage(), R.string.Zq, { mapLeverageToString.mapLeverage(leverage) }),
                createValueItem(hasRollover(), R.string.mr, { mapRolloverToString.toRolloverString(rollover) }),
                createValueItem(hasExpirationDays(), R.string.Qq, {
                    // expirationDays is substituted under the "days" key of the R.string.Rq
                    // template, so the row shows templated text rather than the bare number.
                    stringFormatter.getStringWithData(
                        R.string.Rq,
                        mapOf("days" to expirationDays.toString()),
                    )
                }),
            )
        }

        // Market hours are always mapped, while the about section and commission may each be null.
        return BasicInfoContent(
            aboutSectionContent = aboutContent,
            essentials = keyInstrumentInfo,
            marketHours = mapMarketHoursToContent.mapToContent(cfdIndicesBasicInfo.marketHours),
            commissionContent = when {
                // Commission is read only when hasCommission() is true, so an unset commission
                // message gives a null commissionContent instead of a mapping of default field
                // values.
                cfdIndicesBasicInfo.hasCommission() -> mapCommissionToContent.toCommissionContent(cfdIndicesBasicInfo.commission)
                else -> null
            },
        )
    }
}
