/*
 * Checks TopBannerUseCase and TopBannerViewModel against two BehaviorSubjects that stand in for
 * the alert stream and the connection state. A proxy stands in for the string formatter. The use
 * case's banner stream is recorded with an RxJava TestObserver. The view model is given a
 * collaborator that answers every call with the trampoline scheduler, so its subscriptions run on
 * the calling thread.
 */
package com.pelvonex.topBanner

import android.os.Looper
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase
import com.pelvonex.globalAlert.domain.model.GlobalAlert
import com.pelvonex.localizations.R
import com.pelvonex.topBanner.domain.model.AlertBanner
import com.pelvonex.topBanner.domain.model.HiddenBanner
import com.pelvonex.topBanner.domain.model.NoConnectionBanner
import com.pelvonex.topBanner.domain.usecase.TopBannerUseCase
import com.pelvonex.topBanner.ui.TopBannerViewModel
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules of the banner over the app's screens: a lost connection wins over an alert, an alert
 * carries its hint, and closing an alert hides only an alert banner.
 */
@RunWith(AppTestRunner::class)
class TopBannerRulesTest {

    /**
     * Each call on the proxy goes to answer with its method name and arguments, and a null args
     * array becomes an empty one.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val alert = GlobalAlert("a1", "Maintenance", "https://alert", 0L, null)
    /**
     * Has no value until a test pushes one, while connection starts at SUCCESS.
     */
    private val alerts = BehaviorSubject.create<Optional<GlobalAlert>>()
    private val connection = BehaviorSubject.createDefault(ConnectionState.SUCCESS)
    /**
     * closeAlert records the id only when its Completable is subscribed, so closed shows whether a
     * close was actually carried out.
     */
    private val closed = mutableListOf<String>()

    private val globalAlerts = object : IGlobalAlertInternalUseCase {
        override fun observeAlerts() = alerts
        override fun closeAlert(alertId: String) = Completable.fromAction { closed += alertId }
    }

    /**
     * The formatter proxy returns "No connection" for R.string.VU and "Tap" for any other first
     * argument. That is why the expected alert text is the title followed by "Tap".
     */
    private val useCase = TopBannerUseCase(
        globalAlerts,
        object : IXAPIConnectionStateDataProvider {
            override fun observeConnectionState() = connection
        },
        fake { _, args -> if (args[0] == R.string.VU) "No connection" else "Tap" },
    )

    @Test
    fun `a lost connection wins over an alert, and an alert carries its hint`() {
        val banners = useCase.observeBanner().test()

        alerts.onNext(Optional.of(alert))
        connection.onNext(ConnectionState.ERROR)
        connection.onNext(ConnectionState.SUCCESS)
        alerts.onNext(Optional.empty())

        val shown = AlertBanner("Maintenance Tap", "a1", "https://alert")
        // Traced: the banner starts Hidden, the alert shows it, ERROR replaces it with the
        // no-connection banner, and SUCCESS brings the same alert back. An empty Optional hides it
        // again.
        banners.assertValues(HiddenBanner, shown, NoConnectionBanner("No connection"), shown, HiddenBanner)
    }

    @Test
    fun `closing an alert hides its banner once the server agrees, while a lost connection stays shown`() {
        val viewModel = TopBannerViewModel(
            fake { _, _ -> Unit },
            RuntimeEnvironment.getApplication(),
            fake { _, _ -> Schedulers.trampoline() },
            useCase,
            globalAlerts,
        )
        // Subscribes before any alert exists, so the alert pushed next reaches the view model.
        viewModel.loadBanners()
        alerts.onNext(Optional.of(alert))
        viewModel.dismissAlert("a1")
        // Runs work queued on the main looper before the assertions read banners.
        shadowOf(Looper.getMainLooper()).idle()

        // One recorded id means the close was subscribed exactly once.
        assertEquals(listOf("a1"), closed)
        assertEquals(HiddenBanner, viewModel.banners.value)

        connection.onNext(ConnectionState.ERROR)
        viewModel.dismissAlert("a1")
        // The second dismiss leaves the no-connection banner in place; the test checks only the
        // banner, not whether another close was recorded.
        assertEquals(NoConnectionBanner("No connection"), viewModel.banners.value)
    }
}
