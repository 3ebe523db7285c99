/*
 * Turns notifications into alert data for the UI. Non-instant repository notifications are first
 * reported on the displayed stream, then filtered by the dialog flow use case. They are then
 * collected in time windows and split into chunks with rejected ones first, and each chunk becomes
 * one alert whose navigation target comes from its first notification. Notifications pushed
 * through showNotification skip this pipeline and become alerts one by one, and both streams are
 * merged into one output.
 */
package com.pelvonex.inapp.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.inapp.domain.model.InAppNotification
import com.pelvonex.inapp.domain.model.InAppNotificationIKE
import com.pelvonex.inapp.domain.model.InAppNotificationInstant
import com.pelvonex.inapp.domain.model.InAppNotificationNews
import com.pelvonex.inapp.domain.model.InAppNotificationReferFriend
import com.pelvonex.inapp.domain.model.InAppType
import com.pelvonex.inapp.domain.repository.IInAppNotificationRepository
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsDetailsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendRewardDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
internal class InAppMessagesUseCase @Inject constructor(
    private val inAppDialogFlowUseCase: IInAppDialogFlowUseCase,
    private val inAppNotificationRepository: IInAppNotificationRepository,
) : IInAppMessagesUseCase {

    /** Maximum number of notifications joined into one alert. */
    private val chunkSize: Int = 5

    /** Pause before each chunk after the first one of the same buffer. */
    private val restDelayMillis: Long = 800
    /**
     * Length of each window in which repository notifications are gathered before chunking;
     * windows that stay empty are dropped later.
     */
    private val bufferTimeMillis: Long = 400

    /**
     * Holds notifications passed to showNotification; only instant ones are turned into alerts.
     */
    private val inAppRelay: PublishRelay<InAppNotification> = PublishRelay.create()
    /**
     * Fed inside the observeMessages chain, so it emits only while that stream is subscribed, and
     * it also gets notifications that shouldDisplay later drops.
     */
    private val displayedRelay: PublishRelay<InAppNotification> = PublishRelay.create()

    /**
     * Needs a non-empty list, because first() throws on an empty one.
     */
    private fun mapToAlertData(list: List<InAppNotification>): AlertData {
        val firstElement = list.first()
        // For example, a notification with subject "A" and body "x" followed by one with no
        // subject and a null body gives "A: x" plus a blank separator and an empty text.
        val bodyText = list.joinToString(separator = "\n\n") {
            if (it.subject != null) "${it.subject}: ${it.body}" else it.body.orEmpty()
        }
        // Tone, source and target come only from the first item; rejected and successful items are
        // chunked apart, so a chunk is wholly one or the other.
        return AlertData(
            isPositive = !firstElement.isRejected,
            message = bodyText,
            inAppNotification = firstElement,
            direction = directionsFor(firstElement),
        )
    }

    /**
     * Any type other than news, refer-friend or IKE gets no navigation target.
     */
    private fun directionsFor(firstElement: InAppNotification): NavDirections? =
        when (firstElement) {
            is InAppNotificationNews -> NewsDetailsDirection(
                newsKey = firstElement.cmsKey,
            )
            is InAppNotificationReferFriend -> directionsForType(firstElement.type)
            is InAppNotificationIKE -> RetirementDirection(
                false,
                retirementNavigationSource = RetirementNavigationSource.FromNotification(
                    retirementType = RetirementType.IKE(null)
                ),
            )
            else -> null
        }

    /**
     * A null or unlisted type gives no target.
     */
    private fun directionsForType(type: InAppType?): NavDirections? = when (type) {
        InAppType.REFER_SHARE_AWAITS -> PortfolioDirection
        InAppType.REFER_BENEFICIARY_SHARE_AWAITS,
        InAppType.REFER_SENDER_SHARE_AWAITS -> ReferFriendRewardDirection
        else -> null
    }

    /**
     * Splits notifications into chunks of [chunkSize], rejected ones first, and emits the first
     * chunk at once and each following one after [restDelayMillis].
     */
    private fun List<InAppNotification>.chunkAndDelay(): Observable<List<InAppNotification>> {
        val rejectedChunks = this.filter { it.isRejected }.chunked(chunkSize)
        val successfulChunks = this.filter { !it.isRejected }.chunked(chunkSize)
        // For example, 7 rejected and 3 successful notifications give chunks of 5, 2 and 3, in
        // that order.
        val chunks = rejectedChunks + successfulChunks
        if (chunks.isEmpty()) return Observable.fromCallable { emptyList<InAppNotification>() }

        val immediateFirst =
            Observable.fromCallable { chunks.first() }
        // Concat subscribes to each delayed source only after the previous one completes, so three
        // chunks arrive at about 0, 800 and 1600 ms.
        val delayedRest =
            chunks.drop(1).map { chunk ->
                Observable.fromCallable { chunk }
                    .delay(restDelayMillis, TimeUnit.MILLISECONDS)
            }

        // The concatMap in observeMessages waits for this whole sequence before it starts the next
        // window, so alerts from different windows never interleave.
        return immediateFirst.concatWith(Observable.concat(delayedRest))
    }

    override fun observeMessages(): Observable<AlertData> {
        // Instant notifications are removed here, so they never reach the displayed relay or the
        // buffering.
        val normalMessages = inAppNotificationRepository.observeNotifications()
            .filter { it !is InAppNotificationInstant }
            .doOnNext { displayedRelay.accept(it) }
            .filter(inAppDialogFlowUseCase::shouldDisplay)
            .buffer(bufferTimeMillis, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() }
            .concatMap { it.chunkAndDelay() }
            .map { mapToAlertData(it) }

        // Only instant notifications passed to showNotification become alerts here, without buffering,
        // delay or navigation. Other types are dropped.
        val instantMessages = inAppRelay.hide()
            .filter { it is InAppNotificationInstant }
            .map { it as InAppNotificationInstant }
            .map { AlertData(isPositive = !it.isRejected, message = it.body, inAppNotification = it) }

        // Instant alerts are not held back by the chunk delays and can arrive between chunks of
        // the normal stream.
        return instantMessages.mergeWith(normalMessages)
    }

    override fun observeAlerts(): Observable<InAppNotification> {
        return displayedRelay
    }

    /**
     * Any type is accepted, but only instant notifications produce an alert.
     */
    override fun showNotification(inApp: InAppNotification) = inAppRelay.accept(inApp)
}
