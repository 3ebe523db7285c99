/*
 * A Hilt binding in the singleton component that makes IHeaderAnalytics resolve to
 * HeaderAnalytics, so Hilt needs a way to construct HeaderAnalytics itself.
 */
package com.pelvonex.xui.di

import com.pelvonex.xui.header.HeaderAnalytics
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class XuiModuleBinds {

    @Binds
    abstract fun bindHeaderAnalytics(analytics: HeaderAnalytics): IHeaderAnalytics
}
