package com.pelvonex.backend.xapi.xapi5.node

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

import org.reactivestreams.Publisher

internal class ReconnectRetryMapper(private val node: XAPI5Node) : Function<Throwable, Publisher<Throwable>> {

    /**
     * isRetryableError decides each error on its own, and both branches emit the very throwable
     * that was tested.
     */
    override fun apply(throwable: Throwable) =
            if (with(node) { throwable.isRetryableError() }) {
                Flowable.fromCallable<Throwable> { identity(throwable) }
            } else {
                Flowable.error<Throwable>(throwable)
            }

    private fun identity(e: Throwable) = e
}
