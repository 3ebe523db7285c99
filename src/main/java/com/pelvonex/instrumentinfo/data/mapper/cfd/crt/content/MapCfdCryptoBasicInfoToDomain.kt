/*
 * Builds the basic-info screen content for a CFD crypto instrument from its protobuf message. The
 * optional about section comes from the essentials description. Each essentials row is built only
 * when its field is present, resolving its title through the string formatter and its value
 * through the injected formatting mappers. Market hours are always mapped, while commission is
 * mapped only when present. The mapper keeps no state between calls.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.crt.content

import javax.inject.Inject
import androidx.annotation.StringRes
import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCryptoBasicInfo

class MapCfdCryptoBasicInfoToDomain @Inject constructor(
    private val unitValueMapper: MapUnitValueToDomain,
    private val doubleToBusinessStringMapper: MapDoubleToBusinessString,
    private val displaySubAssetClassMapper: MapDisplaySubAssetClassToString,
    private val displayAssetClassMapper: MapDisplayAssetClassToString,
    private val dailySwapMapper: MapDailySwapToString,
    private val leverageMapper: MapLeverageToString,
    private val marketHoursMapper: MapMarketHoursToContent,
    private val commissionMapper: MapCommissionToContent,
    private val stringFormatter: IStringFormatter
) {

    /**
     * The value is passed as a lambda so a formatter runs only when the condition holds, which
     * keeps absent proto fields from being read. A false condition returns null, and listOfNotNull
     * later drops that row. The title resource is resolved before the ValueItem is built.
     */
    private fun createValueItem(
        condition: Boolean = true,
        @StringRes title: Int,
        getValue: () -> String,
        suffix: String? = null
    ) = if (condition) ValueItem(getValue(), stringFormatter.getString(title), suffix) else null


    /**
     * Makes a single pass over the message and returns a new BasicInfoContent on each call.
     */
    fun mapBasicInfo(cfdCrtBasicInfo: CfdCryptoBasicInfo): BasicInfoContent {
        val basicInfoEssentials = cfdCrtBasicInfo.basicInfoEssentials
        // A null, empty or whitespace-only description such as "  " gives no about section at all,
        // even when a display name and logo are present.
        val aboutSectionContent = basicInfoEssentials.description
            .takeUnless { it.isNullOrBlank() }
            ?.let {
                // The title comes from the display name, not from a separate title field.
                AboutSectionContent(
                    title = basicInfoEssentials.displayName,
                    logoUrl = basicInfoEssentials.logoUrl,
                    description = it
                )
            }

        // The order of the essentials list sets the order in which rows are shown, and rows for
        // absent fields are simply left out. For expiration, the formatter fills the "days"
        // placeholder with the raw count, so expirationDays = 30 is passed in as "30". Market
        // hours are mapped even when the message does not set them, while commission stays null
        // unless hasCommission is true.
        return BasicInfoContent(
            aboutSectionContent = aboutSectionContent,
            essentials = listOfNotNull(

                createValueItem(
                    condition = basicInfoEssentials.hasAssetClass(),
                    title = R.string.asset_class,
                    getValue = { displayAssetClassMapper.formatDisplayAssetClass(basicInfoEssentials.assetClass) },
                ),

                createValueItem(
                    condition = basicInfoEssentials.hasAssetSubclass(),
                    title = R.string.asset_subclass,
                    getValue = {
                        displaySubAssetClassMapper.formatDisplaySubAssetClass(basicInfoEssentials.assetSubclass)
                    },
                ),

                createValueItem(
                    condition = basicInfoEssentials.hasSizeOfOnePip(),
                    title = R.string.size_of_one_pip,
                    getValue = {
                        doubleToBusinessStringMapper.toBusinessString(basicInfoEssentials.sizeOfOnePip)
                    },
                ),

                basicInfoEssentials
                    .takeIf { it.hasMinimumPositionSize() }
                    ?.minimumPositionSize
                    ?.let { unitValueMapper.toValueWithUnit(it, false) }
                    ?.let {
                        // Unlike lot quantity and max position size, minimum position size is
                        // converted with false as the second argument. The formatted unit is shown
                        // as the row suffix instead of being part of the value.
                        createValueItem(
                            title = R.string.minimum_position_size,
                            getValue = { it.value },
                            suffix = it.unit
                        )
                    },

                basicInfoEssentials
                    .takeIf { it.hasLotQuantity() }
                    ?.lotQuantity
                    ?.let { unitValueMapper.toValueWithUnit(it) }
                    ?.let {
                        // The chain ends in null when the field is absent, so no row is built.
                        // Otherwise the condition keeps its default of true, because presence was
                        // already checked.
                        createValueItem(
                            title = R.string.lot_quantity,
                            getValue = { it.value },
                            suffix = it.unit
                        )
                    },

                basicInfoEssentials
                    .takeIf { it.hasMaxPositionSize() }
                    ?.maxPositionSize
                    ?.let { unitValueMapper.toValueWithUnit(it) }
                    ?.let {
                        // This is the same pattern as lot quantity. The value and unit come from
                        // one toValueWithUnit call, and the lambda only returns that precomputed
                        // value.
                        createValueItem(
                            title = R.string.max_position_size,
                            getValue = { it.value },
                            suffix = it.unit
                        )
                    },
                createValueItem(
                    condition = basicInfoEssentials.hasDailySwap(),
                    title = R.string.daily_swap,
                    getValue = { dailySwapMapper.formatDailySwap(basicInfoEssentials.dailySwap) },
                ),
                createValueItem(
                    condition = basicInfoEssentials.hasLeverage(),
                    title = R.string.leverage,
                    getValue = { leverageMapper.mapLeverage(basicInfoEssentials.leverage) },
                ),
                createValueItem(
                    condition = basicInfoEssentials.hasExpirationDays(),
                    title = R.string.expiration,
                    getValue = {
                        stringFormatter.getStringWithData(
                            R.string.expiration_days_value,
                            mapOf("days" to basicInfoEssentials.expirationDays.toString())
                        )
                    },
                )
            ),
            marketHours = marketHoursMapper.mapToContent(cfdCrtBasicInfo.marketHours),
            commissionContent = cfdCrtBasicInfo.takeIf { it.hasCommission() }
                ?.commission
                ?.let { commissionMapper.toCommissionContent(it) }
        )
    }

}
