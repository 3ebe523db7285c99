package com.pelvonex.internalTransfers.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelvonex.internalTransfers.datastore.PersonFriendlyReminderDataModel
import com.pelvonex.internalTransfers.datastore.PersonFriendlyReminderSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class DataStoreModule {

    /**
     * One DataStore on the "personFriendlyReminderDataStore" file (DataStore allows only one active
     * instance per file). The serializer defines its stored format and its default value.
     */
    @Singleton
    @Provides
    fun providePersonFriendlyReminderDataStore(
        application: Application,
        personFriendlyReminderSerializer: PersonFriendlyReminderSerializer
    ): DataStore<PersonFriendlyReminderDataModel> = DataStoreFactory.create(
        serializer = personFriendlyReminderSerializer,
        produceFile = { application.dataStoreFile("personFriendlyReminderDataStore") }
    )
}
