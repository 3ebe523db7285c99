/*
 * Builds the basic-info content for a stock from a protobuf BasicInfo: an optional about section,
 * an ordered list of labelled essentials, the market hours and an optional commission. Each
 * essential row goes through buildValueItem, which only produces an item when its presence check
 * holds, so absent fields become null and listOfNotNull drops them. Row titles are localized
 * string resources resolved through IStringFormatter. Minimum order size and market capitalization
 * first pass through MapUnitValueToDomain so their unit can be shown as the row suffix, and market
 * hours and commission are handed to their own mappers.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content

import javax.inject.Inject
import androidx.annotation.StringRes
import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.BasicInfo

class MapStockBasicInfoToDomain @Inject constructor(
    private val unitValueMapper: MapUnitValueToDomain,
    private val subAssetClassMapper: MapDisplaySubAssetClassToString,
    private val assetClassMapper: MapDisplayAssetClassToString,
    private val marketHoursMapper: MapMarketHoursToContent,
    private val commissionMapper: MapCommissionToContent,
    private val stringFormatter: IStringFormatter
) {

    /**
     * condition defaults to true for callers that have already checked presence themselves.
     * getValue is a lambda, so the field read and any formatting run only when condition is true;
     * a false condition yields null rather than a row with an empty value.
     */
    private fun buildValueItem(
        condition: Boolean = true,
        @StringRes title: Int,
        getValue: () -> String,
        suffix: String? = null
    ): ValueItem? = if(condition) ValueItem(
        title = stringFormatter.getString(title),
        value = getValue(),
        suffix = suffix
    ) else null

    fun mapBasicInfo(cashBasicInfo: BasicInfo): BasicInfoContent {
        val basicInfoEssentials = cashBasicInfo.basicInfoEssentials
        // The about section is null when the description is null, empty or whitespace only, so a
        // blank description also hides the display name and logo.
        val aboutSectionContent = basicInfoEssentials.description
            ?.let { desc ->
                if (desc.isNullOrBlank()) null else AboutSectionContent(
                basicInfoEssentials.displayName,
                basicInfoEssentials.logoUrl,
                desc,
            ) }

        val assetClass = buildValueItem(
            condition = basicInfoEssentials.hasAssetClass(),
            title = R.string.instrument_info_asset_class,
            getValue = { assetClassMapper.formatDisplayAssetClass(basicInfoEssentials.assetClass) },
        )

        val assetSubClass = buildValueItem(
            condition = basicInfoEssentials.hasAssetSubclass(),
            title = R.string.instrument_info_asset_subclass,
            getValue = { subAssetClassMapper.formatDisplaySubAssetClass(basicInfoEssentials.assetSubclass) },
        )

        // Currency and exchange are checked with isNotBlank rather than a has-method, so an empty
        // or whitespace-only string leaves the row out.
        val currency = buildValueItem(
            condition = basicInfoEssentials.currency.isNotBlank(),
            title = R.string.instrument_info_currency,
            getValue = { basicInfoEssentials.currency },
        )

        val exchange = buildValueItem(
            condition = basicInfoEssentials.exchange.isNotBlank(),
            title = R.string.instrument_info_exchange,
            getValue = { basicInfoEssentials.exchange },
        )

        // The unit value is converted before the row is built because its unit becomes the suffix;
        // without a minimum order size both this value and its row are null.
        val minimumOrderSize = if (basicInfoEssentials.hasMinimumOrderSize())
            unitValueMapper.toValueWithUnit(basicInfoEssentials.minimumOrderSize)
        else null

        // Inside the let, minimumOrderSize is smart-cast to non-null, and it refers to the same
        // object, so value and unit come from one conversion.
        val minimumOrderSizeVM = minimumOrderSize?.let {
            buildValueItem(
                title = R.string.instrument_info_minimum_order_size,
                getValue = { minimumOrderSize.value },
                suffix = it.unit,
            )
        }

        // Only presence is tested here; once present, a false flag still yields a row, showing the
        // unavailable label instead of being omitted.
        val fractionalTrading = buildValueItem(
            condition = basicInfoEssentials.hasFractionalTrading(),
            title = R.string.instrument_info_fractional_trading,
            getValue = { stringFormatter.getString(
                if (basicInfoEssentials.fractionalTrading) R.string.instrument_info_fractional_trading_available
                else R.string.instrument_info_fractional_trading_unavailable
            ) },
        )

        val isin = buildValueItem(
            condition = basicInfoEssentials.hasIsin(),
            title = R.string.instrument_info_isin,
            getValue = { basicInfoEssentials.isin },
        )

        // Same pattern as fractional trading: the flag chooses between the enabled and disabled
        // labels, and the row is missing only when the field is absent.
        val shortSellingEnabled = buildValueItem(
            condition = basicInfoEssentials.hasShortSellingEnabled(),
            title = R.string.instrument_info_short_selling,
            getValue = { stringFormatter.getString(
                if(basicInfoEssentials.shortSellingEnabled) R.string.instrument_info_short_selling_enabled
                else R.string.instrument_info_short_selling_disabled
            ) },
        )

        // Mirrors the minimum order size handling: converted once, and its unit becomes the suffix
        // of the row built below.
        val marketCapitalization = if (basicInfoEssentials.hasMarketCapitalization())
            unitValueMapper.toValueWithUnit(basicInfoEssentials.marketCapitalization)
        else null

        val marketCapitalizationVM = marketCapitalization?.let {
            buildValueItem(
                title = R.string.instrument_info_market_capitalization,
                getValue = { marketCapitalization.value },
                suffix = it.unit,
            )
        }

        val priceQuoteSource = buildValueItem(
            condition = basicInfoEssentials.hasPriceQuoteSource(),
            title = R.string.instrument_info_price_quote_source,
            getValue = { basicInfoEssentials.priceQuoteSource },
        )

        // The order of this list is the order the rows appear in. Missing rows are skipped without
        // leaving gaps, and if no field is set the list is simply empty.
        val essentials: List<ValueItem> = listOfNotNull(
            assetClass,
            assetSubClass,
            currency,
            exchange,
            minimumOrderSizeVM,
            fractionalTrading,
            isin,
            shortSellingEnabled,
            marketCapitalizationVM,
            priceQuoteSource
        )

        // Market hours are always passed to their mapper, whereas commission stays null unless
        // hasCommission reports it present.
        val marketHours = marketHoursMapper.mapToContent(cashBasicInfo.marketHours)
        val commission = if (cashBasicInfo.hasCommission())
            commissionMapper.toCommissionContent(cashBasicInfo.commission)
        else null

        return BasicInfoContent(
            aboutSectionContent = aboutSectionContent,
            essentials = essentials,
            marketHours = marketHours,
            commissionContent = commission,
        )
    }
}
