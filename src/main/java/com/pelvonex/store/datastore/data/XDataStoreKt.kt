/*
 * Declares a Preferences DataStore as a Context extension, named by the PREFS key; the delegate
 * keeps one instance per process.
 */
@file:JvmName("XDataStoreKt")

package com.pelvonex.store.datastore.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStorePrefs: DataStore<Preferences> by preferencesDataStore(name = XDataStores.PREFS.key)
