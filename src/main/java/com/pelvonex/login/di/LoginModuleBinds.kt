package com.pelvonex.login.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class LoginModuleBinds
