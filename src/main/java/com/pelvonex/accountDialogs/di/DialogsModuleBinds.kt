package com.pelvonex.accountDialogs.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
abstract class DialogsModuleBinds
