/*
 * Combines the keypad and passcode contracts with the unlock screen's title, events, errors and
 * fingerprint status into one view-model interface. Errors are modelled as UnlockError subclasses.
 * Each carries a string resource id, an optional literal message and optional format arguments.
 * They become text only when resolveMessage is given a formatter. NoUnlockError stands for the
 * absence of an error, while the passcode, fingerprint and too-many-attempts variants each fix
 * their own resource or arguments.
 */
package com.pelvonex.unlock.ui.unlock

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xui.R
import io.reactivex.rxjava3.disposables.Disposable

interface IUnlockViewModel : IBaseViewModel, IUnlockKeyboard, IUnlockPasscode {
    val titleText: LiveData<Int>
    val forgotEvent: LiveData<Unit>
    val error: LiveData<UnlockError>
    val toastEvent: LiveData<Int>

    val fingerprintStatus: LiveData<FingerprintStatus>
    val logoutSubscription: Disposable?

    fun start()

    fun onFingerprintSucceeded()
    fun onUnlockRetry()

    fun showError(errorMessageId: Int, errorMessage: String?)

    data class FingerprintStatus(
        val enabledInSystem: Boolean,
        val enabledInAppSettings: Boolean,
        val fingerprintVisibleOnUnlockScreen: Boolean
    )

    /**
     * Carries both the old and the new count, so an observer can tell whether a digit was added or
     * removed between two updates.
     */
    data class PasscodeDigits(
        val previousCount: Int,
        val currentCount: Int
    )

    object NoUnlockError : UnlockError(R.string.no_error_message)

    abstract class UnlockError(
        private val messageId: Int,
        private val messageString: String? = null,
        private val messageArgs: Map<String, String>? = null
    ) {
        // A literal message wins over everything; otherwise the id is formatted with the arguments
        // map when one exists, else looked up plainly. For example, PasscodeUnlockError(2, 5) has
        // no literal, so its id is formatted with attempt=2 and maxAttempts=5.
        fun resolveMessage(stringFormatter: IStringFormatter): String {
            return messageString ?: if (messageArgs != null) {
                stringFormatter.getStringWithData(messageId, messageArgs)
            } else {
                stringFormatter.getString(messageId)
            }
        }
    }

    /**
     * With the defaults, resolveMessage returns messageString when one is given and otherwise
     * looks up id 0.
     */
    class FingerprintUnlockError(
        messageString: String? = null,
        messageId: Int = 0
    ) : UnlockError(messageId, messageString)

    object TooManyPasscodeAttemptsUnlockError : UnlockError(com.pelvonex.localizations.R.string.unlock_too_many_attempts_error)

    class PasscodeUnlockError(
        attempt: Int,
        maxAttempts: Int
    ) : UnlockError(
        com.pelvonex.localizations.R.string.unlock_passcode_attempt_error,
        messageArgs = mapOf(
            "attempt" to attempt.toString(),
            "maxAttempts" to maxAttempts.toString()
        )
    )
}
