/*
 * Turns a gRPC CfdStockBasicInfo message into the domain BasicInfoContent shown for a CFD stock
 * instrument. The single public method reads the basicInfoEssentials sub-message and builds an
 * optional about section. It then builds one labelled ValueItem per field, each only when that
 * field is present or non-blank, and delegates formatting of asset classes, unit values, swap,
 * leverage, market hours and commission to injected mappers. Titles and some values are localized
 * through IStringFormatter. The class holds no mutable state, so each call depends only on its
 * argument and the injected collaborators.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.stock.content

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
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdStockBasicInfo

/**
 * Every dependency is injected and only read, so one instance can map any number of messages.
 */
class MapCfdStockBasicInfoToDomain @Inject constructor(
    private val mapUnitValueToDomain: MapUnitValueToDomain,
    private val mapDisplaySubAssetClassToString: MapDisplaySubAssetClassToString,
    private val mapDisplayAssetClassToString: MapDisplayAssetClassToString,
    private val mapMarketHoursToContent: MapMarketHoursToContent,
    private val mapCommissionToContent: MapCommissionToContent,
    private val mapDailySwapToString: MapDailySwapToString,
    private val mapLeverageToString: MapLeverageToString,
    private val stringFormatter: IStringFormatter
) {

    /**
     * Returns null when condition is false, so a missing field produces no row. valueProvider is a
     * lambda and runs only after the check passes, which keeps formatting code away from fields
     * that were never set.
     */
    private fun createValueItem(
        condition: Boolean,
        titleRes: Int,
        valueProvider: () -> String,
        unit: String? = null
    ) = if (condition) {
        // The unit string, when given, becomes the suffix shown after the value.
        ValueItem(
            title = stringFormatter.getString(titleRes),
            value = valueProvider(),
            suffix = unit
        )
    } else {
        null
    }

    /**
     * Builds the twelve essentials items in a fixed order, maps market hours and the optional
     * commission, and wraps them all in one BasicInfoContent.
     */
    fun toBasicInfoContent(cfdBasicInfo: CfdStockBasicInfo): BasicInfoContent {

        val basicInfoEssentials = cfdBasicInfo.basicInfoEssentials

        // The about section exists only when the description is non-null and not blank. An empty
        // or whitespace-only description gives a null aboutSectionContent even if displayName and
        // logoUrl are set.
        val about = basicInfoEssentials.description?.takeIf { it.isNotBlank() }?.let {
            AboutSectionContent(
                title = basicInfoEssentials.displayName,
                logoUrl = basicInfoEssentials.logoUrl,
                description = basicInfoEssentials.description
            )
        }

        // The has* presence checks tell an unset field apart from one holding its default value,
        // so an absent asset class yields no row rather than a formatted default.
        val assetClassItem = createValueItem(
            condition = basicInfoEssentials.hasAssetClass(),
            titleRes = R.string.Hq,
            valueProvider = { mapDisplayAssetClassToString.formatDisplayAssetClass(basicInfoEssentials.assetClass) }
        )

        val subAssetClassItem = createValueItem(
            condition = basicInfoEssentials.hasAssetSubclass(),
            titleRes = R.string.rr,
            valueProvider = { mapDisplaySubAssetClassToString.formatDisplaySubAssetClass(basicInfoEssentials.assetSubclass) }
        )

        // Currency and exchange are plain strings with no presence check here, so blankness
        // decides instead: "" or "  " gives no row.
        val currencyItem = createValueItem(
            condition = basicInfoEssentials.currency.isNotBlank(),
            titleRes = R.string.Jq,
            valueProvider = { basicInfoEssentials.currency }
        )

        val exchangeItem = createValueItem(
            condition = basicInfoEssentials.exchange.isNotBlank(),
            titleRes = R.string.Pq,
            valueProvider = { basicInfoEssentials.exchange }
        )

        // Mapped once up front so the next item can read both the value and the unit from the same
        // result.
        val minOrderSize = if (basicInfoEssentials.hasMinimumOrderSize()) {
            mapUnitValueToDomain.toValueWithUnit(basicInfoEssentials.minimumOrderSize)
        } else {
            null
        }

        // condition is true because presence was already checked above. A null minOrderSize skips
        // createValueItem entirely through the safe call.
        val minOrderSizeItem = minOrderSize?.let {
            createValueItem(
                condition = true,
                titleRes = R.string.dr,
                valueProvider = { it.value },
                unit = it.unit
            )
        }

        // Presence is checked separately from the flag, so an unset field shows no row, while an
        // explicit false still shows a row with resource ut.
        val shortSellingItem = createValueItem(
            condition = basicInfoEssentials.hasShortSellingEnabled(),
            titleRes = R.string.pr,
            valueProvider = {
                stringFormatter.getString(
                    if (
                        basicInfoEssentials.shortSellingEnabled
                    ) {
                        R.string.vt
                    } else {
                        R.string.ut
                    }
                )
            }
        )

        val isinItem = createValueItem(
            condition = basicInfoEssentials.hasIsin(),
            titleRes = R.string.Yq,
            valueProvider = { basicInfoEssentials.isin }
        )

        val dailySwapItem = createValueItem(
            condition = basicInfoEssentials.hasDailySwap(),
            titleRes = R.string.Kq,
            valueProvider = { mapDailySwapToString.formatDailySwap(basicInfoEssentials.dailySwap) }
        )

        val leverageItem = createValueItem(
            condition = basicInfoEssentials.hasLeverage(),
            titleRes = R.string.Zq,
            valueProvider = { mapLeverageToString.mapLeverage(basicInfoEssentials.leverage) }
        )

        // The day count is turned to text and substituted into template Rq under the key "days".
        // For example, expirationDays 30 is passed as "30".
        val expirationDaysItem = createValueItem(
            condition = basicInfoEssentials.hasExpirationDays(),
            titleRes = R.string.Qq,
            valueProvider = {
                stringFormatter.getStringWithData(
                    R.string.Rq,
                    mapOf("days" to basicInfoEssentials.expirationDays.toString())
                )
            }
        )

        val marketCapitalizationValue =
            if (basicInfoEssentials.hasMarketCapitalization()) {
                mapUnitValueToDomain.toValueWithUnit(
                    basicInfoEssentials.marketCapitalization
                )
            } else {
                null
            }

        val marketCapitalizationItem = marketCapitalizationValue?.let {
            createValueItem(
                condition = true,
                titleRes = R.string.ar,
                valueProvider = { it.value },
                unit = it.unit
            )
        }

        val priceQuoteSourceItem = createValueItem(
            condition = basicInfoEssentials.hasPriceQuoteSource(),
            titleRes = R.string.ir,
            valueProvider = { basicInfoEssentials.priceQuoteSource }
        )

        // Mapped with no presence check, unlike commission below.
        val marketHoursContent =
            mapMarketHoursToContent.mapToContent(cfdBasicInfo.marketHours)

        // A missing commission leaves commissionContent null rather than mapping a default
        // message.
        val commissionContent = if (cfdBasicInfo.hasCommission()) {
            mapCommissionToContent.toCommissionContent(cfdBasicInfo.commission)
        } else {
            null
        }

        // Null entries are kept, so the list always has twelve slots in this order and whoever
        // reads it must skip the nulls.
        val listItems = listOf(
            assetClassItem,
            subAssetClassItem,
            currencyItem,
            exchangeItem,
            minOrderSizeItem,
            shortSellingItem,
            isinItem,
            dailySwapItem,
            leverageItem,
            expirationDaysItem,
            marketCapitalizationItem,
            priceQuoteSourceItem
        )

        return BasicInfoContent(
            aboutSectionContent = about,
            essentials = listItems,
            marketHours = marketHoursContent,
            commissionContent = commissionContent
        )
    }
}
