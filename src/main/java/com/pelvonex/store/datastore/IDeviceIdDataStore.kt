/*
 * Contract for a device id string: read it, check presence, store it, or read-or-create it.
 */
package com.pelvonex.store.datastore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IDeviceIdDataStore {
    fun getDeviceId(): Single<String>
    fun getDeviceIdOrCreate(): Single<String>
    fun isPresent(): Single<Boolean>
    fun setDeviceId(newDeviceId: String): Completable
}
