/*
 * Hilt module in the singleton component that supplies FirebaseDataProvider wherever
 * IFirebaseDataProvider is injected, so callers depend only on the interface.
 */
package com.pelvonex.backend.firebase.info.di

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider
import com.pelvonex.backend.firebase.info.domain.FirebaseDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FirebaseModuleBinds {
    @Binds
    abstract fun bindFirebaseDataProvider(firebaseDataProvider: FirebaseDataProvider): IFirebaseDataProvider
}
