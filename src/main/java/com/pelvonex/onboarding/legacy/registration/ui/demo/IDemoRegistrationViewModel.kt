package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.text.Editable
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch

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

    val consents2: LiveData<*>

    val countries: LiveData<*>

    val country: LiveData<*>

    val branches: LiveData<*>

    val agreements: LiveData<*>

    val loadingState: LiveData<*>

    val loading: LiveData<*>

    val submitEnabled: LiveData<*>

    val phoneRequired: LiveData<*>

    val registrationState: LiveData<*>

    val errorStatus: LiveData<*>

    val maintenanceStatus: LiveData<*>

    val errorMessage: LiveData<*>

    val passwordValidity: LiveData<*>

}
