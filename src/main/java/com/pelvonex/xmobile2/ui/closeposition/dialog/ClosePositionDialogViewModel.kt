/*
 * Drives the volume dialog for closing a position. A click on the volume section combines the
 * instrument's volume precision, taken once, with the position's stream of volume settings. The
 * first pair opens the dialog with a new calculator, and each later settings emission posts a
 * replacement calculator. Each calculator starts from the last volume chosen and reports accepted
 * volumes through volumeObserverOutput. Dialog subscriptions live in dialogDisposables, which is
 * cleared on a new click, on dismissal and in onCleared.
 */
package com.pelvonex.xmobile2.ui.closeposition.dialog

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.calculator.domain.value.VolumeCalculator
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.volumesettings.GetVolumeSettingsForOrder
import com.pelvonex.xmobile2.ui.closeposition.CreateVolumeCalculator
import com.pelvonex.xmobile2.ui.closeposition.VolumeSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

/**
 * ViewModel of the close-position volume dialog: a volume calculator over the position's volume
 * settings, built anew whenever they change while the dialog is open.
 */
@HiltViewModel
class ClosePositionDialogViewModel @Inject internal constructor(
    private val volumeCalculator: CreateVolumeCalculator,
    private val instrumentRepository: IInstrumentRepository,
    private val volumeSettings: GetVolumeSettingsForOrder,
    logger: ILogger,
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
) : BaseViewModel(application, schedulersFacade, logger, "ClosePositionDialogViewModel"),
    IClosePositionDialogViewModel {

    /**
     * Holds only the subscriptions of the currently open dialog, kept apart from the view model's
     * own so they can be cleared per dialog.
     */
    private val dialogDisposables =
        CompositeDisposableWithLeakDetector("ClosePositionDialogViewModel::dialog", logger = logger)

    /**
     * False until the volume settings of the open dialog are known.
     */
    val pendingOrderEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * One-shot event carrying the first calculator and the precision; this is the event that opens
     * the dialog.
     */
    internal val showVolumeDialog = SingleLiveEvent<ShowVolumeDialogState>(logger)
    /**
     * Replacement calculators for a dialog that is already shown; reset to null on dismissal.
     */
    internal val volumeCalculationsObservable = MutableLiveData<VolumeCalculator?>()
    /**
     * One-shot event for each volume a calculator accepts.
     */
    val volumeObserverOutput = SingleLiveEvent<BigDecimal>(logger)

    /**
     * The volume the next calculator starts from. It is set to the caller's volume on each click,
     * then to each accepted value.
     */
    private var currentVolume: BigDecimal? = null

    fun onVolumeSectionClicked(instrumentId: String, positionId: String, volume: BigDecimal?) {
        // Stops the streams of any earlier dialog so their calculators no longer post.
        dialogDisposables.clear()
        currentVolume = volume
        pendingOrderEnabledLiveData.value = false
        // Local to this click, so each click opens the dialog once and afterwards only replaces
        // calculators.
        var dialogShown = false
        Observables.combineLatest(
            instrumentRepository.observeInstrument(instrumentId)
                .map { it.lotsSettings.marketVolumeParameters.precision }
                .take(1),
            volumeSettings.getVolumeSettings(positionId)
        ) { precision, settings -> precision to settings }
            .map { (precision, settings) -> precision to createCalculator(settings) }
            .subscribeAndObserveOnBackground(composite = dialogDisposables) { (precision, calculator) ->
                pendingOrderEnabledLiveData.postValue(true)
                // Example: settings emit A and then B. A's calculator opens the dialog, and B's
                // calculator goes to volumeCalculationsObservable. postValue is used because
                // results arrive on a background thread.
                if (dialogShown) {
                    volumeCalculationsObservable.postValue(calculator)
                } else {
                    dialogShown = true
                    showVolumeDialog.postValue(ShowVolumeDialogState(calculator, precision))
                }
            }
    }

    fun onVolumeDialogDismissed() {
        dialogDisposables.clear()
        // Reset so that an observer of this LiveData does not receive the dismissed dialog's
        // calculator.
        volumeCalculationsObservable.value = null
    }

    override fun onCleared() {
        dialogDisposables.clear()
        super.onCleared()
    }

    // Each calculator starts at the last chosen volume and reports every accepted volume.
    private fun createCalculator(settings: VolumeSettings): VolumeCalculator =
        volumeCalculator.createCalculator(settings) { value ->
            Completable.fromAction {
                // Recording the accepted value here means a settings change in the middle of the
                // dialog starts the new calculator from the user's latest volume.
                currentVolume = value
                volumeObserverOutput.postValue(value)
            }
        }.also { calculator ->
            calculator.setDecimalValue(currentVolume).subscribeAndObserveOnBackground(dialogDisposables)
        }
}
