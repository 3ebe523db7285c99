/*
 * Checks registration rules against a real RegistrationRepository and a RegisterViewModel, with
 * the server and the app's other services replaced by fakes. The in-memory provider records the
 * country of every configuration request and the arguments of every register call. The first two
 * tests therefore count server calls and compare what each one carried. The last test runs the
 * view model with real dispatchers under Robolectric. Work posted to the main thread only runs
 * when the test idles the main looper, so that test polls for the error page.
 */
package com.pelvonex.registration

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.registration.register.data.provider.IRegistrationDataProvider
import com.pelvonex.registration.register.data.repository.RegistrationRepository
import com.pelvonex.registration.register.domain.error.RegistrationMissingCredentialsError
import com.pelvonex.registration.register.domain.model.ConfigurationResult
import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository
import com.pelvonex.registration.register.domain.usecase.ClearRegistration
import com.pelvonex.registration.register.domain.usecase.RegisterUser
import com.pelvonex.registration.register.ui.register.RegisterEvent
import com.pelvonex.registration.register.ui.register.RegisterState
import com.pelvonex.registration.register.ui.register.RegisterViewModel
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.AppTestRunner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConfigurationResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EncryptionData
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse

/**
 * The registration kept between its screens: the configuration is fetched once per registration
 * for the chosen country, and registering needs both encrypted credentials. When the sign-in that
 * follows a registration fails, the register screen shows its error page, and trying again shows
 * the spinner anew.
 */
