/*
 * Keeps the Intercom registered user id in the app preferences store, writing through
 * updateAppPrefs and reading through getAppPrefs.
 */
package com.pelvonex.intercom.data.repository

import javax.inject.Inject
import com.pelvonex.intercom.domain.repository.IIntercomUserRepository
import com.pelvonex.store.datastore.IAppPrefsDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class IntercomUserRepository @Inject constructor(
    private val dataStoreRepository: IAppPrefsDataStore
) : IIntercomUserRepository {

    /**
     * Clearing writes an empty id instead of removing the field, so a later read emits an empty
     * string.
     */
    override fun clearUser(): Completable =
        setIntercomRegisteredUser(userId = "")

    override fun setIntercomRegisteredUser(userId: String): Completable =
        dataStoreRepository.updateAppPrefs {
            // copy keeps every other preference and replaces only this field.
            copy(intercomRegisteredUser = userId)
        }

    override fun getIntercomRegisteredUser(): Single<String> =
        dataStoreRepository.getAppPrefs().map { it.intercomRegisteredUser }
}
