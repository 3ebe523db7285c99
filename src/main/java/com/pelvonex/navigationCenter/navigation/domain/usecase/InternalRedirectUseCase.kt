/*
 * Passes navigation requests through a shared repository: redirect pushes a direction in, and
 * observeRedirects hands subscribers the repository's stream of them.
 */
package com.pelvonex.navigationCenter.navigation.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.navigationCenter.deeplink.data.repository.InternalRedirectRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Observable

internal class InternalRedirectUseCase @Inject constructor(
    private val repository: InternalRedirectRepository,
    private val schedulersFacade: ISchedulersFacade,
) : IInternalRedirectUseCase {

    /**
     * The repository builds its stream with the injected schedulers, and map casts each emitted
     * item back to NavDirections for subscribers.
     */
    override fun observeRedirects(): Observable<NavDirections> = repository.observe(schedulersFacade).map { it as NavDirections }

    override fun redirect(direction: NavDirections) {
        repository.accept(direction)
    }
}
