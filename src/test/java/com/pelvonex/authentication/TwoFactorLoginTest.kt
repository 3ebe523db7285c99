/*
 * Drives CodeVerificationViewModel through code entry, with its collaborators replaced by proxies
 * and small objects. Only the sign-on service is real, or is swapped for one that returns scripted
 * refusals. Each test builds its view model with viewModel(), sends a code change and then a click
 * through enter(), and polls state or directions with await(). await() pumps the Robolectric main
 * looper between checks. One test talks to the local server, which issues the login ticket and
 * later recognises the granting ticket the app receives. A last test checks how GetDeviceName
 * composes a name from the build data.
 */
package com.pelvonex.authentication

import android.os.Build
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import com.pelvonex.authentication.data.dataProvider.cas2.CAS2DataProvider
import com.pelvonex.authentication.data.model.GetTwoFactorTGTRequest
import com.pelvonex.authentication.data.model.GetTwoFactorTGTResponse
import com.pelvonex.authentication.data.model.ResendOTPCodeResponse
import com.pelvonex.authentication.data.repository.cas2.CAS2Repository
import com.pelvonex.authentication.data.requestFactory.cas2.ICAS2Service
import com.pelvonex.authentication.di.module.NetworkModuleProvider
import com.pelvonex.authentication.domain.error.mapper.ErrorMapper
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.domain.repository.buildAndroidData.IBuildAndroidDataRepository
import com.pelvonex.authentication.domain.usecase.deviceName.GetDeviceName
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationEvent
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationState
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationViewModel
import com.pelvonex.authentication.ui.codeVerification.mapper.CodeVerificationViewMapper
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.di.LoginModule
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.ICasConfigurationRepository
import com.pelvonex.remoteconfiguration.domain.mapper.cas.appendSignOnVersion
import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.time.Time
import com.pelvonex.utils.version.IAndroidVersionProvider
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import localserver.Data
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * Two-factor login: the code the user types is checked on the device, then sent with the login
 * ticket to sign-on, whose granting ticket leads on to the trusted-device screen; a wrong code
 * stays on the screen, other refusals end on a status screen.
 */
@RunWith(AppTestRunner::class)
class TwoFactorLoginTest {

    /**
     * Proxy for interface T that hands each call's method name and arguments to answer. Reflection
     * passes null args for no-argument methods, so an empty array is substituted and answer never
     * sees null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /** Resource ids stand for their texts. */
    private val strings = fake<IStringFormatter> { _, args -> "text ${args.firstOrNull()}" }

    /**
     * The sign-on URL reaches the repository only through the fake configuration, so the service
     * call goes wherever signOnUrl points.
     */
    private fun viewModel(service: ICAS2Service, signOnUrl: String, ticket: String): CodeVerificationViewModel {
        // Answers only fetchCasLoginConfig, with the URL passed through appendSignOnVersion(2).
        // Any other call gets null.
        val casConfiguration = fake<ICasConfigurationRepository> { name, _ ->
            if (name == "fetchCasLoginConfig") Single.just(signOnUrl).appendSignOnVersion(2) else null
        }
        // The login ticket in the starter data is what the view model sends to sign-on along with
        // the code.
        return CodeVerificationViewModel(
            TwoFactorAuthenticationStarterData(ticket, 300, 1, "+48 600 100 200", System.currentTimeMillis()),
            strings,
            CAS2Repository(CAS2DataProvider(service, casConfiguration, Json { ignoreUnknownKeys = true })),
            fake<ILoginActivityStarter> { _, _ -> null },
            ErrorMapper(),
            object : INetworkConnectionUseCase {
                // Always takes the success branch, so verification is never stopped for lack of a
                // network.
                override suspend fun checkConnection(onConnectionSuccess: () -> Unit, onConnectionError: () -> Unit) =
                    onConnectionSuccess()
            },
            object : IGetTwoFAFingerprint {
                // A fixed fingerprint keeps the sign-on request the same on every run.
                override fun invoke() = "fingerprint-1"
            },
            CodeVerificationViewMapper(Time()),
            object : DispatcherProvider {
                // IO work runs on a real background pool, so await() has to poll rather than only
                // idle the looper.
                override val io = Dispatchers.IO
                override val default = Dispatchers.Default
                override val main = Dispatchers.Main
            },
            fake<ILogger> { _, _ -> null },
        )
    }

