package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.text.Editable
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.xui.agreementline.Agreement

/**
 * Contract between the demo registration screen and its view model: UI events come in, and
 * observable LiveData state goes out.
 */
interface IDemoRegistrationViewModel : IBaseViewModel {
    fun onCountrySelected(countryCode: String)

    /**
     * A branch is always reported together with its country.
     */
    fun onBranchSelected(country: Country, branch: Branch)

    fun onEmailInputChanged(editable: Editable)

    fun onPhoneInputChanged(editable: Editable)

    fun onPasswordInputChanged(editable: Editable)

    /**
     * Each toggle reports the consent key with its new checked state.
     */
    fun onConsentChanged(consentKey: String, checked: Boolean)

    fun onBackClicked()

    fun onRegisterClicked()

    val consents2: LiveData<String>

    val countries: LiveData<Boolean>

    val country: LiveData<PasswordValid>

    val branches: LiveData<Boolean>

    val agreements: LiveData<List<Agreement>>

    val loadingState: LiveData<Map<String, Boolean>>

    val loading: LiveData<Pair<DemoCountry, Map<String, Branch>>>

    val submitEnabled: LiveData<String>

    val phoneRequired: LiveData<Boolean>

    val registrationState: LiveData<DemoCountry>

    val errorStatus: LiveData<String>

    val maintenanceStatus: LiveData<String>

    val errorMessage: LiveData<DemoIssueStatus>

    val passwordValidity: LiveData<Any>

}
