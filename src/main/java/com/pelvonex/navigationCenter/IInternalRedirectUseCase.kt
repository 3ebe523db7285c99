package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Observable

/**
 * Use case for handling internal redirects within the app.
 */
interface IInternalRedirectUseCase {

    /**
     * Observe for internal redirects.
     */
    fun observeRedirects(): Observable<NavDirections>

    /**
     * Emits [direction] so subscribers to [observeRedirects] can navigate.
     */
    fun redirect(direction: NavDirections)
}