    /** Runs the main looper until [result] gives a value. */
    private fun <T : Any> await(result: () -> T?): T {
        // Gives the view model up to 10 seconds to reach the awaited value.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs what is queued on the Robolectric main looper, so main-dispatcher updates land
            // before result() is read.
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            // Fails with "timed out" instead of looping forever when the value never comes.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Short pause that lets background IO work progress between polls.
            Thread.sleep(20)
        }
    }

    /**
     * The code change must come before the click, because the click verifies whatever code the
     * state holds at that moment.
     */
    private fun CodeVerificationViewModel.enter(code: String) {
        onNewEvent(CodeVerificationEvent.VerificationCodeChange(code))
        onNewEvent(CodeVerificationEvent.VerifyClick)
    }

    /**
     * Goes through the real request path to the local server, so the granting ticket in the
     * navigation arguments is one the server itself issued.
     */
    @Test
    fun `the right code from the login ticket's user brings a granting ticket to the trusted-device screen`() {
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val remoteConfig = getDefaults() + getOverrides() + server.settings()
            // The service comes from the app's own module providers over a plain OkHttpClient, so
            // the real request mapping is exercised.
            val service = NetworkModuleProvider().provideCASService(LoginModule().provideRetrofit(OkHttpClient()))
            // The ticket belongs to a user that the server's sign-on has checked by login and
            // password.
            val ticket = server.signOn.loginTicket(server.signOn.check("anna.local", "Local-pass-1"))
            val viewModel = viewModel(service, remoteConfig.getValue("central_authentication_service_url").toString(), ticket)
            // Directions are collected into a list, so any navigation the view model emits can be
            // read afterwards.
            val directions = mutableListOf<NavDirections>()
            viewModel.viewModelScope.launch { viewModel.flow.collect { directions += it } }

            // An incomplete code is refused on the device.
            viewModel.enter("2468")
            // Polls until the content state carries an input error; the fake formatter turns the
            // resource id into "text <id>".
            val refused = await {
                (viewModel.stateFlow.value as? CodeVerificationState.Content)?.takeIf { it.inputErrorText != null }
            }
            assertEquals(TextData.Simple("text ${R.string.incompleteCodeError}"), refused.inputErrorText)

            // Six digits pass the device-side check, so this time the code goes to sign-on.
            viewModel.enter("246810")
            val next = await { directions.firstOrNull() }
            // The first direction has to carry the granting ticket under "tgt".
            val grantingTicket = next.arguments.getString("tgt")!!
            // The server must know a user for that ticket, which shows it is one the server
            // issued.
            assertNotNull(server.signOn.tgtUser(grantingTicket))
        }
    }

    @Test
    fun `a wrong code stays on the screen, too many codes end on their status screen`() {
        // Service that refuses every code with HTTP 401 and the given error id in its JSON body.
        // Resending a code is not expected here and throws.
        fun refusing(error: String) = object : ICAS2Service {
            override suspend fun resendOtpCode(url: String): Response<ResendOTPCodeResponse> = error("not sent")

            override suspend fun getTwoFactorTgt(url: String, data: GetTwoFactorTGTRequest): Response<GetTwoFactorTGTResponse> =
                Response.error(401, """{"success":false,"error":"$error","message":"refused"}""".toResponseBody("application/json".toMediaType()))
        }

        // The URL is never contacted, because the refusing service ignores it.
        val wrongCode = viewModel(refusing("INVALID_OTP_CODE"), "http://localhost", "LT-1")
        wrongCode.enter("111111")
        val content = await {
            (wrongCode.stateFlow.value as? CodeVerificationState.Content)?.takeIf { it.inputErrorText != null }
        }
        // INVALID_OTP_CODE keeps the content state and shows the invalid-code text under the
        // field.
        assertEquals(TextData.Simple("text ${R.string.invalidCodeError}"), content.inputErrorText)

        val tooMany = viewModel(refusing("TOO_MANY_OTP"), "http://localhost", "LT-2")
        tooMany.enter("111111")
        // TOO_MANY_OTP leaves the content state for an Error state with its own status screen
        // type.
        assertEquals(
            CodeVerificationState.Error(StatusScreenType.TOO_MANY_OTP_ATTEMPTS_IN_TIMESPAN_ERROR),
            await { tooMany.stateFlow.value as? CodeVerificationState.Error },
        )
    }

    @Test
    fun `a phone with no device name in its settings offers its model on the trusted-device name screen`() {
        // getBuildVersion returns the maker-like part, "google", which appears capitalised in the
        // expected name.
        val build = object : IBuildAndroidDataRepository {
            override fun getBuildVersion() = "google"
            override fun getBuildModel() = "Pixel 8"
        }
        val version = object : IAndroidVersionProvider {
            override val version = Build.VERSION_CODES.TIRAMISU
        }
        // The expected "Google Pixel 8" is getBuildVersion's value with its first letter
        // upper-cased, then a space, then getBuildModel's value.
        assertEquals("Google Pixel 8", GetDeviceName(ApplicationProvider.getApplicationContext(), version, build).getFullDeviceName())
    }
}
