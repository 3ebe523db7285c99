/*
 * Wraps a CompositeDisposable and logs an error whenever it holds more disposables than a set
 * maximum, which exposes subscriptions that pile up. A separate list tracks additions so that
 * already disposed entries can be purged from the delegate.
 */
package com.pelvonex.monitoring.complain

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.MaxSubscriptionsCountExceeded
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

internal class CompositeDisposableWithLeakDetector(
    private val id: String,
    private val maxSubscriptions: Int = 1,
    private val delegate: CompositeDisposable = CompositeDisposable(),
    private val logger: ILogger
) : DisposableContainer {
    private val disposables = ArrayList<Disposable>()

    private fun checkSubscriptionCount() {
        // Only reports and never rejects. With a max of 1, a second live disposable gives size 2
        // and an error log, but the add still succeeds.
        delegate.size()
            .takeIf { it > maxSubscriptions }
            ?.let { size ->
                logger.logErrorMessage(
                    t = MaxSubscriptionsCountExceeded(size, maxSubscriptions),
                    message = "[$id] Max subscriptions count exceeded (size=$size, max=$maxSubscriptions)"
                )
            }
    }

    override fun add(disposable: Disposable): Boolean = synchronized(this) {
        // Drop already disposed subscriptions before tracking the new one
        val disposedSubscriptions = disposables.filter { it.isDisposed }
        disposables.removeAll(disposedSubscriptions)
        disposables.add(disposable)
        disposedSubscriptions.forEach {
            delegate.delete(it)
        }
        // The count is checked after adding, so the new disposable counts toward the limit.
        delegate.add(disposable).also { checkSubscriptionCount() }
    }

    override fun remove(disposable: Disposable?): Boolean {
        return disposable?.let { delegate.remove(it) } ?: false
    }

    override fun delete(disposable: Disposable?): Boolean {
        return disposable?.let { delegate.delete(it) } ?: false
    }

    fun clear() {
        // Empties the delegate only; the local list is pruned at the next add.
        delegate.clear()
    }
}
