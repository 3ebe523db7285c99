/*
 * Provides the social database once per app component; @Singleton stops each injection from
 * building another instance, and the application context keeps it from holding any screen.
 */
package com.pelvonex.social.di

import android.content.Context
import com.pelvonex.social.room.SocialDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModuleBinds {

    @Provides
    @Singleton
    fun provideSocialDatabase(@ApplicationContext context: Context): SocialDatabase {
        return SocialDatabase.buildDatabase(context)
    }
}
