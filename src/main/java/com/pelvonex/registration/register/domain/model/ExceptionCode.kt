/*
 * Failure reasons carried by ConfigurationResult.Exception when configuration loading fails.
 */
package com.pelvonex.registration.register.domain.model

enum class ExceptionCode {
    CONFIGURATION_NOT_SET,
    CONFIGURATION_NEW_ONBOARDING_NOT_SUPPORTED,
}
