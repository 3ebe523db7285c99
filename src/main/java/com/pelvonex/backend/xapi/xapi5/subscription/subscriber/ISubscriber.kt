package com.pelvonex.backend.xapi.xapi5.subscription.subscriber

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import io.reactivex.rxjava3.core.Completable

/**
 * Contract for subscribing and unsubscribing an Element with optional keys and fields, with
 * Completable calls that resubscribe or unsubscribe everything, plus a clear call.
 */
internal interface ISubscriber {
    fun resubscribeAll(): Completable
    fun subscribe(element: Element, keys: List<String>?, fields: List<String>?)
    fun unsubscribe(element: Element, keys: List<String>?, fields: List<String>?)
    fun clear()
    fun unsubscribeAll(): Completable
}
