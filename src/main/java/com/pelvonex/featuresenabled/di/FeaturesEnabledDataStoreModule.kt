/*
 * Registers with Hilt's singleton component a provider of one DataStore that keeps self-trade
 * feature availability in an app-private file, encoded by the injected serializer.
 */
package com.pelvonex.featuresenabled.di

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilitySerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class FeaturesEnabledDataStoreModule {

    @Singleton
    @Provides
    fun provideSelfTradeFeatureAvailabilityDataStore(
        application: Application,
        selfTradeFeatureAvailabilitySerializer: SelfTradeFeatureAvailabilitySerializer
    ) =
        DataStoreFactory.create(
            serializer = selfTradeFeatureAvailabilitySerializer,
            produceFile = {
                application.dataStoreFile(
                    SELF_TRADE_FEATURES_AVAILABILITY_DATA_STORE_FILE_NAME
                )
            }
        )
}
