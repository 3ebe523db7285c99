/*
 * Supplies IAndroidVersionProvider as the ProductionAndroidVersionProvider object for the
 * singleton component. Because it is a Kotlin object, every call returns the same instance.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.utils.version.IAndroidVersionProvider
import com.pelvonex.utils.version.ProductionAndroidVersionProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class DataProviderModule {

    @Provides
    @JvmName("providesAndroidVersion\$xMobile_xohProdRelease")
    internal fun providesAndroidVersion(): IAndroidVersionProvider {
        return ProductionAndroidVersionProvider
    }
}
