/*
 * Runs a two-step passcode setup in which the user types four digits and then types them again to
 * confirm. Keypad calls feed a publish relay, and observeKeyboard adds or removes digits in
 * whichever behavior relay the current mode selects. observePasscode watches both relays. It
 * updates the digit counter, moves to the confirm step after the first four digits, and on a match
 * saves a SHA-256 hash of the passcode into the unlock settings; on a mismatch it starts over.
 * start must run before any keypad input, because it seeds both relays, the mode and the counter
 * that the subscriptions read with non-null assertions.
 */
package com.pelvonex.unlock.ui.method.passcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.extensions.sha256HexOfString
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics
import com.pelvonex.unlock.ui.unlock.IUnlockViewModel
import com.pelvonex.unlock.ui.unlock.UnlockViewModel
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject

@HiltViewModel
internal class SetPasscodeViewModel @Inject constructor(
    application: Application,
    logger: ILogger,
    private val schedulersFacade: ISchedulersFacade,
    private val unlockMethodAnalytics: IUnlockMethodAnalytics,
    private val unlockSettingsRepository: IUnlockSettingsRepository
) : BaseViewModel(
    application, schedulersFacade, logger
), ISetPasscodeViewModel {

    override val biometricState: MutableLiveData<Boolean> = MutableLiveData()
    override val digitsVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val subtitle: MutableLiveData<Int> = MutableLiveData()
    override val passcodeDigits: MutableLiveData<IUnlockViewModel.PasscodeDigits> = MutableLiveData()
    override val keyboardEnabled: MutableLiveData<Boolean> = MutableLiveData()
    override val toastStringRes: SingleLiveEvent<Int> = SingleLiveEvent(logger)
    override val errorMessageRes: MutableLiveData<Int> = MutableLiveData()
    override val mode: MutableLiveData<Mode> = MutableLiveData()

    // First entered passcode, compared against the re-entered one
    private var passcode: MutableLiveData<String> = MutableLiveData()

    /**
     * Keypad events are funnelled through this relay so that every digit change is applied on the
     * background subscription in observeKeyboard.
     */
    private val keyboardEvents: PublishRelay<UnlockViewModel.KeyboardEvent> = PublishRelay.create()
    /**
     * Digits of the first entry; start seeds this relay so that blockingFirst returns at once.
     */
    private val newPasscodeDigits: BehaviorRelay<List<Int>> = BehaviorRelay.create()
    /**
     * Digits of the confirming entry, seeded and read the same way as the first entry.
     */
    private val reenteredDigits: BehaviorRelay<List<Int>> = BehaviorRelay.create()

    override fun start() {
        mode.value = Mode.CREATE_NEW_PASSCODE
        errorMessageRes.value = com.pelvonex.xui.R.string.a
        biometricState.value = false
        digitsVisible.value = false
        keyboardEnabled.value = false
        subtitle.value = R.string.FV
        newPasscodeDigits.accept(emptyList())
        reenteredDigits.accept(emptyList())
        // The counts must be set before observePasscode subscribes. subscribePasscodeUpdate
        // carries the current count forward with a non-null assertion.
        passcodeDigits.value = IUnlockViewModel.PasscodeDigits(
            previousCount = 0, currentCount = 0
        )

        observeKeyboard()
        observePasscode()
    }

    override fun onDigitPressed(digit: Int) {
        keyboardEvents.accept(UnlockViewModel.Digit(digit))
    }

    override fun onBackspace() {
        // onBackspace throws, and onClear is the path that removes the last digit.
        unsupported()
    }

    override fun onClear() {
        keyboardEvents.accept(UnlockViewModel.Backspace)
    }

    override fun reset() {
        // Leaves the screen instead of clearing the entered digits.
        navigationEvent.postValue(Back)
    }

    fun unsupported(): Nothing = throw UnsupportedOperationException()

    private fun observeKeyboard(): Disposable = keyboardEvents.subscribeOnBackground { event ->
        val digitsToUpdate = when (mode.value!!) {
            Mode.CREATE_NEW_PASSCODE -> newPasscodeDigits
            Mode.REENTER_PASSCODE -> reenteredDigits
        }
        when (event) {
            is UnlockViewModel.Digit -> digitsToUpdate.apply {
                // Keeps at most four earlier digits and appends the new one. For example, [1,2,3]
                // plus 7 gives [1,2,3,7]. A press after four digits gives five, which the size
                // filter in subscribePasscodeUpdate ignores.
                accept(blockingFirst().take(4) + event.digit)
            }
            is UnlockViewModel.Backspace -> digitsToUpdate.apply {
                with(blockingFirst()) {
                    // On an empty list nothing is emitted, so the counter does not change.
                    if (isNotEmpty()) {
                        accept(dropLast(1))
                    }
                }
            }
            else -> throw IllegalArgumentException(event.toString())
        }
    }

    private fun observePasscode() {
        // Both relays drive the one shared counter, so its previousCount carries across the switch
        // between steps.
        subscribePasscodeUpdate(newPasscodeDigits)
        subscribePasscodeUpdate(reenteredDigits)

        newPasscodeDigits
            .filter { mode.value == Mode.CREATE_NEW_PASSCODE }
            .filter { it.size == 4 }
            .map { it.joinToString(separator = "") }
            .subscribeOnBackground { newPasscode ->
                passcode.value = newPasscode
                // Clearing the relay emits an empty list, which sets the counter back to zero. The
                // mode changes only afterwards, so later digits go to reenteredDigits.
                newPasscodeDigits.accept(emptyList())
                subtitle.value = R.string.UV
                mode.value = Mode.REENTER_PASSCODE
            }
        val changingNewPasscode = newPasscodeDigits
            .filter { mode.value == Mode.CREATE_NEW_PASSCODE }
            .filter { it.size == 1 }
        // The first digit of a new attempt clears the error, so a mismatch message stays visible
        // until the user types again.
        changingNewPasscode.subscribeOnBackground {
            errorMessageRes.value = com.pelvonex.xui.R.string.a
        }

        // share lets the match and mismatch branches below use one upstream subscription.
        val reEnteredPasscode = reenteredDigits
            .filter { mode.value == Mode.REENTER_PASSCODE }
            .filter { it.size == 4 }
            .map { it.joinToString(separator = "") }
            .share()

        // firstOrError saves only the first matching confirmation. The settings are read, then
        // saved with the hash, passcode unlock on and fingerprint unlock off. The settings as they
        // were before the save are passed on.
        reEnteredPasscode
            .filter { it == passcode.value }
            .map { it.sha256HexOfString() }
            .firstOrError()
            .observeOn(schedulersFacade.getMainScheduler())
            .zipWith(unlockSettingsRepository.getSettings())
            .flatMap { (passcodeHash, viewState) ->
                unlockSettingsRepository.saveSettings(
                    viewState.copy(
                        passcodeHash = passcodeHash,
                        passcodeUnlockEnabled = true,
                        fingerprintUnlockEnabled = false
                    )
                ).toSingle { viewState }
            }
            .subscribeOnBackground(
                onError = { error ->
                    toastStringRes.value = R.string.RV
                    logger.logFatalException(error)
                }
            ) { viewState ->
                if (viewState.passcodeUnlockEnabled) {
                    // This branch reads the settings from before the save. True means an existing
                    // passcode was replaced, and false means passcode unlock has just been turned
                    // on.
                    unlockMethodAnalytics.trackPasscodeChange()
                    toastStringRes.value = R.string.QV
                } else {
                    unlockMethodAnalytics.trackPasscodeToggle(true)
                    toastStringRes.value = R.string.SV
                }
                navigationEvent.postValue(Back)
            }

        // On a mismatch the process starts over from the first entry.
        reEnteredPasscode
            .filter { it != passcode.value }
            .subscribeOnBackground {
                errorMessageRes.value = R.string.TV
                reenteredDigits.accept(emptyList())
                mode.value = Mode.CREATE_NEW_PASSCODE
                subtitle.value = R.string.FV
                // An empty string can never equal a four-digit entry, so a stale comparison cannot
                // count as a match.
                passcode.value = ""
            }
    }

    /**
     * previousCount takes the old currentCount. For example, a third digit gives previousCount 2
     * and currentCount 3.
     */
    private fun subscribePasscodeUpdate(
        digits: BehaviorRelay<List<Int>>
    ): Disposable = digits
        .filter { it.size <= 4 }
        .subscribeOnBackground { value ->
            passcodeDigits.value = IUnlockViewModel.PasscodeDigits(
                previousCount = passcodeDigits.value!!.currentCount,
                currentCount = value.size
            )
            keyboardEnabled.value = value.isNotEmpty()
        }

    /**
     * Chooses which relay receives keypad digits and which of the filters in observePasscode let
     * values through.
     */
    enum class Mode {
        CREATE_NEW_PASSCODE,
        REENTER_PASSCODE
    }
}
