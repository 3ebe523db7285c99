/*
 * No-op use case chosen when contact is disabled. Every operation returns an already completed
 * Completable, so callers carry on with no Intercom call or error.
 */
package com.pelvonex.intercom.domain.usecase

import com.pelvonex.intercom.IIntercomUseCase
import io.reactivex.rxjava3.core.Completable

internal object DisabledIntercomUseCase : IIntercomUseCase {
    override fun openMessenger(): Completable {
        return Completable.complete()
    }

    override fun stopIntercom(): Completable {
        return Completable.complete()
    }

    override fun openHelpCenter(): Completable {
        return Completable.complete()
    }
}
