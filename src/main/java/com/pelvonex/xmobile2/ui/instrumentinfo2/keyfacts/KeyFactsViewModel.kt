/*
 * Drives the key-facts screen for one instrument. refresh resets the flags, fetches fundamentals
 * and falls back to fund-selector details only when no fundamentals come back, turning either
 * source into rows through KeyFactsListFactory. Results go out through three LiveData fields
 * exposed as the IKeyFactsViewModel properties. Dagger injects every dependency except the
 * instrument id, which comes from the assisted factory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.fundamentals.IFundamentalsUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

/**
 * Loads key facts for one instrument. The isEmpty LiveData carries the empty flag, and true means
 * the empty state is shown.
 */
class KeyFactsViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: XMobileApplication,
    private val fundSelectorUseCase: IFundSelectorUseCase,
    private val fundamentalsUseCase: IFundamentalsUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
    logger: ILogger
) :
    BaseViewModel(application, schedulersFacade, logger), IKeyFactsViewModel {

    /**
     * Backing holders; the overridden properties return these same instances, so posts under
     * either name reach the same observers.
     */
    private val keyFacts = MutableLiveData<List<KeyFactsItem>>()
    private val emptyState = MutableLiveData<Boolean>()
    private val emptyViewSettings = MutableLiveData<EmptyViewSettings>()

    override val emptySettings: MutableLiveData<EmptyViewSettings>
        get() = emptyViewSettings
    override val items: MutableLiveData<List<KeyFactsItem>>
        get() = keyFacts
    override val isEmpty: MutableLiveData<Boolean>
        get() = emptyState

    override fun refresh() {
        // Reset first so an earlier empty state is cleared while the new request runs.
        isEmpty.postValue(false)
        emptySettings.postValue(
            EmptyViewSettings(
                com.pelvonex.xui.R.drawable.ic_empty_state,
                com.pelvonex.localizations.R.string.key_facts_no_data
            )
        )
        val fundamentalsMaybe =
            fundamentalsUseCase.getFundamentals(instrumentId)
                .map { fundamentals -> KeyFactsListFactory.createFundamentalsItems(fundamentals, bigDecimalTranslationUseCase) }
        // The cast fails the stream when the result is not a FundSelector, which ends in onError.
        // defaultIfEmpty turns an empty fetch into an empty list.
        val fundSelectorSingle = fundSelectorUseCase.fetchFundDetails(instrumentId).cast(FundSelector::class.java)
            .map { fundSelector -> KeyFactsListFactory.createFundSelectorItems(fundSelector, bigDecimalTranslationUseCase) }
            .defaultIfEmpty(emptyList())
        // Fund selector data is used only when no fundamentals are available
        val aggregatedSingle: Single<List<KeyFactsItem>> = fundamentalsMaybe.switchIfEmpty(fundSelectorSingle)
        // switchIfEmpty subscribes to the fund-selector source only after fundamentals complete
        // with no value. Both factories always return full lists, so the result is empty only when
        // both sources are empty. An error sets the empty flag but leaves the last posted items in
        // place.
        aggregatedSingle.subscribeOnBackground(
            onError = {
                isEmpty.postValue(true)
            },
            onSuccess = {
                items.postValue(it)
                isEmpty.postValue(it.isEmpty())
            }
        )
    }

    fun getBigDecimalTranslationUseCase(): IBigDecimalTranslationUseCase {
        return bigDecimalTranslationUseCase
    }

    /**
     * Dagger generates this factory; create takes the instrument id and injects the rest.
     */
    @AssistedFactory
    interface IKeyFactsViewModelFactory {
        fun create(instrumentId: String): KeyFactsViewModel
    }
}
