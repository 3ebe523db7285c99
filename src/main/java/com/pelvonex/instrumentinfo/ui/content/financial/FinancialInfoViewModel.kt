/*
 * Holds and updates the view state of the financials tab for one instrument. It overrides hooks of
 * InstrumentInfoContentViewModel, which is created here with the FINANCIAL content type. Loaded
 * content is passed to MapStockFinancialContentToViewState and the result replaces the whole
 * state. An empty result becomes a localized empty state. Expand events then toggle flags inside
 * the current StockContent through updateState; any other state is left as it is.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.content.stock.financial.StockFinancialInfoContent
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentViewModel
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStateContent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * instrumentId comes at runtime through the assisted factory below, and Dagger supplies the other
 * parameters. The id is passed to the base class and also kept in a private field.
 */
internal class FinancialInfoViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    private val mapStockFinancialContentToViewState: MapStockFinancialContentToViewState,
    private val analytics: InstrumentInfoAnalytics,
    private val stringFormatter: IStringFormatter,
    instrumentInfoRepository: InstrumentInfoRepository,
    premiumUseCase: PremiumUseCase,
    networkState: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : InstrumentInfoContentViewModel<FinancialInfoState, FinancialInfoEvent, FinancialInfoEffect>(
    instrumentId = instrumentId,
    contentType = InstrumentInfoContentType.FINANCIAL,
    instrumentInfoRepository = instrumentInfoRepository,
    premiumUseCase = premiumUseCase,
    networkState = networkState,
    dispatcherProvider = dispatcherProvider,
    logger = logger,
) {

    /**
     * Only StockFinancialInfoContent is accepted. Any other Loaded subtype throws
     * IllegalArgumentException, with the content's string form in the message.
     */
    override fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded) {
        val content = when (instrumentInfoContent) {
            is StockFinancialInfoContent -> {
                mapStockFinancialContentToViewState.toStockContent(instrumentInfoContent)
            }

            else -> throw IllegalArgumentException("Unknown content type: $instrumentInfoContent")
        }
        // This replaces the previous state outright, so expand flags set by earlier events are
        // lost: the mapper builds every section collapsed.
        updateState { content }
    }

    override fun onEmptyContent() {
        // Two localized strings are passed in the order that EmptyStateContent's constructor
        // expects them.
        updateState {
            InstrumentInfoContentState.EmptyState(
                EmptyStateContent(
                    stringFormatter.getString(R.string.vr),
                    stringFormatter.getString(R.string.ur),
                ),
            )
        }
    }

    /**
     * The analytics call runs on each invocation of this hook, not just the first.
     */
    override fun onPageShown() {
        analytics.trackFinancialsTab()
    }

    /**
     * FinancialInfoEvent has only one case here, so every event turns into a section expand
     * toggle.
     */
    override fun handleEvent(event: FinancialInfoEvent) {
        when (event) {
            is FinancialInfoEvent.OnValueSectionExpandChange -> updateValueSectionExpand(event.valueSection)
        }
    }

    /**
     * The flag is flipped, not set, so two events for the same section restore it. For example,
     * KEY_FACTS goes from false to true to false. copy keeps the other sections and their values
     * unchanged.
     */
    private fun updateValueSectionExpand(valueSection: FinancialInfoEvent.OnValueSectionExpandChange.ValueSection) {
        updateStateIfStockContent { stockContent ->
            when (valueSection) {
                FinancialInfoEvent.OnValueSectionExpandChange.ValueSection.KEY_FACTS -> {
                    stockContent.copy(
                        keyFacts = stockContent.keyFacts.copy(isExpanded = !stockContent.keyFacts.isExpanded),
                    )
                }

                FinancialInfoEvent.OnValueSectionExpandChange.ValueSection.VALUATION -> {
                    stockContent.copy(
                        valuation = stockContent.valuation.copy(isExpanded = !stockContent.valuation.isExpanded),
                    )
                }

                FinancialInfoEvent.OnValueSectionExpandChange.ValueSection.STRENGTH -> {
                    stockContent.copy(
                        strength = stockContent.strength.copy(isExpanded = !stockContent.strength.isExpanded),
                    )
                }
            }
        }
    }

    /**
     * updateState runs the lambda with the current state as its receiver. When that state is not
     * StockContent, for example the empty state, expand events do nothing instead of failing.
     */
    private fun updateStateIfStockContent(update: (FinancialInfoState.StockContent) -> FinancialInfoState) {
        updateState {
            if (this is FinancialInfoState.StockContent) {
                update(this)
            } else {
                // If current state is not FinancialInfoState.StockContent, return it unchanged.
                this
            }
        }
    }

    /**
     * Callers go through this factory and pass only the instrument id.
     */
    @AssistedFactory
    interface IFinancialInfoViewModelFactory {
        fun create(instrumentId: Int): FinancialInfoViewModel
    }
}
