/*
 * Tells Hilt, in the app-wide component, which concrete analytics classes to supply for the two
 * education analytics interfaces; @Binds only aliases the type, so each implementation needs an
 * injectable constructor.
 */
package com.pelvonex.education.di

import com.pelvonex.education.ui.analytics.EducationAnalytics
import com.pelvonex.education.ui.analytics.EducationDetailsAnalytics
import com.pelvonex.education.ui.analytics.IEducationAnalytics
import com.pelvonex.education.ui.analytics.IEducationDetailsAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// In the singleton component: EducationDetailsAnalytics is @Singleton.
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindEducationAnalytics(impl: EducationAnalytics): IEducationAnalytics

    @Binds
    abstract fun bindEducationDetailsAnalytics(impl: EducationDetailsAnalytics): IEducationDetailsAnalytics
}
