package com.pelvonex.trading.legacy

import io.reactivex.rxjava3.core.Completable

interface IWrapActionForAccountStatus {
    /**
     * Takes a plain callback and exposes it as a Completable.
     */
    operator fun invoke(
        action: () -> Unit,
    ): Completable
}
