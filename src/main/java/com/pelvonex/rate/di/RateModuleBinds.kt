/*
 * Tells Hilt which implementation to supply for each interface of the rating and feedback
 * features, in the application-wide component. Each @Binds method only maps one type to another.
 * Dagger builds the implementation through its injectable constructor, and the abstract methods
 * themselves are never called.
 */
package com.pelvonex.rate.di

import com.pelvonex.rate.data.feedback.provider.FeedbackSenderProvider
import com.pelvonex.rate.data.feedback.provider.IFeedbackSenderProvider
import com.pelvonex.rate.data.feedback.repository.FeedbackRepository
import com.pelvonex.rate.data.feedback.service.FeedbackServiceProvider
import com.pelvonex.rate.data.feedback.service.IFeedbackServiceProvider
import com.pelvonex.rate.data.rate.repository.RateRepository
import com.pelvonex.rate.domain.feedback.repository.IFeedbackRepository
import com.pelvonex.rate.domain.feedback.usecase.FeedbackUseCase
import com.pelvonex.rate.domain.feedback.usecase.IFeedbackUseCase
import com.pelvonex.rate.domain.rate.repository.IRateRepository
import com.pelvonex.rate.domain.rate.usecase.RateUseCase
import com.pelvonex.rate.ui.dialog.rate.analytics.IRateAppAnalytics
import com.pelvonex.rate.ui.dialog.rate.analytics.RateAppAnalytics
import com.pelvonex.rate.ui.dialog.review.IInAppReviewDialog
import com.pelvonex.rate.ui.dialog.review.InAppReviewDialog
import com.pelvonex.ratecommon.IRateUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module is internal, so it is visible only inside its own Kotlin module. Its bindings still
 * serve any class in the singleton graph that asks for these interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RateModuleBinds {
    @Binds
    abstract fun bindRateUseCase(impl: RateUseCase): IRateUseCase

    /**
     * RateRepository carries no scope annotation, so this binding hands out a new instance for
     * each injection. All of its persistent state lives in the injected settings repository.
     */
    @Binds
    abstract fun bindRateRepository(impl: RateRepository): IRateRepository

    @Binds
    abstract fun bindFeedbackUseCase(impl: FeedbackUseCase): IFeedbackUseCase

    @Binds
    abstract fun bindFeedbackRepository(impl: FeedbackRepository): IFeedbackRepository

    @Binds
    abstract fun bindFeedbackSenderProvider(impl: FeedbackSenderProvider): IFeedbackSenderProvider

    @Binds
    abstract fun bindFeedbackServiceProvider(impl: FeedbackServiceProvider): IFeedbackServiceProvider

    @Binds
    abstract fun bindRateAppAnalytics(impl: RateAppAnalytics): IRateAppAnalytics

    @Binds
    abstract fun bindInAppReviewDialog(impl: InAppReviewDialog): IInAppReviewDialog
}
