/*
 * Reads typed values by string key in two styles: get* methods return values synchronously, and
 * fetch*Async methods return a Single that emits later. isFeatureEnabled takes a typed flag
 * constant instead of a raw key.
 */
package com.pelvonex.remoteconfiguration

import io.reactivex.rxjava3.core.Single
import org.json.JSONObject

interface IFirebaseRepository {
    fun getLongValue(key: String): Long
    fun getBooleanValue(key: String): Boolean
    fun fetchStringAsync(key: String): Single<String>
    fun fetchBooleanAsync(key: String): Single<Boolean>
    fun fetchLongAsync(key: String): Single<Long>
    /**
     * Emits a Boolean status, not a configuration value.
     */
    fun fetchAllAsync(): Single<Boolean>
    fun fetchJsonObjectAsync(key: String): Single<JSONObject>
    fun getDoubleValue(key: String): Double
    fun isFeatureEnabled(feature: IFeatureAvailabilityUseCase.RemoteFeatureFlagKey): Boolean
    fun getIntValue(key: String): Int
    fun clearCache()
    fun fetchIntAsync(key: String): Single<Int>
    fun getStringValue(key: String): String
}
