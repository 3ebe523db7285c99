package com.pelvonex.xmobile2.ui.root.redirects

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.Flow

/**
 * Where the app goes when it starts.
 */
interface IRedirectUseCase {
    /**
     * Emits the first screen (login, two-factor authentication, unlock or the main graph), chosen
     * from the stored login data and the launching intent's extras, then the Spanish disclaimer
     * whenever an open account has one to accept.
     */
    fun getStartDestination(extras: Map<String, Any>): Flow<NavDirections>
}
