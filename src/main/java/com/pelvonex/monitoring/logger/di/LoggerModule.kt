/*
 * Exposes the Firebase Crashlytics and Installations instances to the Hilt graph, so other classes
 * receive them by injection instead of reading Firebase statics.
 */
package com.pelvonex.monitoring.logger.di

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.installations

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object LoggerModule {
    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics =
        Firebase.crashlytics

    @Provides
    @Singleton
    fun provideFirebaseInstallations(): FirebaseInstallations =
        Firebase.installations
}
