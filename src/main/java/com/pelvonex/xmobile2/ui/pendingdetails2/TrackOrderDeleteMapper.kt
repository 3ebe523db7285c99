/*
 * Turns a confirmation result into a completable that records an order-delete analytics event for
 * the given instrument when the result is false.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.instruments.domain.base.model.instrument.Instrument

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class TrackOrderDeleteMapper(private val model: OrderDetailsViewModel,
                                      private val instrument: Instrument) : Function<Boolean, CompletableSource> {
    override fun apply(aBoolean: Boolean): CompletableSource {
        return onConfirmationResult(aBoolean)
    }

    private fun onConfirmationResult(result: Boolean): Completable {
        // Completable.fromAction defers the tracking until subscription and runs it again on each
        // subscription.
        return Completable.fromAction { trackDeletion(result, model, instrument) }

    }

    companion object {

        private fun trackDeletion(result: Boolean, model: OrderDetailsViewModel, instrument: Instrument) {
            // A true result records nothing; a false one passes the instrument's code and category
            // to trackOrderDelete.
            if (!result) {
                model.orderAnalytics.trackOrderDelete(
                        instrument.code,
                        instrument.category
                )
            }
        }
    }
}
