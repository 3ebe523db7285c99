/*
 * Converts a CfdEtfBasicInfo message into BasicInfoContent, made of an optional about section, an
 * ordered list of titled value rows, market hours and optional commission content. Each row is
 * guarded by the has-check for its field, so a field that is not set produces no row at all rather
 * than an empty one. Formatting of asset classes, units, swaps, leverage, replication and
 * distribution types is handed to the injected mappers, while row titles and fixed texts come from
 * the string formatter. The class itself holds only its injected collaborators, and invoke is its
 * single entry point.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.etf.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.mapper.MapCommissionToContent
import com.pelvonex.instrumentinfo.data.mapper.MapDailySwapToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplayAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDisplaySubAssetClassToString
import com.pelvonex.instrumentinfo.data.mapper.MapDistributionTypeToString
import com.pelvonex.instrumentinfo.data.mapper.MapLeverageToString
import com.pelvonex.instrumentinfo.data.mapper.MapMarketHoursToContent
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.MapReplicationTypeToString
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.AboutSectionContent
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfBasicInfo

/**
 * Collaborators arrive through constructor injection, so the class is built by the dependency
 * graph rather than by hand; adding a row that needs new formatting usually means adding a mapper
 * parameter here.
 */
class MapCfdEtfBasicInfoToDomain @Inject constructor(
    private val unitValueMapper: MapUnitValueToDomain,
    private val subAssetClassMapper: MapDisplaySubAssetClassToString,
    private val assetClassMapper: MapDisplayAssetClassToString,
    private val marketHoursMapper: MapMarketHoursToContent,
    private val commissionMapper: MapCommissionToContent,
    private val distributionTypeMapper: MapDistributionTypeToString,
    private val replicationTypeMapper: MapReplicationTypeToString,
    private val dailySwapMapper: MapDailySwapToString,
    private val leverageMapper: MapLeverageToString,
    private val stringFormatter: IStringFormatter,
) {

    // Builds a titled value row only when the condition holds; the value is computed lazily.
    private fun createValueItem(
        condition: Boolean = true,
        title: Int,
        getValue: () -> String,
        suffix: String? = null,
    ): ValueItem? = if (condition) {
        // getValue is invoked only on this branch, so mapper and formatter calls for an unset
        // field never run, and the title string is resolved again on every call.
        ValueItem(
            value = getValue(),
            title = stringFormatter.getString(title),
            suffix = suffix,
        )
    } else {
        // A null here is removed by filterNotNull in invoke, so a false condition drops just that
        // row while the remaining rows keep their relative order.
        null
    }

    /**
     * Worked example: a message whose essentials set only currency and ISIN, with a blank
     * description and no commission, yields a null about section, exactly two rows (currency, then
     * ISIN), mapped market hours and null commission content.
     */
    operator fun invoke(cfdEtfBasicInfo: CfdEtfBasicInfo): BasicInfoContent {
        // Read once so the about section and every row draw on the same essentials sub-message.
        val essentials = cfdEtfBasicInfo.basicInfoEssentials
        // A null, empty or whitespace-only description suppresses the whole about section, even
        // when a logo URL and display name are present.
        val about = if (!essentials.description.isNullOrBlank()) {
            // Logo URL and display name are passed through unchecked; only the description decides
            // whether this section exists.
            AboutSectionContent(
                description = essentials.description,
                logoUrl = essentials.logoUrl,
                title = essentials.displayName,
            )
        } else {
            // No about section is represented by null, not by an empty AboutSectionContent.
            null
        }

        // The list order below is the display order of the rows. Minimum order size, net assets,
        // replication type and total expense ratio use takeIf and let chains instead of the
        // condition parameter: the value is converted before createValueItem is called, so that
        // conversion runs eagerly, yet still only when the field is set. Market hours are mapped
        // unconditionally, whereas commission content is mapped only when hasCommission is true
        // and is otherwise null.
        return BasicInfoContent(
            aboutSectionContent = about,
            essentials = listOf(
                createValueItem(
                    condition = essentials.hasAssetClass(),
                    title = R.string.asset_class,
                    getValue = { assetClassMapper.formatDisplayAssetClass(essentials.assetClass) },
                ),
                createValueItem(
                    condition = essentials.hasAssetSubclass(),
                    title = R.string.asset_subclass,
                    getValue = { subAssetClassMapper.formatDisplaySubAssetClass(essentials.assetSubclass) },
                ),
                createValueItem(
                    condition = essentials.hasCurrency(),
                    title = R.string.currency,
                    getValue = { essentials.currency },
                ),
                createValueItem(
                    condition = essentials.hasExchange(),
                    title = R.string.exchange,
                    getValue = { essentials.exchange },
                ),
                essentials.takeIf { it.hasMinimumOrderSize() }
                    ?.let { unitValueMapper.toValueWithUnit(it.minimumOrderSize) }
                    ?.let { unitValue ->
                        createValueItem(
                            title = R.string.minimum_order_size,
                            getValue = { unitValue.value },
                            suffix = unitValue.unit,
                        )
                    },
                createValueItem(
                    condition = essentials.hasShortSellingEnabled(),
                    title = R.string.short_selling,
                    getValue = {
                        stringFormatter.getString(
                            if (essentials.shortSellingEnabled) R.string.short_selling_enabled else R.string.short_selling_disabled,
                        )
                    },
                ),
                createValueItem(
                    condition = essentials.hasIsin(),
                    title = R.string.isin,
                    getValue = { essentials.isin },
                ),
                createValueItem(
                    condition = essentials.hasDailySwap(),
                    title = R.string.daily_swap,
                    getValue = { dailySwapMapper.formatDailySwap(essentials.dailySwap) },
                ),
                createValueItem(
                    condition = essentials.hasLeverage(),
                    title = R.string.leverage,
                    getValue = { leverageMapper.mapLeverage(essentials.leverage) },
                ),
                createValueItem(
                    condition = essentials.hasExpirationDays(),
                    title = R.string.expiration,
                    getValue = {
                        stringFormatter.getStringWithData(
                            R.string.expiration_days,
                            mapOf("days" to essentials.expirationDays.toString()),
                        )
                    },
                ),
                essentials.takeIf { it.hasNetAssets() }
                    ?.let { unitValueMapper.toValueWithUnit(it.netAssets) }
                    ?.let { unitValue ->
                        createValueItem(
                            title = R.string.net_assets,
                            getValue = { unitValue.value },
                            suffix = unitValue.unit,
                        )
                    },
                essentials.takeIf { it.hasReplicationType() }
                    ?.let { replicationTypeMapper.cfdReplicationTypeToString(it.replicationType) }
                    ?.let { replicationType ->
                        createValueItem(
                            title = R.string.replication_type,
                            getValue = { replicationType },
                        )
                    },
                essentials.takeIf { it.hasTotalExpenseRatio() }
                    ?.let { unitValueMapper.toValueWithUnit(it.totalExpenseRatio) }
                    ?.let { unitValue ->
                        createValueItem(
                            title = R.string.total_expense_ratio,
                            getValue = { unitValue.value },
                            suffix = unitValue.unit,
                        )
                    },
                createValueItem(
                    condition = essentials.hasDistributionType(),
                    title = R.string.distribution_type,
                    getValue = { distributionTypeMapper.formatDistributionType(essentials.distributionType) },
                ),
                createValueItem(
                    condition = essentials.hasPriceQuoteSource(),
                    title = R.string.price_quote_source,
                    getValue = { essentials.priceQuoteSource },
                ),
            ).filterNotNull(),
            marketHours = marketHoursMapper.mapToContent(cfdEtfBasicInfo.marketHours),
            commissionContent = cfdEtfBasicInfo
                .takeIf { it.hasCommission() }
                ?.commission
                ?.let { commissionMapper.toCommissionContent(it) },
        )
    }
}
