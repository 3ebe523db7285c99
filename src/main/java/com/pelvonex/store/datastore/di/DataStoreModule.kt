/*
 * Hilt module in the singleton component that builds the app's DataStore instances. Four typed
 * RxDataStores each pair a file name with its serializer. One Rx preferences store is built by
 * name, and a plain DataStore<Preferences> comes from a Context extension property. Data flows
 * from these providers into the data store classes bound in DataStoreModuleBinds.
 */
package com.pelvonex.store.datastore.di

import javax.inject.Singleton
import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore
import androidx.datastore.rxjava3.RxDataStoreBuilder
import com.pelvonex.store.datastore.data.accountconfiguration.AccountConfigurationSerializer
import com.pelvonex.store.datastore.data.appprefs.AppPrefsSerializer
import com.pelvonex.store.datastore.data.calendarfilters.CalendarFiltersSerializer
import com.pelvonex.store.datastore.data.dataStorePrefs
import com.pelvonex.store.datastore.data.person.PersonSerializer
import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel
import com.pelvonex.store.datastore.domain.model.AppPrefsDataStoreModel
import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel
import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class DataStoreModule {
    /**
     * Singleton scope matters here because DataStore allows only one active instance per file in a
     * process; a second instance on the same file makes reads and writes fail.
     */
    @Provides
    @Singleton
    fun provideAccountConfigurationDataStore(
            application: Application,
            serializer: AccountConfigurationSerializer
        ): RxDataStore<AccountConfigurationDataStoreModel> {
        // Changing the file name leaves existing saved data in the old file, so the store would
        // start again from the serializer's default value.
        return RxDataStoreBuilder(
            context = application,
            fileName = "xmobile_account_configuration_data_store",
            serializer = serializer
        ).build()
    }

    @Provides
    @Singleton
    fun provideAppPrefsDataStore(
        application: Application,
        appPrefsSerializer: AppPrefsSerializer
    ): RxDataStore<AppPrefsDataStoreModel> {
        return RxDataStoreBuilder(
            context = application,
            fileName = "xmobile_data_store_prefs",
            serializer = appPrefsSerializer
        ).build()
    }

    @Provides
    @Singleton
    fun provideCalendarFiltersDataStore(
        application: Application,
        calendarFiltersSerializer: CalendarFiltersSerializer
    ): RxDataStore<CalendarFiltersDataStoreModel> {
        return RxDataStoreBuilder(
            context = application,
            fileName = "xmobile_calendar_filters_data_store",
            serializer = calendarFiltersSerializer
        ).build()
    }

    @Provides
    @Singleton
    fun providePersonDataStore(
            application: Application,
            personSerializer: PersonSerializer
    ): RxDataStore<PersonDataStoreModel> {
        return RxDataStoreBuilder(
            context = application,
            fileName = "xmobile_person_data_store",
            serializer = personSerializer
        ).build()
    }

    /**
     * Preferences variant: it is built from a name instead of a serializer, and values are read
     * and written through typed keys rather than a model class.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(application: Application): RxDataStore<Preferences> =
        RxPreferenceDataStoreBuilder(
            context = application,
            name = "xmobile_analytics_data_store_prefs"
        ).build()

    /**
     * This binding is not scoped, so every injection reads context.dataStorePrefs again. Whether
     * those reads share one instance depends on that property.
     */
    @Provides
    fun providePrefsDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return context.dataStorePrefs
    }
}
