/*
 * Runs an order confirmation screen as an MVI view model. Screen events arrive through
 * handleEvent, and state is rebuilt from one combined Rx stream of the confirmation view state,
 * the do-not-confirm status and the primary button state. The do-not-confirm checkbox lives in a
 * BehaviorStore whose values are passed through a use case, so checkbox changes reach the screen
 * through that same stream. Confirming first saves the confirmation preference, then runs the cash
 * or CFD confirmer picked by the assisted ConfirmType, and emits LeaveConfirmation on success.
 * Stream errors become an error view state whose buttons go back, reload the stream or return a
 * SwitchToVolume result.
 */
package com.pelvonex.trading.orderconfirmation.ui

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.trading.orderconfirmation.di.OrderConfirmationModuleBinds
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.trading.orderconfirmation.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.IConfirmOrder
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.GetDoNotConfirmStatus
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.SetConfirmTransactions
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.trading.orderconfirmation.domain.connectivity.ObserveXAPIConnectivity
import com.pelvonex.trading.orderconfirmation.ui.analytics.HandleAnalyticsOnConfirmation
import com.pelvonex.trading.orderconfirmation.ui.analytics.IOrderConfirmationAnalytics
import com.pelvonex.trading.orderconfirmation.ui.buttonstate.GetButtonStateText
import com.pelvonex.trading.orderconfirmation.ui.buttonstate.model.ButtonState
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.warning.WarningType
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.RowAction
import com.pelvonex.trading.orderconfirmation.ui.viewstate.GetConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.mapper.MapToErrorViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Named

/**
 * The order data, confirm type and executor are supplied per screen through the assisted factory;
 * everything else is injected. The two IConfirmOrder instances are told apart only by their Named
 * qualifiers.
 */
