package com.pelvonex.ixsafen.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal abstract class IxsafenModuleBinds
