/*
 * Contract pairing an asynchronous activation-form check with a synchronous test that accepts a
 * nullable Account, so implementations define the null case.
 */
package com.pelvonex.featuresenabled

import com.pelvonex.login.domain.logindata.model.Account
import io.reactivex.rxjava3.core.Single

interface IOnboardingAccountActivationFormUseCase {
    fun checkOnboardingAccountActivationForm() : Single<Boolean>
    fun isAccountActivationFormRequired(account: Account?) : Boolean
}
