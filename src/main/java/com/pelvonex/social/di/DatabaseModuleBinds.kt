package com.pelvonex.social.di

import android.content.Context
import com.pelvonex.social.room.SocialDatabase
import dagger.Module
import dagger.hilt.InstallIn

/**
 * Concrete class, so instance methods are allowed here, unlike the abstract modules.
 */
@Module
@InstallIn
class DatabaseModuleBinds {

    fun provideSocialDatabase(context: Context): SocialDatabase {
        return SocialDatabase.getInstance(context)
    }
}
