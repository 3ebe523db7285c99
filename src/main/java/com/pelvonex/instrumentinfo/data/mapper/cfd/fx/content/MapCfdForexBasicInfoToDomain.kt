/*
 * Builds the basic-info domain content for a CFD forex instrument from its protobuf message. The
 * content has an optional about section, a list of labelled value rows, market hours and an
 * optional commission. Each row is built only when its field reports presence through a has check.
 * The row gets a localized title and a value made by one of the injected formatters. Rows that are
 * absent become null and are dropped, so rows keep a fixed order but any of them may be missing.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.fx.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdForexBasicInfo

class MapCfdForexBasicInfoToDomain @Inject constructor(
    private val unitValueMapper: MapUnitValueToDomain,
    private val subAssetClassMapper: MapDisplaySubAssetClassToString,
    private val assetClassMapper: MapDisplayAssetClassToString,
    private val dailySwapMapper: MapDailySwapToString,
    private val leverageMapper: MapLeverageToString,
    private val marketHoursMapper: MapMarketHoursToContent,
    private val commissionMapper: MapCommissionToContent,
    private val stringFormatter: IStringFormatter
) {

    /**
     * The title lookup and the getValue call run only when condition is true, so a formatter never
     * reads a field that is not set. The default of true lets callers that already checked
     * presence leave condition out.
     */
    private fun buildValueItem(
        condition: Boolean = true,
        title: Int,
        getValue: () -> String,
        suffix: String? = null
    ): ValueItem? {
        return if (condition) {
            val titleText = stringFormatter.getString(title)
            ValueItem(getValue(), titleText, suffix)
        } else {
            null
        }
    }

    fun toBasicInfoContent(cfdFxBasicInfo: CfdForexBasicInfo): BasicInfoContent {
        val basicInfoEssentials = cfdFxBasicInfo.basicInfoEssentials

        // The about section depends only on a non-blank description. displayName and logoUrl are
        // passed as they are, without checks of their own.
        val aboutSection = if (!basicInfoEssentials.description.isNullOrBlank()) {
            AboutSectionContent(
                basicInfoEssentials.displayName,
                basicInfoEssentials.logoUrl,
                basicInfoEssentials.description
            )
        } else {
            null
        }

        val assetClass = buildValueItem(
            condition = basicInfoEssentials.hasAssetClass(),
            title = R.string.Hq,
            getValue = { assetClassMapper.formatDisplayAssetClass(basicInfoEssentials.assetClass) }
        )

        val assetClassSubclass = buildValueItem(
            condition = basicInfoEssentials.hasAssetSubclass(),
            title = R.string.rr,
            getValue = { subAssetClassMapper.formatDisplaySubAssetClass(basicInfoEssentials.assetSubclass) }
        )

        val sizeOfOnePip = buildValueItem(
            condition = basicInfoEssentials.hasSizeOfOnePip(),
            title = R.string.qr,
            getValue = { basicInfoEssentials.sizeOfOnePip.toString() }
        )

        // If presence is false, takeIf yields null and the whole chain becomes null. Otherwise the
        // mapper splits the size into a value and a unit, and the unit becomes the row's suffix.
        // Min and max size pass false as the second argument, while lot quantity uses the
        // one-argument call.
        val minPositionSize = basicInfoEssentials.takeIf { it.hasMinimumPositionSize() }
            ?.let { unitValueMapper.toValueWithUnit(it.minimumPositionSize, false) }
            ?.let { unitValue ->
                buildValueItem(
                    title = R.string.er,
                    getValue = { unitValue.value },
                    suffix = unitValue.unit
                )
            }

        val lotQuantity = basicInfoEssentials.takeIf { it.hasLotQuantityWithCurrency() }
            ?.let { unitValueMapper.toValueWithUnit(it.lotQuantityWithCurrency) }
            ?.let { unitValue ->
                buildValueItem(
                    title = R.string.gr,
                    getValue = { unitValue.value },
                    suffix = unitValue.unit
                )
            }

        val maxPositionSize = basicInfoEssentials.takeIf { it.hasMaxPositionSize() }
            ?.let { unitValueMapper.toValueWithUnit(it.maxPositionSize, false) }
            ?.let { unitValue ->
                buildValueItem(
                    title = R.string.br,
                    getValue = { unitValue.value },
                    suffix = unitValue.unit
                )
            }

        val dailySwap = buildValueItem(
            condition = basicInfoEssentials.hasDailySwap(),
            title = R.string.Kq,
            getValue = { dailySwapMapper.formatDailySwap(basicInfoEssentials.dailySwap) }
        )

        val leverage = buildValueItem(
            condition = basicInfoEssentials.hasLeverage(),
            title = R.string.Zq,
            getValue = { leverageMapper.mapLeverage(basicInfoEssentials.leverage) }
        )

        // The row's value is itself a localized template. For example, expirationDays 5 is passed
        // as "5" under the key "days".
        val expirationDays = buildValueItem(
            condition = basicInfoEssentials.hasExpirationDays(),
            title = R.string.Qq,
            getValue = {
                stringFormatter.getStringWithData(
                    R.string.Rq,
                    mapOf("days" to basicInfoEssentials.expirationDays.toString())
                )
            }
        )

        // Rows appear in this order after nulls are removed; if no field is present, the list is
        // empty rather than null.
        val values = listOfNotNull(
            assetClass,
            assetClassSubclass,
            sizeOfOnePip,
            minPositionSize,
            lotQuantity,
            maxPositionSize,
            dailySwap,
            leverage,
            expirationDays
        )

        // Market hours are mapped with no presence check. On an unset message field, the protobuf
        // Java getter returns the default instance, which then goes to the mapper.
        val marketHours = marketHoursMapper.mapToContent(cfdFxBasicInfo.marketHours)

        // Commission is null when the message has none, unlike market hours.
        val commission = cfdFxBasicInfo.takeIf { it.hasCommission() }?.let {
            commissionMapper.toCommissionContent(it.commission)
        }

        // The arguments are positional, so they must match the constructor order of
        // BasicInfoContent.
        return BasicInfoContent(
            aboutSection,
            values,
            marketHours,
            commission
        )
    }
}
