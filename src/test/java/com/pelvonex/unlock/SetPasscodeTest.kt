/*
 * Drives SetPasscodeViewModel and UnlockMethodViewModel under Robolectric against an in-memory
 * settings repository whose only state is the stored field. Both scheduler methods return
 * trampoline, so Rx work runs on the calling thread. The main looper is still idled before reading
 * values that the view models may post to it. The fake helper builds interface proxies from a
 * lambda over the method name and arguments.
 */
package com.pelvonex.unlock

import android.app.Application
import android.os.Looper
import com.pelvonex.backend.xapi.extensions.sha256HexOfString
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.unlock.domain.model.UnlockSettings
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import com.pelvonex.unlock.ui.method.UnlockMethodViewModel
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics
import com.pelvonex.unlock.ui.method.passcode.SetPasscodeViewModel
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Setting a passcode: four digits, then the same four again, store the passcode's hash and turn
 * passcode unlock on; a different second entry starts over.
 */
@RunWith(AppTestRunner::class)
class SetPasscodeTest {

    /**
     * Methods called without arguments get null args from the proxy, which is replaced by an empty
     * array so the lambda never sees null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /** The stored settings, as the unlock database would hold them. */
    private var stored = UnlockSettings(fingerprintUnlockEnabled = true)

    /**
     * Each operation reads or writes stored only when subscribed. observeSettings emits the value
     * current at subscription once and then completes.
     */
    private val repository = object : IUnlockSettingsRepository {
        // Resetting replaces stored with default UnlockSettings, dropping both the fingerprint
        // flag and any passcode.
        override fun resetSettings() = Completable.fromAction { stored = UnlockSettings() }
        override fun getSettings() = Single.fromCallable { stored }
        override fun observeSettings() = Observable.fromCallable { stored }
        override fun saveSettings(unlockSettings: UnlockSettings) = Completable.fromAction { stored = unlockSettings }
    }

    /**
     * start() is called before any digit is pressed; the tests never press digits on a view model
     * that has not been started.
     */
    private fun viewModel() = SetPasscodeViewModel(
        RuntimeEnvironment.getApplication() as Application,
        fake<ILogger> { _, _ -> null },
        object : ISchedulersFacade {
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = Schedulers.trampoline()
        },
        fake<IUnlockMethodAnalytics> { _, _ -> null },
        repository,
    ).apply { start() }

    /**
     * Presses the digits one by one, in the order given.
     */
    private fun SetPasscodeViewModel.enter(vararg digits: Int) = digits.forEach { onDigitPressed(it) }

    @Test
    fun `the same four digits twice store the passcode and go back`() {
        val viewModel = viewModel()
        viewModel.enter(1, 2, 3, 4)
        // After the first four digits, the view model asks for the same passcode again instead of
        // storing it.
        assertEquals(SetPasscodeViewModel.Mode.REENTER_PASSCODE, viewModel.mode.value)
        viewModel.enter(1, 2, 3, 4)
        // Runs whatever the view model posted to the main looper, so the navigation event and the
        // saved settings are in place before they are asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // stored started with fingerprint unlock on. Saving the passcode turns it off, turns
        // passcode unlock on and stores the SHA-256 hex of "1234", not the digits themselves.
        assertEquals(UnlockSettings(fingerprintUnlockEnabled = false, passcodeUnlockEnabled = true, passcodeHash = "1234".sha256HexOfString()), stored)
        assertSame(Back, viewModel.navigationEvent.value)
    }

    @Test
    fun `a different second entry starts over and stores nothing`() {
        val viewModel = viewModel()
        viewModel.enter(1, 2, 3, 4)
        viewModel.enter(4, 3, 2, 1)

        // A mismatch returns to the first entry and shows R.string.TV. stored still equals its
        // initial value, so nothing was saved.
        assertEquals(SetPasscodeViewModel.Mode.CREATE_NEW_PASSCODE, viewModel.mode.value)
        assertEquals(R.string.TV, viewModel.errorMessageRes.value)
        assertEquals(UnlockSettings(fingerprintUnlockEnabled = true), stored)
    }

    @Test
    fun `the unlock-method switches show the stored fingerprint and passcode settings`() {
        // Set before the view model is created, so loadSettings reads these flags.
        stored = UnlockSettings(fingerprintUnlockEnabled = true, passcodeUnlockEnabled = false)
        val viewModel = UnlockMethodViewModel(
            RuntimeEnvironment.getApplication() as Application,
            object : ISchedulersFacade {
                override fun getIoScheduler() = Schedulers.trampoline()
                override fun getMainScheduler() = Schedulers.trampoline()
            },
            fake<ILogger> { _, _ -> null },
            fake<IUnlockMethodAnalytics> { _, _ -> null },
            repository,
        )
        viewModel.loadSettings()
        // Lets the values posted by loadSettings reach the LiveData before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.fingerprintEnabled.value)
        assertEquals(false, viewModel.passcodeSet.value)
    }
}
