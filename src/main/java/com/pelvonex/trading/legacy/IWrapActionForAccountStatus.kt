package com.pelvonex.trading.legacy

import io.reactivex.rxjava3.core.Completable

interface IWrapActionForAccountStatus {
    /**
     * Runs the action when the account status allows trading; otherwise shows the status dialog and
     * completes.
     */
    fun wrapAction(
        action: () -> Completable,
    ): Completable
}
