/*
 * Navigation hook taking a context and an optional country code.
 */
package com.pelvonex.onboarding.ui.configuration.navigation

import android.content.Context

interface IConfigurationNavigation {

    fun navigate(context: Context, country: String?)
}
