package com.pelvonex.searchlegacy.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, so this module adds nothing to the Hilt graph.
 */
@Module
@InstallIn
abstract class SearchLegacyModuleBinds
