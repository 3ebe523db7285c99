/*
 * Wraps an RxJava CompositeDisposable, counts what it holds and logs an error through ILogger
 * whenever that count passes maxSubscriptions. add first drops already disposed entries from both
 * its own list and the delegate, then adds the new item and checks the limit. The other operations
 * go straight to the delegate.
 */
package com.pelvonex.utils

import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

@SuppressWarnings("StringLiteralDuplication")
class CompositeDisposableWithLeakDetector(
    private val id: String,
    private val maxSubscriptions: Int = 15,
    private val delegate: CompositeDisposable = CompositeDisposable(),
    private val logger: ILogger
) : Disposable by delegate, DisposableContainer {

    /**
     * Mirrors what add has handed to the delegate, so that disposed entries can be found and
     * purged on the next add.
     */
    private val subscriptions = mutableListOf<Disposable>()

    /**
     * Detects subscriptions that weren't unsubscribed and logs an error when their count exceeds [maxSubscriptions].
     */
    private fun checkSubscriptionLimit() {
        // Read after add has purged disposed entries, so with the default limit of 15 the log
        // fires once 16 undisposed subscriptions are held, and again on every later add.
        val subscriptionsCount = delegate.size()
        if (subscriptionsCount > maxSubscriptions) {
            val error = MaxSubscriptionsCountExceeded(subscriptionsCount, maxSubscriptions)
            logger.logErrorMessage(error, "[$id] Max subscriptions count exceeded (size=$subscriptionsCount, max=$maxSubscriptions)")
        }
    }

    /**
     * Synchronized so that concurrent adds cannot corrupt the plain mutable list.
     */
    @Synchronized
    override fun add(disposable: Disposable): Boolean {
        val toRemove = subscriptions.filter { it.isDisposed }.toList()
        subscriptions.removeAll(toRemove)
        subscriptions.add(disposable)

        // Uses delete rather than remove, since these items are already disposed and only need
        // dropping from the container.
        toRemove.forEach { delegate.delete(it) }

        // Returns false if the delegate is already disposed; in that case CompositeDisposable
        // disposes the new item instead of storing it.
        val result = delegate.add(disposable)
        checkSubscriptionLimit()

        return result
    }

    /**
     * Bypasses the mirror list; the delegate disposes a removed item, so the list drops it on the
     * next add.
     */
    override fun remove(disposable: Disposable) =
        delegate.remove(disposable)

    override fun delete(disposable: Disposable) =
        delegate.delete(disposable)

    override fun dispose() {
        delegate.dispose()
    }

    fun clear() {
        delegate.clear()
    }

    override fun isDisposed(): Boolean {
        return delegate.isDisposed
    }
}
