package com.pelvonex.remoteconfiguration

import com.pelvonex.remoteconfiguration.domain.usecase.FeatureAvailabilityUseCase
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.getDefaults
import unnamed.getOverrides

/** Until the first fetch, remote config answers from the app's defaults; feature checks read them. */
class RemoteConfigDefaultsRulesTest {

    /** Reads values the way Firebase does before a fetch: the defaults map, as strings. */
    private class DefaultsOnly : IFirebaseRepository {
        private val values = getDefaults() + getOverrides()
        override fun getStringValue(key: String) = values[key]?.toString().orEmpty()
        override fun getBooleanValue(key: String) = getStringValue(key).equals("true", ignoreCase = true)
        override fun getLongValue(key: String) = getStringValue(key).toDoubleOrNull()?.toLong() ?: 0L
        override fun getIntValue(key: String) = getLongValue(key).toInt()
        override fun getDoubleValue(key: String) = getStringValue(key).toDoubleOrNull() ?: 0.0
        override fun isFeatureEnabled(feature: IFeatureAvailabilityUseCase.RemoteFeatureFlagKey) = getBooleanValue(feature.key)
        override fun fetchStringAsync(key: String) = Single.just(getStringValue(key))
        override fun fetchBooleanAsync(key: String) = Single.just(getBooleanValue(key))
        override fun fetchLongAsync(key: String) = Single.just(getLongValue(key))
        override fun fetchIntAsync(key: String) = Single.just(getIntValue(key))
        override fun fetchJsonObjectAsync(key: String) = Single.just(JSONObject(getStringValue(key)))
        override fun fetchAllAsync() = Single.just(false)
        override fun clearCache() = Unit
    }

    @Test
    fun featureChecksReadTheirKeysFromTheDefaults() {
        val features = FeatureAvailabilityUseCase(DefaultsOnly())
        // Each check reads the key it is paired with (deposit reads feature_appsflyer, and so on).
        assertTrue(features.isDepositEnabled())
        assertTrue(features.isContactEnabled())
        assertFalse(features.isEducationEnabled())
        assertFalse(features.isMyAccountEnabled())
        assertFalse(features.isForgotPasswordEnabled())
        assertTrue(features.isPushNotificationsEnabled())
        assertFalse(features.isDepositMoneyDialogsEnabled())
        // The login screen shows forgot password and create account from these two.
        assertTrue(features.isCentralLanguageEnabled())
        assertTrue(features.isHomeEnabled())
    }
}
