/*
 * Wraps one FirebaseRemoteConfig instance as the app's remote-configuration repository. The plain
 * getters read the active values at once, and the *Async variants defer the same reads until
 * subscription. fetchAllAsync runs a fetch-and-activate and reports the outcome as a Boolean.
 * clearCache reinstalls the merged defaults and the minimum fetch interval. Every path shares the
 * injected remoteConfig, so values read before a fetch completes come from the defaults or from
 * data activated earlier.
 */
package com.pelvonex.remoteconfiguration.data

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import unnamed.getDefaults
import unnamed.MINIMUM_FETCH_INTERVAL_IN_SECONDS
import unnamed.getOverrides

@Singleton
class FirebaseRepository @Inject constructor(
  private val remoteConfig: FirebaseRemoteConfig,
  private val remoteConfigSettingsBuilder: FirebaseRemoteConfigSettings.Builder,
) : IFirebaseRepository {
  /**
   * Values are read as Long, and toInt keeps only the low 32 bits, so 4294967297 reads as 1.
   */
  override fun getIntValue(key: String) = remoteConfig.getLong(key).toInt()
  override fun getLongValue(key: String) = remoteConfig.getLong(key)
  override fun getStringValue(key: String) = remoteConfig.getString(key)
  override fun getDoubleValue(key: String) = remoteConfig.getDouble(key)
  override fun getBooleanValue(key: String) = remoteConfig.getBoolean(key)

  /**
   * No network access happens here: fromCallable delays the local read until subscription and
   * repeats it for each subscriber.
   */
  override fun fetchStringAsync(key: String): Single<String> = Single.fromCallable { fetchString(this@FirebaseRepository, key) }
  override fun fetchIntAsync(key: String): Single<Int> = Single.fromCallable { fetchInt(this@FirebaseRepository, key) }
  override fun fetchLongAsync(key: String): Single<Long> = Single.fromCallable { fetchLong(this@FirebaseRepository, key) }
  /**
   * A string that is not a JSON object makes the JSONObject constructor throw, and the subscriber
   * receives that as onError.
   */
  override fun fetchJsonObjectAsync(key: String): Single<JSONObject> = Single.fromCallable { fetchJsonObject(this@FirebaseRepository, key) }
  override fun fetchBooleanAsync(key: String): Single<Boolean> = Single.fromCallable { fetchBoolean(this@FirebaseRepository, key) }
  /**
   * This Single never errors. A failed fetch emits false, and each subscription starts its own
   * fetch.
   */
  override fun fetchAllAsync() = Single.create<Boolean> { addCompletionListener(this@FirebaseRepository, it) }

  override fun clearCache() {
    // An override replaces a default with the same key. Neither this call nor
    // setConfigSettingsAsync is awaited, so reads made right after may not see the new values yet.
    remoteConfig.setDefaultsAsync(getDefaults() + getOverrides())
    remoteConfigSettingsBuilder
      .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_IN_SECONDS)
      .build()
      .run(remoteConfig::setConfigSettingsAsync);
  }
  override fun isFeatureEnabled(feature: IFeatureAvailabilityUseCase.RemoteFeatureFlagKey) = getBooleanValue(feature.key)
  companion object {
    private fun fetchBoolean(repository: FirebaseRepository, key: String) = repository.remoteConfig.getBoolean(key)
    private fun fetchLong(repository: FirebaseRepository, key: String) = repository.remoteConfig.getLong(key)
    private fun fetchJsonObject(repository: FirebaseRepository, key: String) = JSONObject(repository.remoteConfig.getString(key))
    private fun fetchInt(repository: FirebaseRepository, key: String) = repository.remoteConfig.getLong(key).toInt()
    private fun fetchString(repository: FirebaseRepository, key: String) = repository.remoteConfig.getString(key)

    private fun addCompletionListener(repository: FirebaseRepository, subscriber: SingleEmitter<Boolean>) {
      repository.remoteConfig.fetchAndActivate()
        .addOnCompleteListener { onFetchComplete(subscriber, it) }
    }

    // Emits whether the task succeeded, not the task's result. A fetch that activates nothing new
    // still emits true.
    private fun onFetchComplete(emitter: SingleEmitter<Boolean>, task: Task<Boolean>) {
      if (task.isSuccessful) {
        emitter.onSuccess(true)
      } else {
        emitter.onSuccess(false)
      }
    }
  }

}
