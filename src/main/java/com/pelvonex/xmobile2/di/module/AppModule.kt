/*
 * Supplies objects that Dagger cannot build by constructor to the singleton component: the
 * application context in several forms, library singletons obtained through their static getters,
 * and a few freshly built helpers. None of the methods is scoped, so Dagger calls a method again
 * for each injection; this matters only for the methods that create new objects.
 */
package com.pelvonex.xmobile2.di.module

import android.content.Context
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import com.pelvonex.utils.android.ContextProviderForLanguage
import com.pelvonex.utils.android.TimeProvider
import com.pelvonex.xmobile2.common.app.XMobileApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import kotlin.random.Random
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideApplicationContext(
        @ApplicationContext app: Context
    ): Context {
        return app
    }

    /**
     * The cast throws ClassCastException if the Application is not an XMobileApplication, so
     * injection fails at runtime.
     */
    @Provides
    fun provideXMobileApplication(@ApplicationContext app: Context): XMobileApplication =
        (app as XMobileApplication)

    @Provides
    @ContextProviderForLanguage
    fun provideLanguageContext(
        @ApplicationContext context: Context
    ): Context {
        return ContextCompat.getContextForLanguage(context)
    }

    @Provides
    fun provideRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory {
        return RxJava3CallAdapterFactory.create()
    }

    @Provides
    fun provideGlide(context: Context): Glide {
        return Glide.get(context)
    }

    @Provides
    fun provideFirebaseDynamicLinks(): FirebaseDynamicLinks {
        return FirebaseDynamicLinks.getInstance()
    }

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return Firebase.messaging
    }

    @Provides
    fun provideFirebasePerformance(): FirebasePerformance {
        return Firebase.performance
    }

    @Provides
    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }

    @Provides
    fun provideJson(): Json {
        // Unknown JSON keys are skipped instead of failing decoding, and each injection gets a new
        // Json instance.
        return Json { ignoreUnknownKeys = true }
    }

    @Provides
    fun provideTimeProvider(): TimeProvider {
        return TimeProvider()
    }

    @Provides
    fun provideRandom(): Random {
        // The generator is seeded from the clock, so its sequences differ between runs; a new
        // Random is created for each injection.
        return Random(System.currentTimeMillis())
    }
}
