/*
 * Builds the basic-info section for a commodities CFD from its gRPC message. The result combines
 * an optional about section, an ordered list of essential value rows, market hours and an optional
 * commission. Each essential row is built through buildValueItem, which resolves the title and
 * only then calls the value lambda. So a field's getter and its formatter run only when that
 * field's has-check passes. Per-field formatting goes to the injected mappers, and templated
 * strings go through the string formatter with named placeholders.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.cmd.content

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
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCommoditiesBasicInfo

class MapCfdCommoditiesBasicInfoToDomain @Inject constructor(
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

    fun mapBasicInfo(
        cfdCmdBasicInfo: CfdCommoditiesBasicInfo,
    ): BasicInfoContent {
        // Market hours are always mapped, while the about section and commission can be null;
        // basicInfoEssentials feeds both the about section and the essentials list.
        return BasicInfoContent(
            aboutSectionContent = cfdCmdBasicInfo.basicInfoEssentials.run {
                // The about section exists only when the description has non-whitespace text; an
                // empty or blank description drops the whole section, including title and logo,
                // even when those are set.
                if (!description.isNullOrBlank()) {
                    AboutSectionContent(
                        title = displayName,
                        logoUrl = logoUrl,
                        description = description
                    )
                } else null
            },
            essentials = with(cfdCmdBasicInfo.basicInfoEssentials) {
                // Each item is null when its has-check fails, so an absent field leaves a null
                // entry rather than a row with an empty value.
                val displayAssetClassItem = buildValueItem(
                    condition = hasAssetClass(),
                    title = R.string.instrument_info_asset_class,
                    getValue = { mapDisplayAssetClassToString.formatDisplayAssetClass(assetClass) },
                )

                val displaySubAssetClassItem = buildValueItem(
                    condition = hasAssetSubclass(),
                    title = R.string.instrument_info_asset_subclass,
                    getValue = { mapDisplaySubAssetClassToString.formatDisplaySubAssetClass(assetSubclass) },
                )

                val currencyItem = buildValueItem(
                    condition = hasCurrency(),
                    title = R.string.instrument_info_currency,
                    getValue = { currency },
                )

                // The minimum size is converted first so that its unit can become the row's
                // suffix.
                val minimumPositionSize = if (hasMinimumPositionSize()) {
                    mapUnitValueToDomain.toValueWithUnit(
                        minimumPositionSize,
                    )
                } else null
                // buildValueItem keeps its default true condition here because the has-check
                // already happened when the converted value was computed.
                val minimumPositionSizeItem = minimumPositionSize?.let { valueWithUnit ->
                    buildValueItem(
                        title = R.string.instrument_info_min_position_size,
                        getValue = { valueWithUnit.value },
                        suffix = valueWithUnit.unit,
                    )
                }

                // The lot quantity is converted with toString and passed into a localized template
                // under the key "value"; for example, a quantity of 100 fills that placeholder
                // with "100".
                val lotSizeItem = buildValueItem(
                    condition = hasLotQuantity(),
                    title = R.string.instrument_info_lot_size,
                    getValue = {
                        stringFormatter.getStringWithData(
                            R.string.instrument_info_lot_size_value,
                            mapOf("value" to lotQuantity.toString())
                        )
                    },
                )

                // This uses the same two-step mapping as the minimum size, so the unit comes from
                // the value itself.
                val maxPositionSize = if (hasMaxPositionSize()) {
                    mapUnitValueToDomain.toValueWithUnit(
                        maxPositionSize,
                    )
                } else null
                val maxPositionSizeItem = maxPositionSize?.let { valueWithUnit ->
                    buildValueItem(
                        title = R.string.instrument_info_max_position_size,
                        getValue = { valueWithUnit.value },
                        suffix = valueWithUnit.unit,
                    )
                }

                // Daily swap, leverage and rollover each format through their own injected mapper,
                // called lazily inside the lambda, so the mapper runs only when the field is
                // present.
                val dailySwapItem = buildValueItem(
                    condition = hasDailySwap(),
                    title = R.string.instrument_info_daily_swap,
                    getValue = { mapDailySwapToString.formatDailySwap(dailySwap) },
                )

                val leverageItem = buildValueItem(
                    condition = hasLeverage(),
                    title = R.string.instrument_info_leverage,
                    getValue = { mapLeverageToString.mapLeverage(leverage) },
                )

                val rolloverItem = buildValueItem(
                    condition = hasRollover(),
                    title = R.string.instrument_info_rollover,
                    getValue = { mapRolloverToString.toRolloverString(rollover) },
                )

                // Uses the same placeholder approach as lot size, but the template key is "days"
                // and the value is expirationDays converted with toString.
                val expirationDaysItem = buildValueItem(
                    condition = hasExpirationDays(),
                    title = R.string.instrument_info_expiration,
                    getValue = {
                        stringFormatter.getStringWithData(
                            R.string.instrument_info_expiration_days_value,
                            mapOf("days" to expirationDays.toString())
                        )
                    },
                )

                // The list order fixes the order of the rows, and null entries for missing fields
                // are kept here rather than filtered out.
                listOf(
                    displayAssetClassItem,
                    displaySubAssetClassItem,
                    currencyItem,
                    minimumPositionSizeItem,
                    lotSizeItem,
                    maxPositionSizeItem,
                    dailySwapItem,
                    leverageItem,
                    rolloverItem,
                    expirationDaysItem,
                )
            },
            marketHours = mapMarketHoursToContent.mapToContent(cfdCmdBasicInfo.marketHours),
            commissionContent = if (cfdCmdBasicInfo.hasCommission()) {
                // Commission is mapped only when the message has it set; otherwise
                // commissionContent is null.
                mapCommissionToContent.toCommissionContent(
                    grpcCommission = cfdCmdBasicInfo.commission
                )
            } else null
        )
    }

    // Returns null when the item should not be shown.
    private fun buildValueItem(
        condition: Boolean = true,
        title: Int,
        getValue: () -> String,
        suffix: String? = null,
    ): ValueItem? = if (condition) ValueItem(
        title = stringFormatter.getString(title),
        value = getValue(),
        suffix = suffix
    ) else null
}
