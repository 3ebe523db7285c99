package com.pelvonex.xmobile2.domain.usecase.startup

import androidx.navigation.NavDirections

/**
 * Startup flow: waits for server info, then picks the first navigation target from account state
 * and extras.
 */
interface IStartupUseCase {
    /**
     * Fetch server info and await for update.
     */
    suspend fun awaitLoginData()

    /**
     * True when an account is selected (a user is logged in).
     */
    suspend fun isUserLoggedIn(): Boolean

    /**
     * Returns proper redirection NavDirection based on available information.
     *
     * @param isAccountSelected True when there is account ready to be used.
     * @param extras Extras containing optional parameters applied in some cases.
     */
    suspend fun getStartupRedirectDirection(
        isAccountSelected: Boolean,
        extras: Map<String, Any>,
    ): NavDirections
}
