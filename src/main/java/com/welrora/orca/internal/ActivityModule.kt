package com.welrora.orca.internal

import android.content.Context
import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.internal.TimestampProviderInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.Locale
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

    /** The countries a document may be issued by: ISO 3166 alpha-3 codes, named in the activity's locale. */
    fun createCountries(): List<CommandPayload> = Locale.getISOCountries().map { code ->
        val country = Locale("", code)
        CommandPayload(country.isO3Country, TextResource.Plain(country.getDisplayCountry(activity.resources.configuration.locales[0])))
    }

    /** The deep links the activity is opened with go to the screens registered here. */
    fun createDeeplinkDispatcher(): DeeplinkDispatcher = DeeplinkDispatcher()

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

    fun provideScreenLifecycle(): ScreenLifecycle = ScreenLifecycle(activity.lifecycle)

    /** The lifecycle observers a screen starts with: none. */
    fun provideLifecycleObservers(): List<LifecycleObserver> = emptyList()

    /** The activity must be a FragmentActivity for the screens that show fragments. */
    fun provideFragmentManager(): FragmentManager =
        (activity as FragmentActivity).supportFragmentManager
}
