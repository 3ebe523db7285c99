/*
 * Provides one app-wide DataStore that stores AddToGoogleWalletBottomSheetDataModel through its
 * JSON serializer, in a file under the application's datastore directory.
 */
package com.pelvonex.eWallet.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetDataModel
import com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class DataStoreModule {

    @Singleton
    @Provides
    fun provideAddToGoogleWalletBottomSheetDataStore(
        application: Application,
        addToGoogleWalletBottomSheetSerializer: AddToGoogleWalletBottomSheetSerializer,
    ): DataStore<AddToGoogleWalletBottomSheetDataModel> {
        return DataStoreFactory.create(
            serializer = addToGoogleWalletBottomSheetSerializer,
            produceFile = {
                application.dataStoreFile(
                    fileName = "AddToGoogleWalletBottomSheetDataStore"
                )
            }
        )
    }

}
