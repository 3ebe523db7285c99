/*
 * Chooses the instrument-info tabs for an asset class and wraps them in a pager adapter. create
 * calls createPages, which maps the AssetClassWithCategory to an ordered list of page objects that
 * all share one instrumentId; each page later builds its fragment with that id packed into its
 * arguments. Basic info comes first and performance appears in every supported class, while key
 * facts and portfolio are added for stock- and fund-like classes. An unsupported class is logged
 * as a fatal exception and yields an empty list instead of throwing.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import androidx.annotation.VisibleForTesting
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.BasicInfoFragment
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.BasicInfoFragmentArgs
import com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts.KeyFactsFragment
import com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts.KeyFactsFragmentArgs
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.PerformanceFragment
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.PerformanceFragmentArgs
import com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio.PortfolioFragment
import com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio.PortfolioFragmentArgs

object InstrumentInfoPagerAdapterFactory {
    fun create(
        instrumentId: String,
        assetClassWithCategory: AssetClassWithCategory,
        fragment: SuperFragment,
        stringFormatter: IStringFormatter,
        logger: ILogger,
    ): InstrumentInfoPagerAdapter {
        // An empty list here gives an adapter with zero items, so the pager shows no tabs rather
        // than crashing.
        val pages = createPages(instrumentId, assetClassWithCategory, logger)
        return InstrumentInfoPagerAdapter(stringFormatter, fragment, pages)
    }

    /**
     * List order is tab order, because the adapter looks pages up by position.
     */
    fun createPages(
        instrumentId: String,
        assetClassWithCategory: AssetClassWithCategory,
        logger: ILogger,
    ): List<InstrumentInfoPage> = when (assetClassWithCategory.assetClass) {
        // These four classes get two tabs and no key facts.
        AssetClass.FX, AssetClass.IND, AssetClass.CMD, AssetClass.CRT ->
            listOf(
                BasicInfoPage(instrumentId),
                PerformancePage(instrumentId),
            )
        // Three tabs: key facts sits between basic info and performance.
        AssetClass.STK, AssetClass.STC_CFD ->
            listOf(
                BasicInfoPage(instrumentId),
                KeyFactsPage(instrumentId),
                PerformancePage(instrumentId),
            )
        // ETF_CFD gets the portfolio tab without any category check.
        AssetClass.ETF_CFD ->
            listOf(
                BasicInfoPage(instrumentId),
                KeyFactsPage(instrumentId),
                PerformancePage(instrumentId),
                PortfolioPage(instrumentId),
            )
        // STC is the only class whose layout depends on category: a cash-ETF category gets the
        // four tabs of ETF_CFD, any other category gets the three of STK.
        AssetClass.STC ->
            if (AssetClass.STC.isCashEtf(assetClassWithCategory.category)) {
                listOf(
                    BasicInfoPage(instrumentId),
                    KeyFactsPage(instrumentId),
                    PerformancePage(instrumentId),
                    PortfolioPage(instrumentId),
                )
            } else {
                listOf(
                    BasicInfoPage(instrumentId),
                    KeyFactsPage(instrumentId),
                    PerformancePage(instrumentId),
                )
            }
        else -> {
            // The exception is built and logged, not thrown, and its message carries the asset
            // class and instrument id.
            logger.logFatalException(
                IllegalArgumentException("Unsupported asset class: ${assetClassWithCategory.assetClass}, instrument: $instrumentId"),
            )
            emptyList()
        }
    }

    /**
     * As a data class over instrumentId, two pages of the same kind for the same instrument
     * compare equal, so lists from createPages can be checked by equality.
     */
    @VisibleForTesting
    data class BasicInfoPage(private val instrumentId: String) : InstrumentInfoPage {
        /**
         * The title resource is fixed per page type and is formatted in
         * InstrumentInfoPagerAdapter.getPageTitle.
         */
        override val titleRes: Int
            get() = R.string.vj

        /**
         * A new fragment is built on every call, with instrumentId put into a Bundle by the args
         * class so it stays with the fragment's arguments.
         */
        override fun createFragment() =
            BasicInfoFragment().apply {
                arguments =
                    BasicInfoFragmentArgs(
                        instrumentId = instrumentId,
                    ).toBundle()
            }
    }

    @VisibleForTesting
    data class KeyFactsPage(private val instrumentId: String) : InstrumentInfoPage {
        override val titleRes: Int
            get() = R.string.bk

        /**
         * Same pattern as BasicInfoPage, opening KeyFactsFragment.
         */
        override fun createFragment() =
            KeyFactsFragment().apply {
                arguments =
                    KeyFactsFragmentArgs(
                        instrumentId = instrumentId,
                    ).toBundle()
            }
    }

    @VisibleForTesting
    data class PortfolioPage(private val instrumentId: String) : InstrumentInfoPage {
        override val titleRes: Int
            get() = R.string.Sk

        /**
         * Same pattern, opening PortfolioFragment.
         */
        override fun createFragment() =
            PortfolioFragment().apply {
                arguments =
                    PortfolioFragmentArgs(
                        instrumentId = instrumentId,
                    ).toBundle()
            }
    }

    @VisibleForTesting
    data class PerformancePage(private val instrumentId: String) : InstrumentInfoPage {
        override val titleRes: Int
            get() = R.string.rk

        /**
         * Same pattern, opening PerformanceFragment.
         */
        override fun createFragment() =
            PerformanceFragment().apply {
                arguments =
                    PerformanceFragmentArgs(
                        instrumentId = instrumentId,
                    ).toBundle()
            }
    }
}
