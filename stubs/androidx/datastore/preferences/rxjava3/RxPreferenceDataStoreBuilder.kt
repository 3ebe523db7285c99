// Stand-in for androidx.datastore:datastore-preferences-rxjava3's RxPreferenceDataStoreBuilder (not
// served): builds an RxDataStore of Preferences on the served PreferenceDataStoreFactory. Only the
// members the app calls.
package androidx.datastore.preferences.rxjava3

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.rxjava3.RxDataStore
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.asCoroutineDispatcher

class RxPreferenceDataStoreBuilder(
    private val context: Context,
    private val name: String,
) {
    fun build(): RxDataStore<Preferences> {
        val scope = CoroutineScope(Schedulers.io().asCoroutineDispatcher() + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(scope = scope) {
            context.preferencesDataStoreFile(name)
        }
        return RxDataStore(store, scope)
    }
}
