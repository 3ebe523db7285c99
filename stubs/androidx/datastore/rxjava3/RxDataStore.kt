// Stand-in for androidx.datastore:datastore-rxjava3's RxDataStore (not served): an RxJava face on a
// DataStore of the served datastore core, through kotlinx-coroutines-rx3. Only the members the
// app calls.
package androidx.datastore.rxjava3

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.asSingle
import kotlinx.coroutines.rx3.await

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) : Disposable {

    /** The stored value now and after each change. */
    fun data(): Flowable<T> = delegate.data.asFlowable(scope.coroutineContext)

    /** Stores what [transform] makes of the current value, one update at a time. */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        scope.async(Dispatchers.Unconfined) {
            delegate.updateData { transform.apply(it).await() }
        }.asSingle(scope.coroutineContext.minusKey(Job))

    override fun dispose() = scope.cancel()

    override fun isDisposed(): Boolean = !scope.isActive
}
