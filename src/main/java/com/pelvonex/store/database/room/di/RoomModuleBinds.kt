package com.pelvonex.store.database.room.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract so Dagger never instantiates it; it holds no bindings.
 */
@Module
@InstallIn
abstract class RoomModuleBinds