internal class OrderConfirmationViewModel @AssistedInject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    @Assisted private val confirmationData: ConfirmationData,
    @Assisted private val confirmType: ConfirmType,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    private val confirmationViewStateUseCase: GetConfirmationViewState,
    private val doNotConfirmStatusUseCase: GetDoNotConfirmStatus,
    private val errorViewStateMapper: MapToErrorViewState,
    private val analytics: IOrderConfirmationAnalytics,
    private val analyticsHandler: HandleAnalyticsOnConfirmation,
    private val setConfirmTransactionsUseCase: SetConfirmTransactions,
    private val volumeCacheRepository: IVolumeCacheRepository,
    private val observeXAPIConnectivity: ObserveXAPIConnectivity,
    private val buttonStateTextUseCase: GetButtonStateText,
    private val internalInAppUseCase: IOrdersInternalInAppUseCase,
    @Named(OrderConfirmationModuleBinds.CASH_CONFIRM_ORDER) private val cashOrderConfirmer: IConfirmOrder,
    @Named(OrderConfirmationModuleBinds.CFD_CONFIRM_ORDER) private val cfdOrderConfirmer: IConfirmOrder,
) : BaseMviViewModel<OrderConfirmationState, OrderConfirmationEvent, OrderConfirmationEffect>(
    application,
    schedulersFacade,
    "OrderConfirmationViewModel",
    OrderConfirmationState(),
    logger
) {

    @AssistedFactory
    interface IOrderConfirmationViewModelFactory {
        /**
         * Callers must use this method rather than the constructor, because the three assisted
         * values are not available from the dependency graph.
         */
        fun create(
            confirmationData: ConfirmationData,
            confirmType: ConfirmType,
            ipaxExecutor: IpaxExecutor
        ): OrderConfirmationViewModel
    }

    /**
     * Starts at false, so the do-not-confirm stream has a value as soon as it is subscribed.
     * Values are delivered on the main scheduler.
     */
    private val doNotConfirmStore =
        BehaviorStore.createDefault(false, schedulersFacade.getMainScheduler())

    override fun onCleared() {
        super.onCleared()
        // Empties the volume cache only after super.onCleared has run, each time this view model
        // ends.
        volumeCacheRepository.clear()
    }

    override fun onStateLiveDataInit() {
        // The lambda destructures the Triple as view state, status, button. handleOnNext takes
        // button before status, so the arguments are reordered here.
        observeViewState().subscribeOnIo(
            onError = ::handleError,
            onNext = { (viewState, dndStatus, buttonState) ->
                handleOnNext(viewState, buttonState, dndStatus)
            }
        )
    }

    fun handleEvent(event: OrderConfirmationEvent) {
        when (event) {
            OrderConfirmationEvent.ConfirmOrder -> {
                analytics.trackAcceptConfirm()
                confirmOrder()
            }

            OrderConfirmationEvent.OnArrowBackClicked -> {
                analytics.trackGoBack()
                navigateBack()
            }

            OrderConfirmationEvent.OnHardwareBackClicked -> {
                analytics.trackGoBackHardware()
                navigateBack()
            }

            OrderConfirmationEvent.Reload -> {
                reloadState()
            }

            is OrderConfirmationEvent.OnCheckedChange -> {
                analytics.trackDontConfirm()
                // Only the store changes here; the new flag reaches state later, through
                // observeDoNotConfirmStatus and the combined stream.
                doNotConfirmStore.accept(event.checked)
            }

            is OrderConfirmationEvent.DetailsRowClicked -> {
                onDetailsRowClicked(event.detailsRow)
            }

            is OrderConfirmationEvent.PrimaryButtonErrorClicked -> {
                onPrimaryButtonError(event.errorType)
            }

            is OrderConfirmationEvent.SecondaryButtonErrorClicked -> {
                onSecondaryButtonError(event.errorType)
            }

            is OrderConfirmationEvent.OnWarningClicked -> {
                onWarningClicked(event.type)
            }
        }
    }

    private fun confirmOrder() {
        // The saved status is the inverse of the checkbox. For example, checked = true gives
        // status = false. The order is confirmed only after this save completes.
        val completable = setConfirmTransactionsUseCase.execute(
            confirmationData = confirmationData,
            status = getState().doNotConfirmStatus.checked.not()
        ).andThen(createConfirmOrderCompletable(confirmationData))
        // On failure, a warning is logged and in-app messages are hidden. No error view state is
        // set and no effect is emitted, so the screen keeps its current state.
        completable.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                internalInAppUseCase.hideInAppMessages()
            },
            onSuccess = {
                emitEffect(OrderConfirmationEffect.LeaveConfirmation)
            },
        )
    }

    private fun createConfirmOrderCompletable(confirmationData: ConfirmationData): Completable {
        // This is null if no view state has loaded yet, and analytics then receives a null
        // category.
        val category = getState().viewState?.instrumentInfo?.category
        // This runs when the Completable is built in confirmOrder, before the preference save is
        // subscribed. The confirmation is therefore tracked even if the save or the confirmation
        // later fails.
        analyticsHandler.trackConfirmation(
            data = confirmationData,
            category = category
        )
        return when (confirmType) {
            // Only the cash confirmer receives the assisted executor; the CFD confirmer takes the
            // order data alone.
            ConfirmType.CASH -> cashOrderConfirmer.confirm(confirmationData, ipaxExecutor)
            ConfirmType.CFD -> cfdOrderConfirmer.confirm(confirmationData)
        }
    }

    private fun getButtonState(): Observable<ButtonState> {
        // Nothing is emitted until both connectivity and button text have produced a value. After
        // that, the button is enabled exactly when the latest connectivity value is true.
        return Observables.combineLatest(
            observeXAPIConnectivity.observeConnectivity(),
            buttonStateTextUseCase.buttonText(confirmationData)
        ).map { (connectivity, buttonText) ->
            ButtonState(
                text = buttonText,
                enabled = connectivity
            )
        }
    }

    private fun onDetailsRowClicked(detailsRow: DetailsRow) {
        when (detailsRow.action) {
            // Rows with no action ignore clicks.
            RowAction.None -> Unit

            RowAction.ShowFluctuationsWarning -> {
                navigationEvent.setValue(
                    OrderConfirmationFragmentDirections.actionOnly()
                )
            }

            is RowAction.ShowFractionalSharesInfo -> {
                // The volume and side are read from the clicked row's action, not from
                // confirmationData.
                navigationEvent.setValue(
                    OrderConfirmationFragmentDirections.toFractionalSharesInfo(
                        detailsRow.action.volume,
                        detailsRow.action.isBuy
                    )
                )
            }
        }
    }

    private fun navigateBack() = navigationEvent.setValue(Back)

    private fun handleError(throwable: Throwable) {
        // Only the error field changes, so the last loaded view state and button state stay in
        // state under the error.
        updateState {
            it.copy(errorViewState = errorViewStateMapper.map(throwable))
        }
        logger.logWarningException(throwable)
    }

    private fun handleOnNext(
        viewState: ConfirmationViewState,
        buttonState: ButtonState,
        dndStatus: DoNotConfirmStatus
    ) {
        // A successful emission replaces all three parts at once and clears any error, which also
        // ends the loading flag set by showErrorLoader.
        updateState {
            it.copy(
                viewState = viewState,
                buttonState = buttonState,
                doNotConfirmStatus = dndStatus,
                errorViewState = null
            )
        }
    }

    private fun onPrimaryButtonError(errorType: ConfirmationErrorType) {
        when (errorType) {
            // A low amount can't be fixed on this screen, so the primary button returns to the
            // previous screen. The other error types retry by resubscribing.
            ConfirmationErrorType.LOW_AMOUNT -> navigateBack()
            ConfirmationErrorType.GENERAL, ConfirmationErrorType.AMOUNT_UNAVAILABLE -> reloadState()
        }
    }

    private fun onSecondaryButtonError(errorType: ConfirmationErrorType) {
        when (errorType) {
            // These error types have no secondary action.
            ConfirmationErrorType.LOW_AMOUNT, ConfirmationErrorType.GENERAL -> Unit

            // Only an unavailable amount hands a result back, asking the caller to switch to
            // volume input.
            ConfirmationErrorType.AMOUNT_UNAVAILABLE -> emitEffect(
                OrderConfirmationEffect.SetConfirmResultAndGoBack(
                    result = ConfirmationResult.SwitchToVolume
                )
            )
        }
    }

    private fun onWarningClicked(warningType: WarningType) {
        when (warningType) {
            // Only LOBBY warnings navigate; all other warning types ignore clicks.
            WarningType.LOBBY -> {
                navigationEvent.setValue(OrderConfirmationFragmentDirections.secondaryAction())
            }
            else -> {}
        }
    }

    private fun observeViewState(): Observable<Triple<ConfirmationViewState, DoNotConfirmStatus, ButtonState>> {
        // Waits for all three sources before the first emission. distinctUntilChanged compares
        // whole Triples, so an emission equal to the previous one is dropped. For example, a
        // repeated connectivity true with unchanged text produces no state update.
        return Observables.combineLatest(
            confirmationViewStateUseCase.observe(
                confirmationData,
                ipaxExecutor
            ),
            observeDoNotConfirmStatus(),
            getButtonState()
        ).distinctUntilChanged()
    }

    /**
     * Clears every subscription held in compositeDisposable, including the continuous one started
     * in onStateLiveDataInit. After this the combined stream is observed again and every emission
     * is applied.
     */
    private fun reloadState() {
        compositeDisposable.clear()
        // Marks the current error view state as loading when the new subscription starts, before
        // any emission arrives.
        observeViewState().doOnSubscribe {
            showErrorLoader()
        }.subscribeOnIo(
            onError = ::handleError,
            onNext = { (viewState, dndStatus, buttonState) ->
                handleOnNext(viewState, buttonState, dndStatus)
            }
        )
    }

    private fun showErrorLoader() {
        updateState {
            // The safe call leaves a null error view state as null, so the loading flag appears
            // only when an error is already shown.
            it.copy(
                errorViewState = it.errorViewState?.copy(
                    isLoading = true
                )
            )
        }
    }

    private fun observeDoNotConfirmStatus(): Observable<DoNotConfirmStatus> {
        // Each checkbox value is turned into a status by the use case. switchMapSingle drops a
        // pending result when the flag changes again, so an older result can't overwrite a newer
        // one.
        return doNotConfirmStore.switchMapSingle { status ->
            doNotConfirmStatusUseCase.execute(confirmationData.instrumentId, status, confirmationData)
        }
    }
}
