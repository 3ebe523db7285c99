package com.pelvonex.registration.account.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The country of the registration and the real-account registration page (empty when the server
 * gave none), as the country confirmation's action puts them.
 */
data class AccountTypeSelectionFragmentArgs(
    val countryCode: String = "",
    val realUrl: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTypeSelectionFragmentArgs {
            bundle.classLoader = AccountTypeSelectionFragmentArgs::class.java.classLoader
            return AccountTypeSelectionFragmentArgs(
                countryCode = bundle.getString("countryCode").orEmpty(),
                realUrl = bundle.getString("realUrl").orEmpty(),
            )
        }
    }
}
