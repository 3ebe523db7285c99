/*
 * Supplies ICAS2Service by letting the Retrofit instance qualified @Named("login") generate an
 * implementation of the interface. The method is unscoped, so each injection calls create again
 * and gets a new proxy.
 */
package com.pelvonex.authentication.di.module

import javax.inject.Named
import com.pelvonex.authentication.data.requestFactory.cas2.ICAS2Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
class NetworkModuleProvider {
    @Provides
    fun provideCASService(@Named("login") retrofit: Retrofit): ICAS2Service =
        retrofit.create(ICAS2Service::class.java)
}
