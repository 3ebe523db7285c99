/*
 * Queues subscribe and unsubscribe requests from callers, gathers them into timed batches and
 * reduces each batch to the API calls that actually change server state. Events travel from the
 * two relays through buffering, grouping by element and a per-element diff against two
 * repositories: one holds per-key subscriptions and the other whole-element ones. The stream
 * mutates both repositories as it diffs, and then runs the resulting calls one at a time. The bulk
 * unsubscribe and resubscribe methods read those same repositories to replay their current
 * contents, and clear empties them without contacting the API.
 */
package com.pelvonex.backend.xapi.xapi5.subscription.subscriber

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.backend.xapi.xapi5.asSmartQueryForXapiSub
import com.pelvonex.backend.xapi.xapi5.client.XAPI5Client
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.subscription.repo.SubscriptionRepository
import com.pelvonex.backend.xapi.xapi5.subscription.repo.key.KeySubscriptionRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * The subscriber is responsible to decide whether a subscribe operation should be forwarded to the api.
 * In other words, if a subscription is already registered, then it won't be forwarded.
 * Also reduces the total amount of calls with api by batching the subscribe/unsubscribe operations.
 *
 * Provides handling of key based - non key based subscriptions.
 *
 */
internal class Subscriber(
    private val xapI5Client: XAPI5Client,
    private val subscribeBufferTimespanMillis: Long = 10,
    private val unsubscribeBufferTimespanMillis: Long = 10 * 1000,
    private val logger: ILogger,
) : ISubscriber {
    /**
     * subscribeRelay carries both SUB and UNSUB events, which setupStreams splits by type;
     * unsubscribeRelay is only fed by unsubscribe for elements that bypass buffering.
     */
    private val disposables = CompositeDisposableWithLeakDetector("Subscriber", logger = logger)
    private val subscribeRelay: PublishRelay<SubscribeEvent> = PublishRelay.create()
    private val unsubscribeRelay: PublishRelay<SubscribeEvent> = PublishRelay.create()

    private val subscriptionRepository = SubscriptionRepository()
    private val keySubscriptionRepository = KeySubscriptionRepository()

    init {
        setupStreams()
    }

    private fun setupStreams() {
        // Subscribes are gathered for a short window (10 ms by default), so a burst of calls
        // becomes a single batch.
        val subObservable = subscribeRelay
            .filter { it.type == SubscribeEventType.SUB }
            .buffer(subscribeBufferTimespanMillis, TimeUnit.MILLISECONDS)

        // Unsubscribes are held much longer (10 s by default) and form separate batches from
        // subscribes, so a SUB and an UNSUB for the same element are diffed in different passes.
        val unsubObservable = subscribeRelay
            .filter { it.type == SubscribeEventType.UNSUB }
            .buffer(unsubscribeBufferTimespanMillis, TimeUnit.MILLISECONDS)

        // Each immediate unsubscribe becomes a one-element batch with no delay.
        val nonBufferUnsubObservable = unsubscribeRelay
            .filter { it.type == SubscribeEventType.UNSUB }
            .map { listOf(it) }

        // Time buffers emit lists even when nothing arrived, hence the first empty filter; the
        // second drops batches whose diff produced no net change. concatMapCompletable waits for
        // each API call to finish before starting the next, so calls reach the client in the order
        // the diff produced them.
        Observable.merge(subObservable, unsubObservable, nonBufferUnsubObservable)
            .filter { it.isNotEmpty() }
            .map(::groupEventsByElement)
            .filter { it.isNotEmpty() }
            .switchMap { Observable.fromIterable(it) }
            .concatMapCompletable(::executeEvent)
            .subscribeBy(onError = logger::w)
            .addTo(disposables)
    }

    /**
     * Each element is diffed on its own. For example, a batch with SUB X, SUB Y, UNSUB X yields
     * one diff for X over two events and one for Y over one event.
     */
    private fun groupEventsByElement(events: List<SubscribeEvent>): List<SubscribeEvent> {
        return events.groupBy {
            it.element
        }.map { (element, eventList) ->
            computeElementEvents(element, eventList)
        }.flatten()
    }

    /**
     * Events with null or empty keys are treated as whole-element subscriptions and go to the
     * other repository.
     */
    private fun computeElementEvents(element: Element, eventList: List<SubscribeEvent>): List<SubscribeEvent> {
        val keyEvents = eventList.filter { (it.keys ?: emptyList()).isNotEmpty() }
        val keyEventsFiltered = applyKeySubscriptions(element, keyEvents)

        val nonKeyEvents = eventList.filter { (it.keys ?: emptyList()).isEmpty() }
        val nonKeyEventsFiltered = applySubscriptions(element, nonKeyEvents)

        return keyEventsFiltered + nonKeyEventsFiltered
    }

    private fun applyKeySubscriptions(element: Element, eventList: List<SubscribeEvent>): List<SubscribeEvent> {
        // This snapshot is taken before the batch is applied, so the later set differences reflect
        // only this batch.
        val oldKeys = keySubscriptionRepository.getActiveKeys()[element]
            ?.toList()
            ?: emptyList()

        eventList.forEach {
            val keys = it.keys ?: emptyList()
            val fields = it.fields ?: emptyList()

            when (it.type) {
                SubscribeEventType.SUB -> keySubscriptionRepository.register(it.element, keys, fields)
                SubscribeEventType.UNSUB -> keySubscriptionRepository.unregister(it.element, keys)
            }
        }

        val newKeys = keySubscriptionRepository.getActiveKeys()[element]
            ?.toList()
            ?: emptyList()

        // With old keys [A, B] and new keys [B, C], this emits SUB [C] carrying all fields now
        // stored for the element, and UNSUB [A].
        val newSubscriptions = newKeys - oldKeys
        val newSubscriptionEvent = if (newSubscriptions.isEmpty()) {
            null
        } else {
            SubscribeEvent(
                SubscribeEventType.SUB,
                element,
                newSubscriptions,
                keySubscriptionRepository.fieldsByElement[element] ?: emptyList(),
            )
        }

        val newUnsubscriptions = oldKeys - newKeys
        val newUnSubscriptionEvent = if (newUnsubscriptions.isEmpty()) {
            null
        } else {
            SubscribeEvent(
                SubscribeEventType.UNSUB,
                element,
                newUnsubscriptions,
                null,
            )
        }

        return listOfNotNull(
            newSubscriptionEvent,
            newUnSubscriptionEvent,
        )
    }

    /**
     * An event is emitted only when the element's presence in the repository flips. A batch that
     * leaves it subscribed, or leaves it unsubscribed, produces nothing.
     */
    private fun applySubscriptions(element: Element, eventList: List<SubscribeEvent>): List<SubscribeEvent> {
        val isSubscribed = subscriptionRepository.getActiveElements().contains(element)

        eventList.forEach {
            when (it.type) {
                SubscribeEventType.SUB -> subscriptionRepository.register(it.element, it.fields ?: emptyList())
                SubscribeEventType.UNSUB -> subscriptionRepository.unregister(it.element)
            }
        }

        val newIsSubscribed = subscriptionRepository.getActiveElements().contains(element)
        return when {
            isSubscribed == newIsSubscribed -> emptyList() //No new updates here
            newIsSubscribed -> listOf(
                SubscribeEvent(
                    SubscribeEventType.SUB,
                    element,
                    null,
                    subscriptionRepository.fieldsByElement[element],
                )
            ) //Was unsubscribed, so new strategy is subscribe
            else -> listOf(SubscribeEvent(SubscribeEventType.UNSUB, element, null, null)) //Was subscribed, so new strategy is unsubscribe
        }
    }

    /**
     * onErrorComplete turns a failed call into completion, so one error does not terminate the
     * shared stream and later batches still run.
     */
    private fun executeEvent(subscribeEvent: SubscribeEvent) = when (subscribeEvent.type) {
        SubscribeEventType.SUB -> xapI5Client.subscribeElement(subscribeEvent.element, subscribeEvent.keys ?: emptyList(), subscribeEvent.fields ?: emptyList()).asSmartQueryForXapiSub()
        SubscribeEventType.UNSUB -> xapI5Client.unsubscribeElement(subscribeEvent.element, subscribeEvent.keys ?: emptyList(), subscribeEvent.fields ?: emptyList())
    }.onErrorComplete()

    override fun unsubscribe(element: Element, keys: List<String>?, fields: List<String>?) {
        val e = SubscribeEvent(SubscribeEventType.UNSUB, element, keys, fields)

        /**
         * Special Elements [TOP_MOVERS, IN_APP_NOTIFICATION]
         * Unsubscription is passed on right away, not depending on the buffer time
         */
        when (element) {
            Element.TOP_MOVERS,
            Element.IN_APP_NOTIFICATION,
            -> unsubscribeRelay.accept(e)
            else -> subscribeRelay.accept(e)
        }
    }

    override fun subscribe(element: Element, keys: List<String>?, fields: List<String>?) {
        val e = SubscribeEvent(SubscribeEventType.SUB, element, keys, fields)
        // Every subscribe, including those for the special elements, goes through the short
        // buffer.
        subscribeRelay.accept(e)
    }

    /**
     * Only local state is reset and no unsubscribe reaches the API, so later diffs start from
     * empty repositories.
     */
    override fun clear() {
        subscriptionRepository.clear()
        keySubscriptionRepository.clear()
    }

    /**
     * Unsubscribe calls for every active key set and element are run concurrently by merge, and
     * errors are suppressed. The repositories are left untouched, so resubscribeAll can later
     * replay the same state.
     */
    override fun unsubscribeAll(): Completable {
        val keySubs = keySubscriptionRepository.getActiveKeys().map { (k, v) ->
            xapI5Client.unsubscribeElement(k, v.toMutableList(), keySubscriptionRepository.fieldsByElement[k] ?: emptyList())
        }

        val subs = subscriptionRepository.getActiveElements().map { k ->
            xapI5Client.unsubscribeElement(k, emptyList(), subscriptionRepository.fieldsByElement[k] ?: emptyList())
        }

        val results = keySubs + subs
        return Completable.merge(results).onErrorComplete()
    }

    /**
     * Mirrors unsubscribeAll by re-sending every stored key set and element with its stored
     * fields, without going through the buffers or the diff.
     */
    override fun resubscribeAll(): Completable {
        val keySubs = keySubscriptionRepository.getActiveKeys().map { (k, v) ->
            xapI5Client.subscribeElement(k, v.toMutableList(), keySubscriptionRepository.fieldsByElement[k] ?: emptyList()).asSmartQueryForXapiSub()
        }

        val subs = subscriptionRepository.getActiveElements().map { k ->
            xapI5Client.subscribeElement(k, emptyList(), subscriptionRepository.fieldsByElement[k] ?: emptyList()).asSmartQueryForXapiSub()
        }

        val results = keySubs + subs
        return Completable.merge(results).onErrorComplete()
    }
}
