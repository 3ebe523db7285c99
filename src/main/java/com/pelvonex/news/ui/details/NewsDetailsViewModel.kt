/*
 * Drives the news details screen. loadNews resolves a CMS key, taken directly or decoded from
 * base-64 JSON, then fetches and maps the article in the background and navigates back on failure.
 * Once the article is shown, its ticker name is used to look up related instruments. Those
 * instruments are cached in a list and decide whether the trade button is enabled. Trade clicks
 * branch on how many instruments were found, and loading is hidden only after the instrument
 * lookup ends.
 */
package com.pelvonex.news.ui.details

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.usecase.IInstrumentUseCase
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.news.IGetNewsUseCase
import com.pelvonex.news.data.mapper.NewsMapper
import com.pelvonex.news.ui.analytics.INewsDetailsAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException

class NewsDetailsViewModel @AssistedInject constructor(
    @Assisted private val showTradeBtn: Boolean,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val newsUseCase: IGetNewsUseCase,
    private val instrumentUseCase: IInstrumentUseCase,
    private val newsDetailsAnalytics: INewsDetailsAnalytics,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val newsMapper: NewsMapper,
    private val json: Json,
    private val newOrderNavigation: INewOrderNavigation,
    private val commonAnalytics: ICommonAnalytics
) : BaseViewModel(application, schedulersFacade, logger), INewsDetailsViewModel {

    @AssistedFactory
    interface INewsDetailsViewModelFactory {
        fun create(showTradeBtn: Boolean): NewsDetailsViewModel
    }

    /**
     * Holds the instruments from the latest lookup, which onTradeClicked reads, so it stays empty
     * until showNews has finished its lookup.
     */
    private val instruments = mutableListOf<Instrument>()

    override val newsItemLiveData = MutableLiveData<NewsDetailsItem>()
    override val tradeButtonEnabled = MutableLiveData<Boolean>()
    override val instrumentNameEvent = SingleLiveEvent<String>(logger)

    /**
     * Decodes base-64 into UTF-8 JSON and returns its id. For example, text decoding to
     * {"id":"42"} yields "42", while any of the caught failures yields "0" instead.
     */
    private fun decodeNewsKey(key: String?) = try {
        val decodedBytes = Base64.decode(key, Base64.DEFAULT)
        val decode = String(decodedBytes, Charsets.UTF_8)
        json.decodeFromString<NewsFromLink>(decode).id
    } catch (e: IllegalArgumentException) {
        logger.logErrorMessage(e, "bad base-64")
        "0"
    } catch (e: JSONException) {
        logger.logErrorMessage(e, "malformed news module data")
        "0"
    } catch (e: NullPointerException) {
        logger.logErrorMessage(e, "empty news module data")
        "0"
    }

    private fun loadExistingNews(cmsKey: String): Disposable {
        // Any load or mapping error is logged and sends the screen back instead of showing it.
        return newsUseCase.getNewsByCmsKey(cmsKey)
            .map { newsMapper.toDetailsItem(it) }
            .subscribeOnBackground(
            onError = {
                logger.logWarningException(it)
                navigationEvent.postValue(Back)
            },
            onSuccess = { showNews(it) })
    }

    private fun updateTradeButtonState(instruments: List<Instrument>) {
        this.instruments.clear()
        this.instruments.addAll(instruments)
        // Enabled only when the screen allows trading and at least one instrument matched, so
        // showTradeBtn true with an empty list gives false.
        tradeButtonEnabled.value = showTradeBtn && instruments.isNotEmpty()
    }

    private fun emitInstrumentName(instrumentName: String) {
        instrumentNameEvent.postValue(instrumentName)
    }

    private fun showNews(newsDetailsItem: NewsDetailsItem) {
        newsDetailsAnalytics.trackNewsDetailsOpen(newsDetailsItem.title, newsDetailsItem.tickeId)
        newsItemLiveData.value = newsDetailsItem
        // doFinally hides the loading state once the lookup ends, whether it succeeds or fails.
        instrumentUseCase.getInstrumentsFromNewsCategory(newsDetailsItem.tickerName)
            .doFinally {
                hideLoading()
            }
            .subscribeOnBackground(
            onSuccess = {
                updateTradeButtonState(it)
            })
    }

    private fun navigateToTrade(instrumentId: String) {
        newOrderNavigation.getDirectionForLegacyInstrument(instrumentId)
            .subscribeOnBackground(onSuccess = { navigationEvent.value = it })
    }

    override fun loadNews(newsKey: String?, newsKeyBase64: String?) {
        // Turns loading on, and hideLoading in showNews is what ends it.
        liveState.postValue(true)
        // A plain key takes precedence, and the base-64 form is decoded only when newsKey is null.
        val cmsKey = newsKey ?: decodeNewsKey(newsKeyBase64)
        loadExistingNews(cmsKey)
    }

    override fun disableTradeButton() {
        tradeButtonEnabled.postValue(false)
    }

    override fun onTradeClicked() {
        // With zero instruments this only records an EMPTY trade event. With one, it opens the
        // order flow for that instrument. With several, it emits the first instrument's name as a
        // one-shot event.
        when (instruments.size) {
            0 -> newsDetailsAnalytics.trackInstrumentTrade("EMPTY")
            1 -> {
                val instrumentId = instruments[0].code
                commonAnalytics.trackInstrumentOpen(
                    instrumentId,
                    instruments[0].category
                )
                newsDetailsAnalytics.trackInstrumentTrade(instrumentId)
                navigateToTrade(instrumentId)
            }

            else -> {
                emitInstrumentName(instruments[0].name)
            }
        }
    }

    override fun onBackClicked() {
        backButtonAnalytics.trackBackClick()
        navigationEvent.postValue(Back)
    }
}
