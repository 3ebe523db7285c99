// Stand-in for androidx.paging:paging-rxjava3's Pager.observable and Observable.cachedIn (not
// served): the served paging flows seen as RxJava Observables through kotlinx-coroutines-rx3.
package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable

/** The pages of this pager, the newest generation only. */
val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = flow.conflate().asObservable()

/** Keeps the loaded pages in [scope], so a new subscriber starts from them. */
fun <T : Any> Observable<PagingData<T>>.cachedIn(scope: CoroutineScope): Observable<PagingData<T>> =
    asFlow().cachedIn(scope).asObservable()
