/*
 * Hilt providers for singleton-component objects that are built by calls rather than by
 * constructors: the biometric crypto object, the biometric manager and the unlock database.
 */
package com.pelvonex.unlock.di

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.pelvonex.unlock.data.db.UnlockDatabase
import com.pelvonex.unlock.domain.factory.BiometricCryptoObjectFactory
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@dagger.Module
@InstallIn(SingletonComponent::class)
class Module {

    /**
     * This provider is unscoped, so every injection runs createCryptoObject again. Each run
     * generates a new key under the same alias and initialises a fresh cipher.
     */
    @Provides
    fun provideBiometricCryptoObject(
        biometricCryptoObjectFactory: BiometricCryptoObjectFactory
    ): BiometricPrompt.CryptoObject = biometricCryptoObjectFactory.createCryptoObject()

    /**
     * Built from the application context, not from an activity context.
     */
    @Provides
    fun provideBiometricManager(
        @ApplicationContext context: Context
    ): BiometricManager = BiometricManager.from(context)

    /**
     * Each injection calls create again; this module adds no scope of its own.
     */
    @Provides
    @JvmName("provideUnlockDatabase")
    internal fun provideUnlockDatabase(
        @ApplicationContext context: Context
    ): UnlockDatabase = UnlockDatabase.create(context, false)
}
