/*
 * Tells Hilt which concrete class to supply for each data store interface in the singleton
 * component. Dagger creates each implementation through its @Inject constructor. PersonDataStore,
 * for example, receives the singleton RxDataStore from DataStoreModule.
 */
package com.pelvonex.store.datastore.di

import com.pelvonex.store.datastore.IAccountConfigurationDataStore
import com.pelvonex.store.datastore.IAppPrefsDataStore
import com.pelvonex.store.datastore.ICalendarFiltersDataStore
import com.pelvonex.store.datastore.IDeviceIdDataStore
import com.pelvonex.store.datastore.IPersonDataStore
import com.pelvonex.store.datastore.data.accountconfiguration.AccountConfigurationDataStore
import com.pelvonex.store.datastore.data.appprefs.AppPrefsDataStore
import com.pelvonex.store.datastore.data.calendarfilters.CalendarFiltersDataStore
import com.pelvonex.store.datastore.data.deviceId.DeviceIdDataStore
import com.pelvonex.store.datastore.data.person.PersonDataStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataStoreModuleBinds {

    @Binds
    abstract fun bindAccountConfigurationDataStore(dataStore: AccountConfigurationDataStore): IAccountConfigurationDataStore

    @Binds
    abstract fun bindAppPrefsDataStore(dataStore: AppPrefsDataStore): IAppPrefsDataStore

    @Binds
    abstract fun bindCalendarFiltersDataStore(dataStore: CalendarFiltersDataStore): ICalendarFiltersDataStore

    @Binds
    abstract fun bindDeviceIdDataStore(dataStore: DeviceIdDataStore): IDeviceIdDataStore

    /**
     * PersonDataStore has no scope annotation, so each injection gets a new wrapper around the
     * same singleton RxDataStore.
     */
    @Binds
    abstract fun bindPersonDataStore(dataStore: PersonDataStore): IPersonDataStore
}
