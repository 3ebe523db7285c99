/*
 * Creates the single DataStore that holds the recurring payments entry, read and written through
 * RecurringPaymentsEntrySerializer. It is backed by a named file under the application's datastore
 * directory. Renaming that file makes the store start empty, because the old file is no longer
 * read.
 */
package com.pelvonex.paymentsNetwork.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntryDataModel
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntrySerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A concrete class and not an abstract one, because its provider is an instance method that Dagger
 * calls on a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    /**
     * A singleton: DataStore allows only one active instance per file in a process.
     */
    @Singleton
    @Provides
    fun provideRecurringPaymentsEntryDataStore(
        application: Application,
        recurringPaymentsEntrySerializer: RecurringPaymentsEntrySerializer
    ): DataStore<RecurringPaymentsEntryDataModel> = DataStoreFactory.create(
        serializer = recurringPaymentsEntrySerializer,
        produceFile = { application.dataStoreFile("recurringPaymentsEntryDataStore") }
    )
}
