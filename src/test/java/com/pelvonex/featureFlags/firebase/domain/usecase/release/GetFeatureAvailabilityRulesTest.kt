/*
 * Builds GetFeatureAvailabilityUseCase over FeatureAvailabilityUseCase and a fake remote config
 * repository whose only enabled keys are the given set. For every Feature it tries two setups: one
 * with only the feature's own key on and one with every other key on. A feature that reads the
 * wrong flag, or several flags, fails one of them. keyOf gives the key each feature is expected to
 * read.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase.release

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase.RemoteFeatureFlagKey
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import com.pelvonex.remoteconfiguration.domain.usecase.FeatureAvailabilityUseCase
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Release builds switch each feature on its own remote flag; the two without one keep their build value. */
class GetFeatureAvailabilityRulesTest {

    /**
     * Boolean lookups answer from the on set, while numeric, string and JSON lookups return zeros,
     * empty values and false.
     */
    private class Flags(private val on: Set<String>) : IFirebaseRepository {
        override fun isFeatureEnabled(feature: RemoteFeatureFlagKey) = feature.key in on
        override fun getBooleanValue(key: String) = key in on
        override fun getLongValue(key: String) = 0L
        override fun getIntValue(key: String) = 0
        override fun getDoubleValue(key: String) = 0.0
        override fun getStringValue(key: String) = ""
        override fun fetchStringAsync(key: String) = Single.just("")
        override fun fetchBooleanAsync(key: String) = Single.just(key in on)
        override fun fetchLongAsync(key: String) = Single.just(0L)
        override fun fetchIntAsync(key: String) = Single.just(0)
        override fun fetchJsonObjectAsync(key: String) = Single.just(JSONObject())
        override fun fetchAllAsync() = Single.just(false)
        override fun clearCache() = Unit
    }

    /**
     * Most features read FEATURE_ followed by their own name, and valueOf throws for a feature
     * with no such key, which fails the test at once.
     */
    private fun keyOf(feature: Feature): String? = when (feature) {
        Feature.ACCOUNT_TRANSFER_IN_IKE -> RemoteFeatureFlagKey.FEATURE_RETIREMENT_IKE_ACCOUNT_TRANSFER_IN.key
        // These two features read no remote flag and fall back to their build value.
        Feature.HOME_ACCOUNTS_CAROUSEL, Feature.NEW_HISTORY -> null
        else -> RemoteFeatureFlagKey.valueOf("FEATURE_" + feature.name).key
    }

    @Test
    fun eachFeatureReadsItsOwnRemoteFlag() {
        Feature.entries.forEach { feature ->
            val key = keyOf(feature)
            val onlyOwn = GetFeatureAvailabilityUseCase(FeatureAvailabilityUseCase(Flags(setOfNotNull(key))))
            val allOthers = GetFeatureAvailabilityUseCase(
                FeatureAvailabilityUseCase(Flags(RemoteFeatureFlagKey.entries.map { it.key }.toSet() - setOfNotNull(key)))
            )
            // With only its own key on, a feature that has a key must be enabled, and a feature
            // without one shows its build value; the feature name labels any failure.
            assertEquals(feature.name, key != null || feature.buildValue, onlyOwn(feature))
            // With every other key on, a feature that has a key must stay off, which proves that
            // no other flag switches it.
            assertEquals(feature.name, key == null && feature.buildValue, allOthers(feature))
        }
    }
}
