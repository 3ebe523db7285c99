/*
 * Builds the start destination flow from the startup use case, then hands over to the Spanish
 * disclaimer manager's account status stream.
 */
package com.pelvonex.xmobile2.ui.root.redirects

import androidx.navigation.NavDirections
import com.pelvonex.spanishDisclaimer.ui.ISpanishDisclaimerManager
import com.pelvonex.xmobile2.domain.usecase.startup.IStartupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow

class RedirectUseCase @Inject constructor(
    private val startupUseCase: IStartupUseCase,
    private val spanishDisclaimerManager: ISpanishDisclaimerManager,
) : IRedirectUseCase {

    override fun getStartDestination(extras: Map<String, Any>): Flow<NavDirections> = flow {
        // Awaited first so the login check and the redirect choice below run only after it
        // returns.
        startupUseCase.awaitLoginData()
        emit(
            startupUseCase.getStartupRedirectDirection(
                isAccountSelected = startupUseCase.isUserLoggedIn(),
                extras = extras,
            )
        )
        // Converted from Rx, this stream keeps the flow open after the first direction for as long
        // as the observable has not completed.
        emitAll(spanishDisclaimerManager.observeAccountStatus().asFlow())
    }
}
