/*
 * Turns a domain Fund into the FundItem row shown on the choose-your-funds screen. createFundItem
 * sets the top-level flags itself and hands the nested FundItemDetails to createDetails.
 * createDetails draws the labels, return value, rating stars and risk score from Fund helpers and
 * gets the description from the injected string formatter, which is also passed to the base
 * factory.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.ui.adapter.BaseFundItemFactory
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FundItemFactory @Inject constructor(
    private val stringFormatter: IStringFormatter,
    bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) : BaseFundItemFactory(stringFormatter, bigDecimalTranslationUseCase), IFundItemFactory {

    /**
     * A fund with a null id gets an empty id and is never marked as added, because the membership
     * check runs only on a non-null id. For example, id "A" with selectedFundsIds ["A", "B"] gives
     * isAddedToPortfolio true.
     */
    override fun createFundItem(
        fund: Fund,
        selectedFundsIds: List<String>,
        packageName: String
    ) =
        FundItem(
            id = fund.id.orEmpty(),
            tickerClass = fund.tickerClass,
            details = createDetails(fund, packageName),
            returnRateColor = fund.getReturnRateColorAttr(),
            isMostPopular = fund.mostPopular,
            isAddedToPortfolio = fund.id?.let { selectedFundsIds.contains(it) } ?: false
        )

    /**
     * The fund's description is a string resource named by it within packageName; a blank one
     * gives no description.
     */
    private fun localizeName(fund: Fund, packageName: String): String? =
        fund.description.takeIf { it.isNotBlank() }?.let {
            stringFormatter.getStringByName(
                name = it,
                packageName = packageName
            )
        }

    /**
     * The rating label is the same fixed resource string for every fund, while every other field
     * comes from the fund itself.
     */
    private fun createDetails(fund: Fund, packageName: String): FundItemDetails =
        FundItemDetails(
            returnRateLabel = fund.getReturnRateLabel(),
            returnRateReturnValue = fund.getReturnValue(),
            ratingStars = fund.getRatingStars(),
            ratingLabel = stringFormatter.getString(R.string.rating_label),
            riskScore = fund.getRiskScore(),
            title = fund.name,
            ticker = fund.ticker,
            accInfo = fund.getDistributionTypeLabel(),
            description = localizeName(fund, packageName),
            category = fund.category,
            tag = fund.tag,
        )
}
