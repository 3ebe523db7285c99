/*
 * Holds the navigation stack in a BehaviorSubject. Each navigation call computes a new list
 * through update, and subscribers see the result.
 */
package com.ixsafen.android.sdk.capture.internal.navigation

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Keeps the back stack and publishes each change of it, delivered on the UI scheduler.
 */
class IxsafenNavigation(private val schedulersProvider: SchedulersProvider) : Navigator {
    private val screens = BehaviorSubject.createDefault<List<Screen>>(emptyList())

    override val backstack: List<Screen>
        get() = screens.value.orEmpty()

    /** Replays the current back stack to each new subscriber. */
    val backstackChanges: Observable<List<Screen>>
        get() = screens.observeOn(schedulersProvider.ui)

    override fun navigateTo(screen: Screen) = update { it + screen }

    override fun exitCurrentScreen() = update { it.dropLast(1) }

    /**
     * Keeps the stack up to and including its last match: [A, B, C] with a predicate matching A
     * becomes [A]. With no match, nothing changes and nothing is emitted.
     */
    override fun backTo(predicate: (Screen) -> Boolean) = update { stack ->
        val index = stack.indexOfLast(predicate)
        if (index < 0) stack else stack.subList(0, index + 1).toList()
    }

    override fun clearAndNavigateTo(screen: Screen) = update { listOf(screen) }

    /**
     * Synchronized so that two callers cannot both read the same stack and lose one change. A
     * change that leaves the list equal, such as exitCurrentScreen on an empty stack, emits
     * nothing.
     */
    @Synchronized
    private fun update(change: (List<Screen>) -> List<Screen>) {
        val old = backstack
        val new = change(old)
        if (new != old) screens.onNext(new)
    }
}
