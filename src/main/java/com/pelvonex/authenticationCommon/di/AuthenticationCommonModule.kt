/*
 * Supplies the JCA objects for the fingerprint HMAC: an AndroidKeyStore KeyStore, an HmacSHA256
 * Mac and an HMAC-SHA256 KeyGenerator from the same AndroidKeyStore provider. None is scoped, so
 * each injection point gets a new instance.
 */
package com.pelvonex.authenticationCommon.di

import android.security.keystore.KeyProperties
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.Mac

@Module
@InstallIn(SingletonComponent::class)
class AuthenticationCommonModule {

    @Provides
    fun provideAndroidKeyStore(): KeyStore {
        // The KeyStore is returned unloaded, and load must be called on it before any entry can be
        // read.
        return KeyStore.getInstance("AndroidKeyStore")
    }

    @Provides
    fun provideHMacSHA256Instance(): Mac {
        return Mac.getInstance("HmacSHA256")
    }

    @Provides
    fun provideKeyGenerator(): KeyGenerator {
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, "AndroidKeyStore")
    }
}
