/*
 * Navigation actions the registration screens call to move between steps.
 */
package com.pelvonex.registration.common.ui.navigation

interface IRegistrationNavigation {
    fun navigateToCountryConfirmation(countryCode: String)
    fun navigateForward()
    fun navigateBack()
}
