/*
 * Drives WelcomeViewModel with hand-built fakes and checks the carousel it loads, plus the
 * directions and analytics its events produce. Each viewModel call wires real Dispatchers, a
 * forced country of "ES", a carousel source that records the country it is asked for and throws
 * IOException when given null items, and an analytics fake that records page numbers. The lists
 * askedCountries, trackedPages and directions are shared by every view model built in one test, so
 * assertions see the combined record in creation order. await pumps the Robolectric main looper
 * until showLoading turns false.
 */
package com.pelvonex.welcome

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.RegistrationDirection
import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem
import com.pelvonex.registration.carousel.domain.usecase.IGetWelcomeCarouselItems
import com.pelvonex.registration.common.domain.model.PublisherRegistrationType
import com.pelvonex.registration.common.domain.usecase.IPublisherRegistrationUseCase
import com.pelvonex.registration.country.domain.usecase.IGetForcedCountryUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.welcome.domain.usecase.GetStaticWelcomeCarouselItems
import com.pelvonex.welcome.ui.WelcomeEvent
import com.pelvonex.welcome.ui.WelcomeState
import com.pelvonex.welcome.ui.WelcomeViewModel
import com.pelvonex.welcome.ui.analytics.IWelcomeAnalytics
import com.pelvonex.welcome.ui.navigation.AccountTypeSelectionDirection
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome carousel comes from the server for the forced country, or from the three built-in
 * slides when that fails; opening an account follows the publisher's registration type.
 */
@RunWith(AppTestRunner::class)
class WelcomeRulesTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T that hands every call to answer with the
     * method name and its arguments (an empty array when the call has none); the cast to T only
     * works when T is an interface.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Countries passed to the carousel source, in call order; a null country would appear as a
     * null entry.
     */
    private val askedCountries = mutableListOf<String?>()
    private val trackedPages = mutableListOf<Int>()
    /**
     * Directions emitted by the flow of every view model in the test, filled by the collector
     * launched in viewModel.
     */
    private val directions = mutableListOf<NavDirections>()

    private fun viewModel(items: List<WelcomeCarouselItem>?, registrationType: PublisherRegistrationType) = WelcomeViewModel(
        object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
            override val main = Dispatchers.Main
        },
        fake<ILogger> { _, _ -> null },
        object : IGetForcedCountryUseCase {
            override fun getForcedCountry() = "ES"
        },
        object : IGetWelcomeCarouselItems {
            override suspend fun invoke(countryCode: String?): List<WelcomeCarouselItem> {
                askedCountries += countryCode
                // Null items make this throw, which is how the fallback test gets the built-in
                // slides.
                return items ?: throw IOException("No internet connection")
            }
        },
        GetStaticWelcomeCarouselItems(fake<IStringFormatter> { _, _ -> "text" }),
        object : IPublisherRegistrationUseCase {
            override val type = registrationType
        },
        object : IWelcomeAnalytics {
            override fun trackPageChange(pageNumber: Int) {
                trackedPages += pageNumber
            }
        },
    ).apply {
        // Both collectors keep the flows active for the view model's life; the second appends each
        // emitted direction to the shared list.
        viewModelScope.launch { stateFlow.collect {} }
        viewModelScope.launch { flow.collect { directions += it } }
    }

    /**
     * Polls for about 10 seconds at most. Each round runs queued main-looper work and returns the
     * state once loading is off, fails with "still loading" past the deadline, and otherwise
     * sleeps 20 ms so the IO and default dispatchers can make progress.
     */
    private fun WelcomeViewModel.await(): WelcomeState {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!stateFlow.value.showLoading) return stateFlow.value
            check(System.currentTimeMillis() < deadline) { "still loading" }
            Thread.sleep(20)
        }
    }

    @Test
    fun `the server's slides are shown, the built-in ones when they cannot be had`() {
        val served = viewModel(listOf(WelcomeCarouselItem("1", "https://img/1.png", "Invest", "Markets")), PublisherRegistrationType.Standard)
        val state = served.await()
        assertEquals(listOf("Invest"), state.carouselItems.map { it.header })
        assertEquals("https://img/1.png", state.carouselItems.single().imageUrl)
        // The view model asks once, for the forced country; any further call would lengthen this
        // list.
        assertEquals(listOf<String?>("ES"), askedCountries)

        // Null items make the source throw, so the state must hold the three static slides, each
        // with its own non-null image resource.
        val fallback = viewModel(null, PublisherRegistrationType.Standard).await()
        assertEquals(3, fallback.carouselItems.size)
        assertEquals(3, fallback.carouselItems.mapNotNull { it.imageRes }.toSet().size)
    }

    @Test
    fun `opening an account follows the registration type, and page changes are tracked`() {
        val standard = viewModel(emptyList(), PublisherRegistrationType.Standard)
        standard.onNewEvent(WelcomeEvent.OnOpenAccountClick)
        standard.onNewEvent(WelcomeEvent.OnPageChange(2))
        viewModel(emptyList(), PublisherRegistrationType.RealDemoWeb("real", "demo")).apply {
            onNewEvent(WelcomeEvent.OnOpenAccountClick)
        }
        // Events are handled through the main looper, so it is idled once before the shared lists
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Order matters: the Standard view model's click leads to RegistrationDirection.ACTION and
        // comes first, then the RealDemoWeb one leads to AccountTypeSelectionDirection; the page
        // change adds no direction.
        assertEquals(listOf(RegistrationDirection.ACTION, AccountTypeSelectionDirection), directions)
        assertEquals(listOf(2), trackedPages)
    }
}
