/*
 * Holds one consent's key and whether its box is checked.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

internal data class AgreementData(val consentKey: String = "", val checked: Boolean = false)
