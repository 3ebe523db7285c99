package com.pelvonex.internalTransfers.di

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelvonex.internalTransfers.datastore.PersonFriendlyReminderSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class DataStoreModule {

    /**
     * Each injection gets a DataStore on the "personFriendlyReminderDataStore" file. The
     * serializer defines its stored format and its default value.
     */
    @Provides
    fun providePersonFriendlyReminderDataStore(
        application: Application,
        personFriendlyReminderSerializer: PersonFriendlyReminderSerializer
    ) = DataStoreFactory.create(
        serializer = personFriendlyReminderSerializer,
        produceFile = { application.dataStoreFile("personFriendlyReminderDataStore") }
    )
}
