/*
 * Drives DemoRegistrationViewModel through three register attempts with every collaborator faked.
 * The first two must be stopped by validation, and the third must register and open an account.
 * Most dependencies are JDK dynamic proxies built by fake, which answer each call from a lambda
 * given the method name and arguments. The registration use case is a hand-written object that
 * records every request. The schedulers fake returns trampoline, so Rx work runs on the calling
 * thread and the view model's values can be read right after each click. The string formatter
 * turns a resource id into "text <id>", so assertions can name the exact error resource.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.text.SpannableStringBuilder
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConsent
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoSuccess
import com.pelvonex.onboarding.legacy.registration.domain.usecase.demo.IDemoRegistrationUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The demo account form: a country that needs a phone refuses a request without one, a required
 * consent must be ticked, and a request that passes registers, logs in and opens the account.
 */
@RunWith(AppTestRunner::class)
class DemoRegistrationRulesTest {

    /**
     * Builds an implementation of interface T whose every method returns answer(name, args). A
     * no-argument call passes null args, hence the empty array. The default answer returns null
     * for every call.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `a phone where required, the required consents, then the account opens`() {
        // Every request that reaches the use case is stored, so the later single() also proves the
        // two rejected attempts never got this far.
        val requests = mutableListOf<RegisterDemoRequest>()
        val useCase = object : IDemoRegistrationUseCase {
            override fun registerDemo(request: RegisterDemoRequest): Single<RegisterDemoResult> {
                requests += request
                // Registration always succeeds here, so any failed attempt must come from the view
                // model's own checks.
                return Single.just(RegisterDemoResult(null, RegisterDemoSuccess("e@x.com", "Passw0rd", "123")))
            }
            override fun clearDemoData(): Completable = Completable.complete()
            override fun getBranches(countryCode: String): Single<Map<String, Branch>> =
                Single.just(mapOf("pl" to Branch(null, emptyList())))
            override fun getCountry(countryCode: String): Single<DemoCountry> =
                Single.just(DemoCountry("Poland", countryCode, listOf("pl")))
            override fun getConsents(branch: String): Single<List<DemoConsent>> =
                Single.just(listOf(DemoConsent("terms", null, "Terms", required = true)))
        }
        // The login fake returns this demo account for loginWithCredentials and null for every
        // other ILoginUseCase method.
        val account = Account("123", "PLN", ServerType.DEMO, true, false, "", "", false)
        val viewModel = DemoRegistrationViewModel(
            application = RuntimeEnvironment.getApplication(),
            schedulersFacade = fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() },
            localeProvider = fake { _, _ -> "pl" },
            logger = fake(),
            remoteConfigurationUseCase = fake<IRemoteConfigurationUseCase> { _, _ -> Single.just(listOf("PL")) },
            campaignDataRepository = fake<ICampaignDataRepository> { _, _ -> Single.just("") },
            demoRegistrationUseCase = useCase,
            stringFormatter = fake<IStringFormatter> { _, args -> "text ${args[0]}" },
            demoRegistrationAnalytics = fake(),
            chooseCountryUseCase = fake(),
            loginUseCase = fake<ILoginUseCase> { name, _ ->
                if (name == "loginWithCredentials") Single.just(LoginResult.Success(account)) else null
            },
            appInfoRepository = fake { _, _ -> "1" },
            appVersionRepository = fake { _, _ -> "1" },
        )
        viewModel.onCountrySelected("PL")
        viewModel.onEmailInputChanged(SpannableStringBuilder("e@x.com "))
        viewModel.onPasswordInputChanged(SpannableStringBuilder("Passw0rd"))

        // No phone has been entered, so the first attempt stops with the error_phone message.
        viewModel.onRegisterClicked()
        assertEquals("text ${R.string.error_phone}", viewModel.infoMessage.value)

        viewModel.onPhoneInputChanged(SpannableStringBuilder("500100200"))
        // There is now a phone, but the required "terms" consent is not ticked. The message
        // becomes error_register, no account is opened, and nothing is added to requests.
        viewModel.onRegisterClicked()
        assertEquals("text ${R.string.error_register}", viewModel.infoMessage.value)
        assertNull(viewModel.demoAccountOpened.value)

        // Ticking the consent by its id lets the third attempt reach the use case exactly once,
        // with that id in confirmedConsents. The faked login result then sets demoAccountOpened.
        viewModel.onConsentChanged("terms", true)
        viewModel.onRegisterClicked()
        assertEquals(listOf("terms"), requests.single().confirmedConsents)
        assertEquals("e@x.com", requests.single().emailAddress)
        assertNotNull(viewModel.demoAccountOpened.value)
    }
}
