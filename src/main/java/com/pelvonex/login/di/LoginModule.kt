/*
 * Builds the login Retrofit and CAS service under @Named("login"), keeping them apart from other
 * Retrofit and OkHttp bindings in the singleton graph.
 */
package com.pelvonex.login.di

import javax.inject.Named
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.pelvonex.login.data.cas.ICASService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@Module
@InstallIn(SingletonComponent::class)
internal class LoginModule {

    /**
     * Created on first use, then reused by this module instance for every Retrofit it builds.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json by lazy {
        Json {
            // Response fields with no matching property are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            // Lenient parsing also accepts relaxed JSON such as unquoted keys and string values.
            isLenient = true
        }
    }

    @Provides
    fun provideCASService(@Named("login") retrofit: Retrofit): ICASService = retrofit.create(ICASService::class.java)

    /**
     * Calls pass through the named okHttpClient and the JSON converter, and service methods may
     * return RxJava 3 types; Retrofit requires the base URL to end in a slash, and relative
     * ICASService paths resolve against it.
     */
    @Provides
    @Named("login")
    fun provideRetrofit(
        @Named("login") okHttpClient: OkHttpClient,
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl("http://localhost/")
            .build()
}
