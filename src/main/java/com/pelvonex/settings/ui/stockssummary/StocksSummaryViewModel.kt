/*
 * Loads a stocks summary through the use case and exposes it to the screen as LiveData: a
 * date-stamped label, display rows sorted by symbol name, and flags for the empty and error
 * states. load() sets the inherited liveState true, and the subscription callback fills every
 * output before clearing it. Quantities are turned into strings before they reach the view, so the
 * adapter handles only text.
 */
package com.pelvonex.settings.ui.stockssummary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.settings.domain.model.stockssummary.StocksSummaryElement
import com.pelvonex.settings.domain.usecase.stockssummary.IStocksSummaryUseCase
import com.pelvonex.settings.ui.stockssummary.view.StocksSummaryItem
import com.pelvonex.utils.formatDotDateTimeSeconds
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.R as XuiR
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class StocksSummaryViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val useCase: IStocksSummaryUseCase,
    private val stringFormatter: IStringFormatter,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IStocksSummaryViewModel {

    override val loadingState = MutableLiveData<String?>()
    override val errorEvent = MutableLiveData<Boolean>()
    override val emptyState = MutableLiveData<Boolean>()

    override val items = MutableLiveData<List<StocksSummaryItem>>()
    override val emptyViewSettings = MutableLiveData<EmptyViewSettings?>()

    /**
     * Maps one domain element to a view row, passing each of the three quantities through
     * toPlainStringStripped.
     */
    private fun StocksSummaryElement.toItem() = StocksSummaryItem(
        symbolName = symbolName,
        ownedQuantity = ownedQuantity.toPlainStringStripped(),
        totalQuantity = totalQuantity.toPlainStringStripped(),
        blockedQuantity = blockedQuantity.toPlainStringStripped()
    )

    private fun List<StocksSummaryElement>.toItems(): List<StocksSummaryItem> =
        map { it.toItem() }

    /**
     * Both flags start false so that observers have a defined value before the first load
     * finishes.
     */
    init {
        errorEvent.value = false
        emptyState.value = false

        // postValue hands the value to the main thread later, unlike the direct assignments above,
        // so observers get it after the flags.
        emptyViewSettings.postValue(
            EmptyViewSettings(XuiR.drawable.x, LocalizationsR.string.D8)
        )
    }

    override fun load() {
        liveState.value = true

        useCase.getStocksSummary().subscribeOnBackground {
            val date = it.summaryDate.formatDotDateTimeSeconds
            loadingState.value = stringFormatter.getStringWithData(
                LocalizationsR.string.HT, mapOf("date" to date)
            )
            // Sorting uses natural String order, which is case-sensitive: symbols "b" and "A" come
            // out as "A", "b", and "a" with "B" come out as "B", "a".
            items.value = it.stocksSummaryElements.toItems().sortedBy { item -> item.symbolName }
            // An empty element list sets errorEvent true and emptyState false; a list with any
            // elements gives the opposite pair.
            errorEvent.value = it.stocksSummaryElements.isEmpty()
            emptyState.value = it.stocksSummaryElements.isNotEmpty()
            liveState.value = false
        }
    }

    /**
     * Posts the Back direction to the inherited navigation event instead of loading again.
     */
    override fun refresh() {
        navigationEvent.postValue(Back)
    }
}
