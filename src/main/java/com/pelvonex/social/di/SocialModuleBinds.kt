package com.pelvonex.social.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract and empty; Dagger never creates an instance of it.
 */
@Module
@InstallIn
abstract class SocialModuleBinds {
}
