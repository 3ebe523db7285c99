/*
 * Pairs a consent code with whether that consent is checked.
 */
package com.pelvonex.onboardingCommon.data.domain

data class FilledConsent(val code: String, val isChecked: Boolean)
