/*
 * Converts the gRPC cash-stock summary account message into the domain account model. mapAccount
 * drives the conversion: it turns the account id into a string, maps the account type, and maps
 * each instrument summary. Mapping an instrument resolves a localized asset-class label through
 * the string formatter and converts its quantity list. Account types not listed fall back to
 * UNKNOWN, and quantity types not handled are dropped, so unexpected enum values do not stop the
 * mapping.
 */
package com.pelvonex.cashstockssummary.data.mapper

import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryAccount
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryAccountType
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryInstrument
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity.Fractional
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity.Owned
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity.Total
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.AccountType
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryAccount
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryInstrument
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.DisplayAssetClass
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.Quantity
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.QuantityType

internal class CashStocksSummaryMapper @Inject constructor(
    private val stringFormatter: IStringFormatter
) {
    fun mapAccount(account: CashStockSummaryAccount): CashStocksSummaryAccount =
        CashStocksSummaryAccount(
            accountId = account.accountId.toString(),
            accountType = mapAccountType(account.accountType),
            summaries = account.summariesList
                .map(::mapInstrument)
        )

    private fun mapAccountType(accountType: AccountType) =
        when (accountType) {
            // Any value not listed here takes the else branch and becomes UNKNOWN.
            AccountType.ACCOUNT_TYPE_SOCIAL_COMMUNITY -> CashStocksSummaryAccountType.SOCIAL_COMMUNITY
            AccountType.ACCOUNT_TYPE_MY_TRADES -> CashStocksSummaryAccountType.MY_TRADES
            AccountType.ACCOUNT_TYPE_BOND -> CashStocksSummaryAccountType.BOND
            AccountType.ACCOUNT_TYPE_IKE -> CashStocksSummaryAccountType.IKE
            AccountType.ACCOUNT_TYPE_IKZE -> CashStocksSummaryAccountType.IKZE
            AccountType.ACCOUNT_TYPE_PEA -> CashStocksSummaryAccountType.PEA
            AccountType.ACCOUNT_TYPE_ISA -> CashStocksSummaryAccountType.ISA
            AccountType.ACCOUNT_TYPE_INVESTMENT_PLANS -> CashStocksSummaryAccountType.INVESTMENT_PLANS
            else -> CashStocksSummaryAccountType.UNKNOWN
        }

    private fun mapInstrument(instrument: CashStockSummaryInstrument) =
        CashStocksSummaryInstrument(
            instrumentDisplayName = instrument.instrumentDisplayName,
            instrumentDescription = instrument.instrumentDescription,
            displayAssetName = getDisplayAssetName(instrument.displayAssetClass),
            logoUrl = instrument.logoUrl,
            quantities = mapQuantities(
                quantities = instrument.quantitiesList
            )
        )

    private fun getDisplayAssetName(displayAssetClass: DisplayAssetClass) =
        stringFormatter.getString(
            id = when (displayAssetClass) {
                DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK -> R.string.X
                DisplayAssetClass.DISPLAY_ASSET_CLASS_CFD -> R.string.A
                DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF -> R.string.K
                DisplayAssetClass.DISPLAY_ASSET_CLASS_BONDS -> R.string.z
                DisplayAssetClass.DISPLAY_ASSET_CLASS_SYNTH -> R.string.Z
                // The unset value and values this client does not recognize share one label.
                DisplayAssetClass.DISPLAY_ASSET_CLASS_NOT_SET,
                DisplayAssetClass.UNRECOGNIZED -> R.string.U
            }
        )

    private fun mapQuantities(quantities: List<Quantity>): List<CashStocksSummaryQuantity> {
        // mapNotNull drops any quantity whose type is not OWNED, TOTAL or FRACTIONAL, so the
        // result can be shorter than the input list.
        return quantities.mapNotNull {
            when (it.type) {
                // For all three kinds, the volume goes through its string form into a BigDecimal,
                // and toPlainStringStripped then renders it.
                QuantityType.OWNED -> Owned(BigDecimal(it.volume.toString()).toPlainStringStripped())
                QuantityType.TOTAL -> Total(BigDecimal(it.volume.toString()).toPlainStringStripped())
                QuantityType.FRACTIONAL -> Fractional(BigDecimal(it.volume.toString()).toPlainStringStripped())
                else -> null
            }
        }
    }
}
