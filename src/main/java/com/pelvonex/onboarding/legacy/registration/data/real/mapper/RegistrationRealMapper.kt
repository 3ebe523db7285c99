/*
 * Copies the URL, error message and maintenance fields of the service response into the domain
 * RegistrationRealData one to one, with no checks or defaults.
 */
package com.pelvonex.onboarding.legacy.registration.data.real.mapper

import com.pelvonex.onboarding.legacy.registration.data.service.response.RegistrationRealResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.real.RegistrationRealData

fun RegistrationRealResponse.toRegistrationRealData(): RegistrationRealData =
    RegistrationRealData(
        url = url,
        errorMessage = errorMessage,
        maintenance = maintenance
    )
