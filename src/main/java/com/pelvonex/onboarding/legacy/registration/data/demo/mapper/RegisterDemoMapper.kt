/*
 * Turns the register-demo response into a domain result by copying the message and converting the
 * success block with its login, password and account; a null success block stays null.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.mapper

import com.pelvonex.onboarding.legacy.registration.data.service.response.RegisterDemoResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoSuccess

internal fun RegisterDemoResponse.mapResult(): RegisterDemoResult = RegisterDemoResult(
    message = message,
    success = success?.let { success -> success.mapSuccess() }
)

internal fun RegisterDemoResponse.Success.mapSuccess(): RegisterDemoSuccess = RegisterDemoSuccess(
    login = login,
    password = password,
    account = account,
)
