/*
 * Provides one app-wide DataStore that uses InterestAvailabilitySerializer and keeps interest
 * availability in a file under the application's datastore directory.
 */
package com.pelvonex.interest.di

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilitySerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class InterestDataStoreModule {

    @Singleton
    @Provides
    fun provideInterestAvailabilityDataStore(
        application: Application,
        serializer: InterestAvailabilitySerializer
    ) =
        DataStoreFactory.create(
            serializer = serializer,
            produceFile = { application.dataStoreFile("interestAvailabilityDataStore") })
}
