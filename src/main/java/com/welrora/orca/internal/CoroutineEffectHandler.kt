/*
 * Takes screen events, casts them to OtpEvent and sends each to a handler that logs analytics,
 * replaces the presenter state with a value built by stateProvider, or emits a UiAction. Network
 * work runs in coroutines launched in the injected scope, through repeatStrategy, so a failure
 * reaches errorHandler with a retry that calls the same method again. The only mutable state is
 * timerJob. Resend and cancel restart the countdown, and a confirmed code stops it. Success on
 * confirmation starts the completion flow, and its Completed state becomes a forward navigation.
 */
package com.welrora.orca.internal

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CoroutineEffectHandler(
  val presenter: StateHolder2<OtpState>,
  val effectHandler: EffectHandler<UiAction>,
  private val stateProvider: CodeEntry,
  private val viewNavigator: Observer2,
  private val viewCompletionHandler: ViewCompletionHandler,
  private val qesSignRepository: ReviewData,
  private val qesUserConfirmationWorker: QesUserConfirmationWorker,
  private val qesResendOtpWorker: QesResendOtpWorker,
  private val errorHandler: NfcErrorHandler,
  private val qesSignErrorHandler: NfcErrorHandler,
  private val popupHandler: PopupHandler,
  private val analytics: Analytics,
  coroutineScope: CoroutineScope
) :
  Handler2,
  CoroutineScope by coroutineScope {

  private companion object

  /**
   * Holds the running countdown coroutine. startCountdown cancels the old one before it launches a
   * new one, so only one countdown updates the state at a time.
   */
  private var timerJob: Job? = null

  private fun handleCancel() {
    analytics.onEvent(QesAnalyticsEvent.Sign.Cancelled)
    startCountdown()
    effectHandler.emit { UiAction.ShowKeyboard }
  }

  private fun handleError() {
    analytics.onEvent(QesAnalyticsEvent.Sign.Failed)

    errorHandler.handleWithRetry(ErrorKind.Nfc.Unknown, "sign") {
    }

    analytics.onEvent(QesAnalyticsEvent.Sign.Finished)
  }

  override fun handle(event: UiEvent) {
    // An event that is not an OtpEvent throws ClassCastException here.
    handleEvent(event as OtpEvent)
  }

  private fun handleResendRequest() {
    analytics.onEvent(QesAnalyticsEvent.Sign.ResendRequested)
    presenter.update(stateProvider.validateInput())
    startCountdown()
    resendOtp()
  }

  private fun resendOtp() {
    // The retry action is ::resendOtp, so a retry launches a new coroutine and does not loop
    // inside this one.
    launch {
      repeatStrategy(
        task = { qesResendOtpWorker.run(QesResendOtpWorker.Input(qesSignRepository.label)) },
        errorHandler = errorHandler,
        handlerTag = "sign",
        repeatTask = ::resendOtp
      ) { result ->
        when (result) {
          is QesResendOtpWorker.Result.Success -> {}
          is QesResendOtpWorker.Result.Navigate -> {
            // A Navigate result shows the signature-unavailable error. The action passed with that
            // error registers navigation to Agreements.
            qesSignErrorHandler.handleWithRetry(
              ErrorKind.Signature.Unavailable,
              "sign"
            ) {
              viewNavigator.register(UiAction.Navigation.Agreements)
            }
          }
          is QesResendOtpWorker.Result.Failed -> {
            errorHandler.handle(ErrorKind.Otp.Invalid, "sign")
          }
        }
      }
    }
  }

  private fun cancelJob() {
    timerJob?.cancel()
    timerJob = null
  }

  // Counts down once per second from the configured value, then shows progress.
  private fun startCountdown() {
    cancelJob()
    timerJob = launch {
      // With maxLength 3, it sets 3, waits one second, sets 2, waits, sets 1, waits, then shows
      // progress, about three seconds in all. With maxLength 0 or less, the range is empty and
      // progress shows at once.
      for (i in presenter.value.config.maxLength downTo 1) {
        presenter.update(stateProvider.setMaxLength(i))

        delay(TimeUnit.SECONDS.toMillis(1))
      }

      presenter.update(stateProvider.showProgress())

      // Clears timerJob so it no longer points at this finished countdown.
      cancelJob()
    }
  }

  private fun onCodeInputDone() {
    analytics.onEvent(QesAnalyticsEvent.Sign.CodeEntered(code_length = presenter.value.codeField.value.length))
    presenter.update(stateProvider.focusCode())
    effectHandler.emit { UiAction.ShowKeyboard }
  }

  private fun confirmOtp() {
    launch {
      repeatStrategy(
        task = {
          qesUserConfirmationWorker.run(
            QesUserConfirmationWorker.Input(
              qesSignRepository.label,
              presenter.value.codeField.value
            )
          )
        },
        errorHandler = errorHandler,
        handlerTag = "sign",
        repeatTask = ::confirmOtp
      ) { result ->
        when (result) {
          is QesUserConfirmationWorker.Result.Confirmed -> {
            // A confirmed code stops the countdown before the completion flow starts.
            cancelJob()
            launchEffectCollection(NoneTransition.INSTANCE)
          }
          is QesUserConfirmationWorker.Result.Navigate -> {
            qesSignErrorHandler.handleWithRetry(
              ErrorKind.Signature.Unavailable,
              "sign"
            ) {
              viewNavigator.register(UiAction.Navigation.Agreements)
            }
          }
          is QesUserConfirmationWorker.Result.Rejected -> {
            presenter.update(stateProvider.clearInput())
          }
        }
      }
    }
  }

  private fun onDigitsInput(codeDigits: String) {
    val filteredCodeDigits = codeDigits.filter { it.isDigit() }
    presenter.update(stateProvider.fillCode(filteredCodeDigits))
    // Only the digits count. For example, "12a34" becomes "1234", and focus is cleared only if 4
    // equals qesSignRepository.status.code.
    if (filteredCodeDigits.length == qesSignRepository.status.code) {
      effectHandler.emit { UiAction.ClearFocus }
    }
  }

  private fun onFocusChanged() {
    // A field that is already UNFOCUSED makes this a no-op, so the keyboard is not hidden and the
    // input is not validated again.
    if (presenter.value.codeField.status != FieldStatus.UNFOCUSED) {
      analytics.onEvent(QesAnalyticsEvent.Sign.FocusChanged(code_length = presenter.value.codeField.value.length))
      effectHandler.emit { UiAction.HideKeyboard }
      presenter.update(stateProvider.validateInput())
    }
  }

  private fun onRetry() {
    analytics.onEvent(QesAnalyticsEvent.Sign.Retry)
    // Input is disabled before confirmOtp reads the code field from the presenter state.
    presenter.update(stateProvider.disableInput())
    confirmOtp()
  }

  private fun launchEffectCollection(transition: NoneTransition) {
    launch {
      viewCompletionHandler.execute(transition).collect { state ->
        when (state) {
          is FlowState.Started -> {}
          is FlowState.Running -> {}
          is FlowState.Completed -> {
            // A Completed state must carry a Flow2. Any other flowAction makes checkNotNull throw
            // IllegalStateException with the class name in the message.
            viewNavigator.register(
              UiAction.Navigation.Forward(
                checkNotNull(state.flowAction as? Flow2) {
                  "${state.flowAction::class.java.simpleName} are not accepted by this Coordinator."
                }
              )
            )
          }
          is FlowState.Error -> {
            // The popup's action restarts collection from the beginning with the same transition.
            val popupType = PopupInfo.PopupType(state.error) {
              launchEffectCollection(transition)
            }
            popupHandler.showPopup(popupType)
          }
        }
      }
    }
  }

  fun handleEvent(event: OtpEvent) {
    when (event) {
      is OtpEvent.DigitsInput -> onDigitsInput(codeDigits = event.digits)
      is OtpEvent.CodeInputDone -> onCodeInputDone()
      is OtpEvent.FocusChanged -> onFocusChanged()
      is OtpEvent.Retry -> onRetry()
      is OtpEvent.Cancel -> handleCancel()
      is OtpEvent.Failed -> handleError()
      is OtpEvent.ResendRequest -> handleResendRequest()
    }
  }
}

/**
 * Runs [task] and hands its value to [onResult]; a failure goes to [errorHandler], whose popup can
 * run [repeatTask] again.
 */
private suspend fun <R> repeatStrategy(
  task: suspend () -> Result<R>,
  errorHandler: NfcErrorHandler,
  handlerTag: String,
  repeatTask: () -> Unit,
  onResult: (R) -> Unit,
) {
  // Result.fold passes a success value to onResult and a failure's throwable to handleWithRetry,
  // along with the tag and repeatTask. onResult runs in the calling coroutine.
  task().fold(onResult) { errorHandler.handleWithRetry(it, handlerTag, repeatTask) }
}
