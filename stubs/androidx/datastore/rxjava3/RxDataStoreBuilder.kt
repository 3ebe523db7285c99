// Stand-in for androidx.datastore:datastore-rxjava3's RxDataStoreBuilder (not served): builds an
// RxDataStore on the served DataStoreFactory, in a file of the app's datastore folder. Only the
// members the app calls.
package androidx.datastore.rxjava3

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.asCoroutineDispatcher

class RxDataStoreBuilder<T : Any>(
    private val context: Context,
    private val fileName: String,
    private val serializer: Serializer<T>,
) {
    fun build(): RxDataStore<T> {
        val scope = CoroutineScope(Schedulers.io().asCoroutineDispatcher() + SupervisorJob())
        val store = DataStoreFactory.create(serializer = serializer, scope = scope) {
            context.dataStoreFile(fileName)
        }
        return RxDataStore(store, scope)
    }
}
