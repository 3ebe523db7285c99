/*
 * Drives a price alert list for one instrument. A cached payments-feature check sets visibility
 * and gates loading, and the instrument's subscriptions are sorted, mapped into rows and pushed to
 * LiveData. Row taps, removals and the add action record analytics, then navigate or show a
 * dialog. The instrument id reaches the streams only through the relay, so nothing loads or
 * navigates until onDismiss has pushed it.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.notification.ApplicationNotificationsDisabledDialog
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.Optional
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.xmobile2.di.module.navi.direction.PriceAlertDirection
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription
import com.pelvonex.xmobile2.domain.usecase.pricealerts.IPriceAlertsUseCase
import com.pelvonex.xmobile2.ui.pricealert.analytics.IPriceAlertAnalytics
import com.pelvonex.xmobile2.utils.notifications.INotificationsAvailability
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PriceAlertsViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: Application,
    private val priceAlertAnalytics: IPriceAlertAnalytics,
    private val priceAlertsUseCase: IPriceAlertsUseCase,
    private val dialogEventBus: Store<DialogType>,
    private val notificationsAvailability: INotificationsAvailability,
    featureAvailability: IFeatureAvailabilityUseCase,
    schedulers: ISchedulersFacade,
    logger: ILogger,
) : BaseViewModel(application, schedulers, logger), IPriceAlertsViewModel {

    // Emits the instrument id that the price alerts are loaded for
    private val relay = BehaviorRelay.create<String>()
    /**
     * The same relay observed on the main scheduler; the click and refresh paths use it, so
     * navigationEvent is set after that hop.
     */
    private val observable = relay.hide().observeOn(schedulers.getMainScheduler())
    override val priceAlertsVisible = MutableLiveData<Boolean>()
    override val priceAlertRows = MutableLiveData<PriceAlertRows>()
    /**
     * cache() makes isPaymentsEnabled run once, and the visibility flag and the load path share
     * that single result.
     */
    private val featureEnabled = Single.fromCallable { featureAvailability.isPaymentsEnabled() }.cache()

    init {
        subscribePriceAlerts()
    }

    /**
     * Waits for the first instrument id in the relay, then follows the use case stream for it; ids
     * pushed later do not restart this stream.
     */
    private fun loadSubscriptions(): Observable<Optional<List<PriceAlertSubscription>>> {
        return relay
            .firstOrError()
            .flatMapObservable { priceAlertsUseCase.getPriceAlertSubscriptions(it) }
    }

    private fun subscribePriceAlerts() {
        featureEnabled.subscribeOnBackground {
            priceAlertsVisible.value = it
        }
        // When the feature is off, filter yields an empty Maybe and rows are never posted; absent
        // optionals are dropped rather than shown as empty lists.
        val disposable = featureEnabled
            .filter { it }
            .flatMapObservable {
                loadSubscriptions()
            }
            .filter(Optional<List<PriceAlertSubscription>>::isPresent)
            .map { it.getValue() }
            .map { it.sortedWith(compareBy(PriceAlertSubscription::side, PriceAlertSubscription::price)) }
            .map { it.toPriceAlertRows(::onRowClicked, ::onRemoveButtonClicked) }
            .map { PriceAlertRows(it, it.isNotEmpty(), it.isEmpty()) }
        // Rows follow side's natural order, then ascending price: two alerts of one side at 1.2
        // and 1.1 come out as 1.1, 1.2. The two PriceAlertRows flags are always opposite,
        // true/false for a non-empty list.
        disposable.subscribeOnBackground {
            priceAlertRows.value = it
        }
    }

    /**
     * Nothing is removed from the list here, since priceAlertRows changes only when the
     * subscription stream emits again.
     */
    fun onRemoveButtonClicked(subscriptionId: String) {
        priceAlertAnalytics.trackRemovePriceAlert()
        priceAlertsUseCase.removePriceAlert(subscriptionId).subscribeOnBackground {}
    }

    /**
     * If onDismiss has not run yet, this waits for the instrument id before navigating.
     */
    fun onRowClicked(priceAlertSubscription: PriceAlertSubscription) {
        priceAlertAnalytics.trackOpenPriceAlert()
        observable.firstOrError().subscribeOnBackground {
            navigationEvent.value = PriceAlertDirection(it, priceAlertSubscription)
        }
    }

    /**
     * Opens the add-alert flow, which navigates with only the instrument id when notifications are
     * enabled and otherwise posts the notifications-disabled dialog.
     */
    override fun refresh() {
        priceAlertAnalytics.trackOpenAddPriceAlert()
        val disposable = observable
            .firstOrError()
            .flatMapCompletable {
                Completable.fromAction {
                    if (notificationsAvailability.areNotificationsEnabled()) {
                        navigationEvent.value = PriceAlertDirection(it)
                    } else {
                        dialogEventBus.accept(ApplicationNotificationsDisabledDialog())
                    }
                }
            }
        disposable.subscribeOnBackground()
    }

    override fun onDismiss() {
        // Publishes the id, unblocking the first load and any pending click or refresh; repeat
        // calls only replace the relay's latest value.
        relay.accept(instrumentId)
    }

    /**
     * Dagger builds instances through this, taking instrumentId per call and the other
     * dependencies from the graph.
     */
    @AssistedFactory
    fun interface IPriceAlertsViewModelFactory {
        fun create(instrumentId: String): PriceAlertsViewModel
    }
}
