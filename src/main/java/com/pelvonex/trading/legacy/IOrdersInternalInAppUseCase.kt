/*
 * Contract for in-app messages: syncing and fetching return Completables, while clearing, hiding
 * and showing a message run synchronously.
 */
package com.pelvonex.trading.legacy

import io.reactivex.rxjava3.core.Completable

interface IOrdersInternalInAppUseCase {
    fun syncInAppMessages(): Completable
    fun fetchInAppMessages(): Completable

    fun clearInAppMessages()
    fun hideInAppMessages()
    fun showInAppMessage(message: String)
}
