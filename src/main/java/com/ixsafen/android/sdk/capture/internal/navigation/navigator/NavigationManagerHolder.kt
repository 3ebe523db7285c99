package com.ixsafen.android.sdk.capture.internal.navigation.navigator

import androidx.fragment.app.FragmentManager
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Shows the top screen of the back stack in a container while a fragment manager is attached.
 * Each change of the top screen replaces the container's fragment; an empty back stack clears it.
 */
class NavigationManagerHolder(private val navigation: IxsafenNavigation) {
    private var subscription: Disposable? = null
    private var shownScreen: Screen? = null

    /** The back stack on each change, delivered on the UI scheduler. */
    val backstackChanges get() = navigation.backstackChanges

    fun attach(fragmentManager: FragmentManager, containerId: Int) {
        detach()
        shownScreen = null
        subscription = navigation.backstackChanges.subscribe { backstack ->
            val top = backstack.lastOrNull()
            if (top === shownScreen || fragmentManager.isStateSaved) return@subscribe
            shownScreen = top
            val transaction = fragmentManager.beginTransaction()
            if (top != null) {
                transaction.replace(containerId, top.createFragment())
            } else {
                fragmentManager.findFragmentById(containerId)?.let(transaction::remove)
            }
            transaction.commit()
        }
    }

    fun detach() {
        subscription?.dispose()
        subscription = null
    }
}
