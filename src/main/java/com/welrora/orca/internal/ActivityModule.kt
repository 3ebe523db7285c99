package com.welrora.orca.internal

import android.content.Context
import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.internal.TimestampProviderInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import com.welrora.core.location.LocationProvider

/**
 * The hosting activity's part of a session graph: what the components built for one activity
 * take from it (session builders' setModule/activityModule).
 */
class ActivityModule(val activity: ComponentActivity) {

    fun provideContext(): Context = activity

    /** Gives the activity as the context to resolve resources with, when it is called. */
    fun provideCallback(): () -> Context = { activity }

    fun getActivityResultRegistry(): ActivityResultRegistry = activity.activityResultRegistry

    fun provideViewModelStoreOwner(): ViewModelStoreOwner = activity

    /** The session's coroutines: they live as long as the activity's view model store. */
    fun createCoroutineScope(viewModelStoreOwner: ViewModelStoreOwner): CoroutineScope =
        ViewModelProvider(viewModelStoreOwner)[ViewModelHolder::class.java].viewModelScope

    fun nfcAdapter(context: Context): NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    fun locationProvider(): LocationProvider = LocationProvider(activity, activity.activityResultRegistry)

    fun createNfcCheck(adapter: NfcAdapter?): () -> Boolean = { adapter?.isEnabled == true }

    fun provideOrcaDestroyer(resultListener: ResultListener2<*>): OrcaDestroyer =
        OrcaDestroyer(activity, resultListener)

    fun provideTimestampProvider(): TimestampProvider = TimestampProviderInternal()

    /**
     * What a session holds until its activity goes: closing it cancels the session's coroutines.
     */
    fun createResourceHandle(
        context: Context,
        orcaDestroyer: OrcaDestroyer,
        coroutineScope: CoroutineScope,
    ): ResourceHandle = object : ResourceHandle {
        override fun release() = coroutineScope.cancel()

        override fun close() = release()
    }
}
