/*
 * Backs the instrument-info screen by loading one instrument snapshot and publishing two events
 * from it: a header, and the asset class with category in the form
 * InstrumentInfoPagerAdapterFactory takes. Nothing is fetched until loadInstrument is called, and
 * only the first emission of observeInstrument is used, so later changes to the instrument refresh
 * neither the header nor the pages. Header actions are tracked for analytics; only BACK is
 * handled, by emitting a Back navigation event.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.HeaderData
import com.pelvonex.xui.header.HeaderFactory
import com.pelvonex.xui.header.HeaderWithBackArrowOnly
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Built through IInstrumentInfoViewModelFactory, because instrumentId is passed in at creation
 * while the other dependencies are injected.
 */
class InstrumentInfoViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: XMobileApplication,
    private val instrumentRepository: IInstrumentRepository,
    private val headerAnalytics: IHeaderAnalytics,
    private val stringFormatter: IStringFormatter,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), IInstrumentInfoViewModel {
    private val headerLiveEvent = SingleLiveEvent<Header>(logger)

    private val assetClassLiveEvent = SingleLiveEvent<AssetClassWithCategory>(logger)

    @AssistedFactory
    interface IInstrumentInfoViewModelFactory {
        fun create(instrumentId: String): InstrumentInfoViewModel
    }

    /**
     * firstOrError takes only the first instrument; if the stream completes with no item, it ends
     * in an error and neither event is set.
     */
    private fun subscribeInstrument() {
        instrumentRepository
            .observeInstrument(instrumentId)
            .firstOrError()
            .subscribeOnBackground {
                headerLiveEvent.value =
                    HeaderFactory.createWithState(
                        HeaderData(
                            name = it.friendlyName,
                            assetClass = stringFormatter.getString(it.assetClass.getNameRes(it.category)),
                            description = it.friendlyDescription,
                        ),
                        headerNavigation = HeaderWithBackArrowOnly,
                    )
                assetClassLiveEvent.value =
                    AssetClassWithCategory(
                        assetClass = it.assetClass,
                        category = it.category,
                    )
            }
    }

    override fun getAssetClassLiveEvent(): SingleLiveEvent<AssetClassWithCategory> = assetClassLiveEvent

    override fun getHeaderLiveEvent(): SingleLiveEvent<Header> = headerLiveEvent

    /**
     * The Nothing return type means every call throws; handleHeaderAction rejects every action
     * this way, unlike onHeaderAction.
     */
    fun reject(headerAction: HeaderAction): Nothing =
        throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")

    override fun handleHeaderAction(headerAction: HeaderAction) {
        reject(headerAction)
    }

    override fun onHeaderAction(headerAction: HeaderAction) {
        // Tracking runs before the check, so an unsupported action is still recorded before the
        // exception.
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            HeaderAction.BACK -> navigationEvent.value = Back
            else -> throw IllegalArgumentException("Unsupported HeaderAction: $headerAction")
        }
    }

    /**
     * Each call starts another subscription, so calling it twice sets both events twice.
     */
    override fun loadInstrument() {
        subscribeInstrument()
    }
}
