/*
 * Turns an ETF's basic-info message into the BasicInfoContent shown for an instrument.
 * toBasicInfoContent goes through the essentials block field by field and builds one optional
 * labeled row per field through createValueItem. It passes asset classes, units, replication,
 * distribution, market hours and commission to injected mappers. It adds an about section only
 * when the description has text. Labels and yes/no words come from the shared string formatter.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content

import javax.inject.Inject
import androidx.annotation.StringRes
import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDistributionTypeToString
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.MapReplicationTypeToString
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfBasicInfo

/**
 * Keeps no state of its own beyond the injected mappers and formatter, so one instance can map any
 * number of messages.
 */
class MapEtfBasicInfoToDomain @Inject constructor(
    private val mapUnitValueToDomain: MapUnitValueToDomain,
    private val mapDisplaySubAssetClassToString: MapDisplaySubAssetClassToString,
    private val mapDisplayAssetClassToString: MapDisplayAssetClassToString,
    private val mapMarketHoursToContent: MapMarketHoursToContent,
    private val mapCommissionToContent: MapCommissionToContent,
    private val mapDistributionTypeToString: MapDistributionTypeToString,
    private val mapReplicationTypeToString: MapReplicationTypeToString,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Builds rows in a fixed order: asset class, subclass, currency, exchange, minimum order size,
     * fractional trading, ISIN, short selling, net assets, replication type, total expense ratio,
     * distribution type and price quote source. Each row depends on the message's has-check for
     * that field, so an unset field gives a null entry instead of a default value.
     */
    fun toBasicInfoContent(etfBasicInfo: EtfBasicInfo): BasicInfoContent {
        // The list keeps null entries in place, so it always has thirteen entries, in the order
        // above. For minimum order size, net assets and total expense ratio, the unit mapper runs
        // first, and its value and unit become the row's value and suffix. For those fields and
        // for replication type, the ?.let drops the row when the has-check fails or the mapping
        // yields null.
        var valueItems = listOf(
            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasAssetClass(),
                title = R.string.itemLabel_fundAssetClass,
            ) {
                // assetClass is read only inside the lambda, so the mapper is never called when
                // the field is absent.
                mapDisplayAssetClassToString.formatDisplayAssetClass(etfBasicInfo.basicInfoEssentials.assetClass)
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasAssetSubclass(),
                title = R.string.itemLabel_fundAssetSubClass,
            ) {
                mapDisplaySubAssetClassToString.formatDisplaySubAssetClass(etfBasicInfo.basicInfoEssentials.assetSubclass)
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasCurrency(),
                title = R.string.itemLabel_fundCurrency,
            ) {
                // The currency text is shown exactly as the message carries it, with no
                // formatting.
                etfBasicInfo.basicInfoEssentials.currency
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasExchange(),
                title = R.string.itemLabel_fundExchange,
            ) {
                etfBasicInfo.basicInfoEssentials.exchange
            },

            (if (etfBasicInfo.basicInfoEssentials.hasMinimumOrderSize())
                mapUnitValueToDomain.toValueWithUnit(etfBasicInfo.basicInfoEssentials.minimumOrderSize)
            else null)?.let { valueWithUnit ->
                createValueItem(
                    condition = true,
                    title = R.string.itemLabel_fundMinimumOrderSize,
                    getValue = { valueWithUnit.value },
                    suffix = valueWithUnit.unit,
                )
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasFractionalTrading(),
                title = R.string.itemLabel_fractionalTradingAllowed,
            ) {
                // The boolean chooses between two localized strings: true gives the yes text and
                // false gives the no text. The row appears only when the field is present, so an
                // unset flag is never shown as no.
                stringFormatter.getString(
                    if (etfBasicInfo.basicInfoEssentials.fractionalTrading)
                        R.string.value_fractionalTradingAllowed_yes else R.string.value_fractionalTradingAllowed_no
                )
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasIsin(),
                title = R.string.itemLabel_fundIsin,
            ) {
                etfBasicInfo.basicInfoEssentials.isin
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasShortSellingEnabled(),
                title = R.string.itemLabel_shortSellingAllowed,
            ) {
                // Works like fractional trading: the allowed or not-allowed string is looked up
                // only when the field is set.
                stringFormatter.getString(
                    if (etfBasicInfo.basicInfoEssentials.shortSellingEnabled)
                        R.string.value_shortSelling_allowed else R.string.value_shortSelling_notAllowed
                )
            },

            (if (etfBasicInfo.basicInfoEssentials.hasNetAssets())
                mapUnitValueToDomain.toValueWithUnit(etfBasicInfo.basicInfoEssentials.netAssets)
            else null)?.let { valueWithUnit ->
                createValueItem(
                    condition = true,
                    title = R.string.itemLabel_fundNetAssets,
                    getValue = { valueWithUnit.value },
                    suffix = valueWithUnit.unit,
                )
            },

            (if (etfBasicInfo.basicInfoEssentials.hasReplicationType())
                mapReplicationTypeToString.replicationTypeToString(etfBasicInfo.basicInfoEssentials.replicationType)
            else null)?.let { displayReplication ->
                createValueItem(
                    condition = true,
                    title = R.string.itemLabel_fundReplicationType,
                ) { displayReplication }
            },

            (if (etfBasicInfo.basicInfoEssentials.hasTotalExpenseRatio())
                mapUnitValueToDomain.toValueWithUnit(etfBasicInfo.basicInfoEssentials.totalExpenseRatio)
            else null)?.let { valueWithUnit ->
                createValueItem(
                    condition = true,
                    title = R.string.itemLabel_fundTotalExpenseRatio,
                    getValue = { valueWithUnit.value },
                    suffix = valueWithUnit.unit,
                )
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasDistributionType(),
                title = R.string.itemLabel_fundDistributionType,
            ) {
                mapDistributionTypeToString.formatDistributionType(etfBasicInfo.basicInfoEssentials.distributionType)
            },

            createValueItem(
                condition = etfBasicInfo.basicInfoEssentials.hasPriceQuoteSource(),
                title = R.string.itemLabel_fundPriceQuoteSource,
            ) {
                // Like currency, exchange and ISIN, the quote source string is passed through
                // unchanged.
                etfBasicInfo.basicInfoEssentials.priceQuoteSource
            }
        )

        // A null or blank description drops the whole about section. For example, a description of
        // only spaces gives null, while any visible text gives a section titled with the display
        // name.
        val aboutSectionContent = etfBasicInfo.basicInfoEssentials.description.let { description ->
            if (description.isNullOrBlank()) {
                null
            } else {
                // Display name and logo URL are not checked here, so the section can exist even if
                // they hold no text.
                AboutSectionContent(
                    title = etfBasicInfo.basicInfoEssentials.displayName,
                    logoUrl = etfBasicInfo.basicInfoEssentials.logoUrl,
                    description = etfBasicInfo.basicInfoEssentials.description,
                )
            }
        }

        // Market hours are mapped with no has-check, while commission is mapped only when the
        // message has one.
        return BasicInfoContent(
            aboutSectionContent = aboutSectionContent,
            essentials = valueItems,
            marketHours = mapMarketHoursToContent.mapToContent(etfBasicInfo.marketHours),
            commissionContent = if (etfBasicInfo.hasCommission()) {
                mapCommissionToContent.toCommissionContent(etfBasicInfo.commission)
            } else {
                // A missing commission leaves commissionContent null instead of mapping a default.
                null
            },
        )
    }

    /**
     * Helper function to create a ValueItem with a value wrapped in a lambda.
     * Evaluates the value lazily only if the condition is true.
     */
    private fun createValueItem(
        condition: Boolean,
        @StringRes title: Int,
        suffix: String? = null,
        getValue: () -> String,
    ): ValueItem? {
        // getValue and the title lookup both run only on this branch, so a false condition does no
        // string work at all.
        return if (condition) {
            // The localized label goes into title, and the field's own text goes into value.
            ValueItem(
                value = getValue(),
                title = stringFormatter.getString(title),
                suffix = suffix,
            )
        } else {
            // Null marks a skipped field. The caller stores it in the list as it is.
            null
        }
    }
}
