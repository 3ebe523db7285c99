/*
 * Turns the stream of verification status changes into navigation directions and drives fragment
 * navigation from them. navDirectionsFlow pairs each change from
 * RegisterClientConnectionForStatusChanged with its directions. navDirectionsFlowExcluding then
 * drops one change type and any null directions, and each of the five public methods fixes which
 * type is dropped. handleClientStatusChangesDirections collects one of these flows in a
 * SuperFragment while it is at least started, and navigates on each emission.
 */
package com.pelvonex.fourthline.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.fourthline.domain.usecase.RegisterClientConnectionForStatusChanged
import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@HiltViewModel
internal class ClientStatusChangeSharedViewModel @Inject constructor(
    private val registerClientConnectionForStatusChanged: RegisterClientConnectionForStatusChanged
) : ViewModel() {

    /**
     * Each change is paired with its directions instead of being mapped straight to directions, so
     * navDirectionsFlowExcluding can still test the change's type after the mapping.
     */
    private fun navDirectionsFlow(): Flow<Pair<VerificationStatusChange, NavDirections?>> =
        registerClientConnectionForStatusChanged.observeStatusChanges().map { statusChange ->
            statusChange to statusChange.resolveDirections()
        }

    /**
     * This when is an expression with no else branch, so the compiler requires every
     * VerificationStatusChange subtype to be covered. The two Rejected types pass their header and
     * reason into the directions as arguments.
     */
    private fun VerificationStatusChange.resolveDirections(): NavDirections? = when (this) {
        VerificationStatusChange.Activation.Deposit.NotStarted ->
            FourthlineFragmentDirections.toTertiaryDirections()
        VerificationStatusChange.Activation.Deposit.InProgress ->
            FourthlineFragmentDirections.toSecondaryDirections()
        VerificationStatusChange.Activation.Deposit.Accepted ->
            FourthlineFragmentDirections.toQuinaryDirections()
        is VerificationStatusChange.Activation.Deposit.Rejected ->
            FourthlineFragmentDirections.toRejectReason(rejectReasonHeader = rejectReasonHeader, rejectReason = rejectReason)
        // Null means this change never navigates: mapNotNull drops it from every public flow, not
        // only from notStartedFourthlineChanges.
        VerificationStatusChange.Activation.Fourthline.NotStarted ->
            null
        VerificationStatusChange.Activation.Fourthline.InProgress ->
            FourthlineFragmentDirections.toSenaryDirections()
        is VerificationStatusChange.Activation.Fourthline.Rejected ->
            FourthlineFragmentDirections.toRejectReasonNotice(rejectReasonHeader = rejectReasonHeader, rejectReason = rejectReason)
        VerificationStatusChange.Client.Open ->
            FourthlineFragmentDirections.toAlternateDirections()
        VerificationStatusChange.Client.Rejected -> {
            FourthlineFragmentDirections.toDefaultDirections()
        }
    }

    // Emits the directions of every status change except those of the excluded type.
    private fun navDirectionsFlowExcluding(excludedStatusChange: KClass<*>): Flow<NavDirections> = navDirectionsFlow()
        .mapNotNull { (statusChange, directions) ->
            directions
                .takeUnless { excludedStatusChange.isInstance(statusChange) }
        }

    /**
     * Example: a Fourthline.InProgress change is dropped here, while a Deposit.Accepted change
     * emits toQuinaryDirections. A Fourthline.NotStarted change still emits nothing, because its
     * directions are null.
     */
    fun inProgressFourthlineChanges() = navDirectionsFlowExcluding(
        excludedStatusChange = VerificationStatusChange.Activation.Fourthline.InProgress::class
    )

    fun notStartedFourthlineChanges() = navDirectionsFlowExcluding(
        excludedStatusChange = VerificationStatusChange.Activation.Fourthline.NotStarted::class
    )

    fun acceptedDepositChanges() = navDirectionsFlowExcluding(
        excludedStatusChange = VerificationStatusChange.Activation.Deposit.Accepted::class
    )

    fun inProgressDepositChanges() = navDirectionsFlowExcluding(
        excludedStatusChange = VerificationStatusChange.Activation.Deposit.InProgress::class
    )

    fun notStartedDepositChanges() = navDirectionsFlowExcluding(
        excludedStatusChange = VerificationStatusChange.Activation.Deposit.NotStarted::class
    )

}

/**
 * Collects the given flow in the fragment's lifecycleScope and passes each direction to
 * handleNavigationEvent, with youAreNotSetScreenId as sourceId. Each call launches a separate
 * collector.
 */
fun SuperFragment.handleClientStatusChangesDirections(
    directionsFlow: Flow<NavDirections>,
    youAreSetScreenId: Int,
    youAreNotSetScreenId: Int,
) {
    val minimumLifecyclesState = Lifecycle.State.STARTED

    lifecycleScope.launch {
        // flowWithLifecycle cancels collection of the upstream flow when the lifecycle drops below
        // STARTED and starts it again on return, so no navigation runs while the fragment is
        // stopped.
        directionsFlow.flowWithLifecycle(lifecycle, minimumLifecyclesState)
            .collect {
                handleNavigationEvent(
                    directions = it,
                    navOptions = navOptions {
                        // Pops the back stack down to youAreSetScreenId, and because inclusive is
                        // true, removes that destination as well, so it is gone from the back
                        // stack after navigating.
                        popUpTo(youAreSetScreenId) {
                            inclusive = true
                        }
                    },
                    sourceId = youAreNotSetScreenId
                )
            }
    }
}
