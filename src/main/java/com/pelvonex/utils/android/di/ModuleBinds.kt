/*
 * Tells Hilt which concrete class to supply whenever one of four interfaces is requested, with
 * every binding installed in the app-wide singleton component. The @Binds methods are abstract, so
 * Dagger creates nothing here. It only maps each implementation's own binding to its interface,
 * which means each implementation class must itself be injectable.
 */
package com.pelvonex.utils.android.di

import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.android.LocaleProvider
import com.pelvonex.utils.android.cache.DeviceCacheRepository
import com.pelvonex.utils.android.cache.IDeviceCacheRepository
import com.pelvonex.utils.android.device.DeviceInfoRepository
import com.pelvonex.utils.android.device.IDeviceInfoRepository
import com.pelvonex.utils.android.startup.IStartupParametersRepository
import com.pelvonex.utils.android.startup.StartupParametersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ModuleBinds {

    @Binds
    abstract fun bindLocaleProvider(provider: LocaleProvider): ILocaleProvider

    @Binds
    abstract fun bindStartupParametersRepository(repository: StartupParametersRepository): IStartupParametersRepository

    @Binds
    abstract fun bindDeviceCacheRepository(repository: DeviceCacheRepository): IDeviceCacheRepository

    @Binds
    abstract fun bindDeviceInfoRepository(repository: DeviceInfoRepository): IDeviceInfoRepository
}