@RunWith(AppTestRunner::class)
class RegistrationRulesTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T and hands each call's method name and
     * arguments to answer. A method without parameters gets an empty array, because Proxy passes
     * null for those. If answer returns null for a method whose return type is primitive, Proxy
     * throws NullPointerException, so answers must cover any such method the code under test
     * calls.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Countries passed to getConfiguration, in call order. A second entry means the repository
     * went to the provider again instead of reusing its stored configuration.
     */
    private val configurationCountries = mutableListOf<String>()
    /**
     * One list per register call, holding every argument except captchaToken. The second test
     * compares this whole list.
     */
    private val registrations = mutableListOf<List<Any>>()

    private val provider = object : IRegistrationDataProvider {
        override suspend fun getConfiguration(language: String, countryCode: String): ConfigurationResponse {
            configurationCountries += countryCode
            // Captcha is enabled, and the encryption data carries key version "1" and public key
            // "key". The first test reads these values back through ConfigurationResult.Success.
            return ConfigurationResponse.newBuilder()
                .setSuccess(
                    ConfigurationResponse.Success.newBuilder()
                        .setCaptchaEnabled(true)
                        .setEncryptionData(EncryptionData.newBuilder().setKeyVersion("1").setPublicKey("key"))
                ).build()
        }

        // Answers the proto's default instance and records nothing.
        override suspend fun checkEmailStatus(email: String, captchaToken: String) = EmailResponse.getDefaultInstance()

        override suspend fun register(
            language: String,
            countryCode: String,
            encryptedEmail: String,
            encryptedPassword: String,
            consents: List<ConsentData>,
            campaignData: String,
            captchaToken: String,
        ): RegisterResponse {
            // The captcha token is left out, so the expected list in the second test does not
            // contain "captcha".
            registrations += listOf(language, countryCode, encryptedEmail, encryptedPassword, consents, campaignData)
            return RegisterResponse.getDefaultInstance()
        }
    }

    /**
     * getIsoCountryCode answers "en", which the second test expects as the language of the
     * register call. getCampaignDataFromDeeplink answers Single.just("campaign"), which is
     * expected as the campaign data. Every other method of these two fakes answers null.
     */
    private val repository = RegistrationRepository(
        provider,
        fake<ILocaleProvider> { name, _ -> if (name == "getIsoCountryCode") "en" else null },
        fake<ICampaignDataRepository> { name, _ -> if (name == "getCampaignDataFromDeeplink") Single.just("campaign") else null },
    )

    @Test
    fun `the configuration is fetched once for the chosen country until the registration is cleared`() = runBlocking {
        // The country is saved before the first fetch, because the provider records the country it
        // receives.
        repository.saveSelectedCountry("pl")
        val first = repository.getRegistrationConfiguration().configurationResult as ConfigurationResult.Success
        // A second fetch without clearing must not reach the provider. That is why the list below
        // still holds a single "pl".
        repository.getRegistrationConfiguration()
        assertEquals("key", first.encryptionData.publicKey)
        assertEquals(true, first.captchaEnabled)
        assertEquals(listOf("pl"), configurationCountries)

        // After clearing, the next fetch reaches the provider again. The expected second "pl"
        // shows that the country sent is still the one saved before clearing.
        repository.clearRegistration()
        repository.getRegistrationConfiguration()
        assertEquals(listOf("pl", "pl"), configurationCountries)
    }

    @Test
    fun `registering needs both encrypted credentials and sends what the screens saved`() = runBlocking {
        // Only the email is saved, so registerUser must throw RegistrationMissingCredentialsError
        // before any register call reaches the provider.
        repository.saveEncryptedEmail("email")
        // runCatching turns the thrown error into a value so that its type can be checked. Any
        // other exception, or none at all, fails the assertion.
        assertTrue(runCatching { repository.registerUser("captcha") }.exceptionOrNull() is RegistrationMissingCredentialsError)
        assertTrue(registrations.isEmpty())

        val consents = listOf(ConsentData("marketing", "Marketing", 2, required = false, accepted = true))
        repository.saveEncryptedPassword("password")
        repository.saveConsents(consents)
        repository.saveSelectedCountry("de")
        // The expected call is traced as follows. The language "en" comes from the locale fake and
        // the country "de" from the last save. Both encrypted strings and the consents are passed
        // as saved, and "campaign" comes from the campaign fake.
        repository.registerUser("captcha")
        assertEquals(listOf(listOf("en", "de", "email", "password", consents, "campaign")), registrations)
    }

    /**
     * Polls for up to 10 seconds. Each round idles the Robolectric main looper so that work posted
     * to Dispatchers.Main runs, and returns the state once isError is set. Otherwise it sleeps 20
     * ms and tries again. After the deadline, check throws IllegalStateException("no error page").
     */
    private fun RegisterViewModel.awaitError(): RegisterState {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stateFlow.value.isError) return stateFlow.value
            check(System.currentTimeMillis() < deadline) { "no error page" }
            Thread.sleep(20)
        }
    }

    @Test
    fun `a failed sign-in after registering shows the error page, and trying again shows the spinner`() {
        // RegisterResponse{success{tgtToken = "tgt"}}: the generated builders have no setters
        val registered = RegisterResponse.parseFrom(byteArrayOf(0x0A, 5, 0x0A, 3) + "tgt".toByteArray())
        // registerUser answers the parsed response carrying a tgt token. Every other repository
        // method answers null.
        val registrationRepository = fake<IRegistrationRepository> { name, _ -> if (name == "registerUser") registered else null }
        val viewModel = RegisterViewModel(
            logger = fake<ILogger> { _, _ -> null },
            dispatcherProvider = object : DispatcherProvider {
                // io and default are real thread pools, so the work hops threads. Main results
                // come back through the main looper, which only awaitError idles.
                override val io = Dispatchers.IO
                override val default = Dispatchers.Default
                override val main = Dispatchers.Main
            },
            registerUser = RegisterUser(registrationRepository),
            clearRegistration = ClearRegistration(registrationRepository),
            loginUseCase = fake<ILoginUseCase> { name, _ ->
                if (name == "clearSession") Completable.error(IOException("No internet connection")) else Completable.complete()
            },
            appCoordinator = fake<IAppCoordinator> { _, _ -> Completable.complete() },
        )
        // Keeps a collector on stateFlow in the view model's own scope for the rest of the test,
        // while awaitError polls its value.
        viewModel.viewModelScope.launch { viewModel.stateFlow.collect {} }

        // The error page expects isLoading to be false alongside isError.
        assertEquals(RegisterState(isLoading = false, isError = true), viewModel.awaitError())

        // The spinner state is read right after the event, without idling the looper.
        // OnTryAgainClick must therefore set it synchronously in onNewEvent.
        viewModel.onNewEvent(RegisterEvent.OnTryAgainClick)
        assertEquals(RegisterState(isLoading = true, isError = false), viewModel.stateFlow.value)
    }
}
