package com.pelvonex.welcome.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract so it can hold Dagger binding declarations; it declares none.
 */
@Module
@InstallIn
abstract class WelcomeModuleBinds
