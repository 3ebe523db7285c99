package com.pelvonex.notification.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class NotificationModuleBinds
