/*
 * Runs the asset class checkbox filter for one sentiment display mode, keeping the working
 * selection in assetClassFilterInternalRepo. initialize copies the saved filter for the mode's
 * storage type into that repo, while a separate subscription turns each repo emission into the
 * rows in assetClassRows. Checkbox clicks toggle a class in the repo, and that change flows back
 * into the rows. confirm reads the repo once, records analytics, saves the selection through
 * sentimentFilterUseCase, and then posts Back.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as localR
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.sentiment.ISentimentFilterUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.sentiment.list.analytics.ISentimentsAnalytics
import com.pelvonex.xmobile2.ui.sentiment.list.toStorageType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AssetClassSentimentFilterViewModel @AssistedInject constructor(
    @Assisted private val displayMode: SentimentDisplayMode,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val sentimentFilterUseCase: ISentimentFilterUseCase,
    private val assetClassFilterInternalRepo: AssetClassFilterInternalRepo,
    private val sentimentsAnalytics: ISentimentsAnalytics,
    private val stringFormatter: IStringFormatter,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), IAssetClassSentimentFilterViewModel {

    override val assetClassRows: MutableLiveData<List<AssetClassRow>> = MutableLiveData()

    private val assetClasses = AssetClass.sentimentAssetClasses()

    /**
     * Only these four classes have labels, and any other class throws. Row building fails if
     * sentimentAssetClasses returns something outside this set.
     */
    private fun AssetClass.localize() = when (this) {
        AssetClass.FX -> stringFormatter.getString(localR.string.asset_class_fx)
        AssetClass.CMD -> stringFormatter.getString(localR.string.asset_class_cmd)
        AssetClass.IND -> stringFormatter.getString(localR.string.asset_class_ind)
        AssetClass.CRT -> stringFormatter.getString(localR.string.asset_class_crt)
        else -> throw IllegalArgumentException("Invalid asset class for sentiment filter. Name: $name")
    }

    /**
     * Seeds the shared repo from storage; it does not set rows directly, because the subscription
     * in subscribeAssetClassFilter produces them from the repo.
     */
    private fun loadAssetClassFilters() {
        sentimentFilterUseCase.getFilter(displayMode.toStorageType())
            .subscribeOnIo {
                assetClassFilterInternalRepo.updateAssetClassFilter(it.assetClasses)
            }
    }

    /**
     * Rows follow the order of assetClasses, not the order of classes in the filter.
     */
    private fun subscribeAssetClassFilter() {
        assetClassFilterInternalRepo.observeAssetClassFilter()
            .map { currentAssetClassesInFilters ->
                assetClasses.map { assetClass ->
                    AssetClassRow(
                        assetClass = assetClass,
                        label = assetClass.localize(),
                        isChecked = currentAssetClassesInFilters.contains(assetClass),
                        isEnabled = !currentAssetClassesInFilters.contains(assetClass) || currentAssetClassesInFilters.size > 1 // Enabled if unchecked or if any other item is checked
                    )
                }
            }
            .subscribeOnIo {
                assetClassRows.value = it
            }
    }

    /**
     * flatMapCompletable makes Back wait until saveAssetClasses completes. Analytics is sent
     * before the save starts.
     */
    override fun confirm() {
        assetClassFilterInternalRepo.getAssetClassFilter()
            .flatMapCompletable { selectedAssetClasses ->
                sentimentsAnalytics.trackAssetClassFilterConfirmed(displayMode, selectedAssetClasses)
                sentimentFilterUseCase.saveAssetClasses(selectedAssetClasses, displayMode.toStorageType())
            }
            .subscribeOnIo {
                navigationEvent.value = Back
            }
    }

    /**
     * Both calls go through the repo, so the order of these two calls does not decide which values
     * reach the rows.
     */
    override fun initialize() {
        loadAssetClassFilters()
        subscribeAssetClassFilter()
    }

    /**
     * Works from a single snapshot of the repo, and the updated set is written back to it. For
     * example, {FX, IND} with FX clicked is tracked as isChecked = false and becomes {IND}.
     */
    override fun onCheckBoxClick(assetClass: AssetClass) {
        assetClassFilterInternalRepo.getAssetClassFilter()
            .map { currentAssetClassesInFilter ->
                val isAssetClassInFilter = currentAssetClassesInFilter.contains(assetClass)
                // isChecked reports the state after the toggle, which is the opposite of the
                // current membership.
                sentimentsAnalytics.trackAssetClassToggled(assetClass, isChecked = !isAssetClassInFilter, displayMode = displayMode)
                if (isAssetClassInFilter) {
                    currentAssetClassesInFilter - assetClass // Remove from filter
                } else {
                    currentAssetClassesInFilter + assetClass // Add to filter
                }
            }
            .subscribeOnIo { assetClassFilter ->
                assetClassFilterInternalRepo.updateAssetClassFilter(assetClassFilter)
            }
    }

    /**
     * Dagger supplies displayMode when create is called; every other constructor argument is
     * injected.
     */
    @AssistedFactory
    interface IAssetClassSentimentFilterViewModelFactory {
        fun create(displayMode: SentimentDisplayMode): AssetClassSentimentFilterViewModel
    }
}
