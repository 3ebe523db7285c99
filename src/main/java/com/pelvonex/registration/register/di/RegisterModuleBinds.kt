package com.pelvonex.registration.register.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class RegisterModuleBinds {
}
