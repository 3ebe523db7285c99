/*
 * Contract between the demo registration screen and its view model: the screen forwards country
 * and branch selections, raw Editable field input, consent toggles and back or register clicks,
 * and observes LiveData for form content, agreements, progress, messages, failures and account
 * opening.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.text.Editable
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.xui.agreementline.Agreement

interface IDemoRegistrationViewModel : IBaseViewModel {
    fun onCountrySelected(countryCode: String)

    fun onBranchSelected(country: Country, branch: Branch)

    /**
     * The input handlers receive the field's Editable itself rather than a String.
     */
    fun onEmailInputChanged(editable: Editable)

    fun onPhoneInputChanged(editable: Editable)

    fun onPasswordInputChanged(editable: Editable)

    fun onConsentChanged(consentKey: String, checked: Boolean)

    fun onBackClicked()

    fun onRegisterClicked()

    val passwordResetMessage: LiveData<String>

    val countries: LiveData<Boolean>

    val country: LiveData<PasswordValid>

    val branches: LiveData<Boolean>

    val agreements: LiveData<List<Agreement>>

    val agreementChecks: LiveData<Map<String, Boolean>>

    /**
     * Emits a country together with its branches map, keyed by string.
     */
    val countryBranches: LiveData<Pair<DemoCountry, Map<String, Branch>>>

    val infoMessage: LiveData<String>

    val progressVisible: LiveData<Boolean>

    val currentCountry: LiveData<DemoCountry>

    val selectedBranchId: LiveData<String>

    val connectionErrorMessage: LiveData<String>

    /**
     * Emits one of the DemoIssueStatus subtypes, ErrorStatus or MaintenanceStatus.
     */
    val failureStatus: LiveData<DemoIssueStatus>

    val demoAccountOpened: LiveData<Any>

}
