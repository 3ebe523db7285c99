package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.ui.adapter.BaseFundItemFactory
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

import javax.inject.Singleton

@Singleton
class FundItemFactory(
    private val stringFormatter: IStringFormatter,
    bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) : BaseFundItemFactory(stringFormatter, bigDecimalTranslationUseCase), IFundItemFactory {

    /**
     * A fund with a null id gets an empty id and is never marked as added, even if
     * selectedFundsIds contains an empty string.
     */
    override fun createFundItem(
        fund: Fund,
        selectedFundsIds: List<String>,
        packageName: String
    ) =
        FundItem(
            id = fund.id.orEmpty(),
            tickerClass = fund.tickerClass,
            fundItemDetails = createDetails(fund, packageName),
            returnRateColor = getReturnRateColorAttr(fund),
            isMostPopular = fund.isMostPopular,
            isAdded = fund.id?.let { selectedFundsIds.contains(it) } ?: false
        )

    /**
     * A null nameKey gives an empty name. Otherwise the name is looked up as a string resource by
     * name within packageName.
     */
    private fun localizeName(fund: Fund, packageName: String): String =
        fund.nameKey?.let {
            stringFormatter.getStringByName(
                name = it,
                packageName = packageName
            )
        }.orEmpty()

    private fun createDetails(fund: Fund, packageName: String): FundItemDetails =
        FundItemDetails(
            returnRateLabel = fund.getReturnRateLabel(),
            returnValue = getReturnValue(fund),
            rating = getRatingStars(fund),
            accountInfoLabel = getAccountInfoLabel(fund),
            riskScore = getRiskScore(fund),
            currency = fund.baseCurrency,
            exchange = fund.exchange,
            distributionType = getDistributionTypeLabel(fund),
            assetName = localizeName(fund, packageName),
            countryCode = fund.countryCode,
            isin = fund.isin
        )
}
