/*
 * Defines the preferences key under which the device id string is stored.
 */
@file:JvmName("DeviceIdDataStoreKt")

package com.pelvonex.store.datastore.data.deviceId

import androidx.datastore.preferences.core.stringPreferencesKey

internal val STRING_KEY_DEVICE_ID = stringPreferencesKey("DEVICE_ID")
