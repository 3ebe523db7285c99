/*
 * Supplies the Google Play services TapAndPayClient to injected code, built from the application
 * context.
 */
package com.pelvonex.eWallet.di

import android.content.Context
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TapAndPayModule {

    /**
     * Unscoped, so each injection calls TapAndPay.getClient again. The application context is used
     * instead of an Activity, so the client holds no screen.
     */
    @Provides
    fun provideTapAndPay(@ApplicationContext context: Context): TapAndPayClient {
        return TapAndPay.getClient(context)
    }
}
