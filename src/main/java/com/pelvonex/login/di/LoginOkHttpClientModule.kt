/*
 * Builds the named OkHttpClient that the login Retrofit receives, adding user agent and complaint
 * logging interceptors plus one handed to addDebugInterceptor with the debug flag.
 */
package com.pelvonex.login.di

import javax.inject.Named
import com.pelvonex.monitoring.complain.interceptors.backend.IComplainLoggerInterceptor
import com.pelvonex.utils.buildConfig.IIsDebug
import com.pelvonex.utils.extensions.addDebugInterceptor
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
internal class LoginOkHttpClientModule {

    /**
     * The logging interceptor at level NONE writes nothing; application interceptors run in the
     * order added, so the complaint logger sees the request after the user agent interceptor has
     * handled it. flipperOkhttpInterceptor arrives as Lazy, so it is not built while providing the
     * client; fetching it is left to addDebugInterceptor.
     */
    @Provides
    @Named("login")
    fun provideOkHttpClient(
        complainLoggerInterceptor: IComplainLoggerInterceptor,
        userAgentInterceptor: IUserAgentInterceptor,
        flipperOkhttpInterceptor: Lazy<Interceptor>,
        isDebug: IIsDebug,
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(complainLoggerInterceptor)
            .addDebugInterceptor(
                isDebug = isDebug(),
                interceptor = flipperOkhttpInterceptor,
            )
            .build()
}
