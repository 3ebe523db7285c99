/*
 * A Hilt module in the singleton component that returns the BigDecimalFormatter object itself
 * whenever IBigDecimalFormatter is injected, instead of constructing a new formatter.
 */
package com.pelvonex.xui.di

import com.pelvonex.xui.bigdecimal.BigDecimalFormatter
import com.pelvonex.xui.bigdecimal.IBigDecimalFormatter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BigDecimalModule {

    @Provides
    fun provideBigDecimalFormatter() : IBigDecimalFormatter = BigDecimalFormatter

}
