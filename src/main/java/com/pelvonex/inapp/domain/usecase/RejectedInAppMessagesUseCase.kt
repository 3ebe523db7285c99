/*
 * Builds a localized rejection alert from an optional reason and publishes it to whoever is
 * subscribed at that moment.
 */
package com.pelvonex.inapp.domain.usecase

import javax.inject.Inject
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton

/**
 * Emits rejection alerts built from a reason message.
 */
@Singleton
internal class RejectedInAppMessagesUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : IRejectedInAppMessagesUseCase {

    /**
     * A publish relay keeps nothing, so a rejection reported while no one observes is lost.
     */
    private val relay: PublishRelay<AlertData> = PublishRelay.create()

    override fun observeRejected(): Observable<AlertData> = relay.hide()

    override fun reject(message: String?) {
        // A null reason is inserted as an empty reason rather than skipped.
        val reason = message ?: ""
        val text = stringFormatter.getStringWithData(
            R.string.pv,
            mapOf("reason" to reason),
        )
        // The alert carries no notification or navigation target, only the formatted text.
        val data = AlertData(
            isPositive = false,
            message = text,
        )
        relay.accept(data)
    }
}
