/*
 * Turns a stream of UI events into toolbar updates and back navigation. One upstream subscription
 * feeds two branches. Back-stack snapshots become a ToolbarState with back, exit and hosted-web
 * flags. Back presses call the navigator and emit nothing. Both branches count screens only after
 * dropping loading screens.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.workflow.internal.ui.HostedWebModuleScreen
import com.ixsafen.workflow.internal.ui.LoadingScreen
import com.ixsafen.workflow.internal.ui.model.ToolbarState
import com.ixsafen.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class BackstackEventsProcessor @Inject constructor(
    private val remoteConfig: IxsafenRemoteConfig,
    private val navigator: Navigator
) {
    /**
     * Both branches use this filter, so toolbar visibility and back navigation judge depth by the
     * same list.
     */
    private fun List<*>.withoutLoadingScreens() = filterNot { it is LoadingScreen }

    fun process(
        uiEvents: Observable<UIEvent>,
        onEmptyBackStack: () -> Unit
    ): Observable<Any> {
        // publish subscribes to uiEvents once and gives both ofType branches the same multicast
        // source, so the upstream is not subscribed twice.
        return uiEvents.publish { sharedUIEvents ->

            val backstackEvents = sharedUIEvents.ofType(UIEvent.OnBackstackChange::class.java).compose(processBackStackChange(onEmptyBackStack))
            val userBackEvents = sharedUIEvents.ofType(UIEvent.OnBackPressed::class.java).compose(processBackButton())

            Observable.mergeArray(backstackEvents, userBackEvents)
        }
    }

    private fun processBackStackChange(
        onEmptyBackStack: () -> Unit
    ): ObservableTransformer<UIEvent.OnBackstackChange, ToolbarState> = ObservableTransformer {
        it.map { it.backstackSnapshot }
            .map { snapshot ->
                if (snapshot.isEmpty()) onEmptyBackStack()
                val screens = snapshot.withoutLoadingScreens()
                // For a snapshot of [A, LoadingScreen, B], the filtered list is [A, B], so the
                // back button shows and B sets the other flags.
                val isBackButtonVisible = screens.size > 1
                val lastScreen = screens.lastOrNull()

                lastScreen?.run {
                    val isExitButtonVisible = remoteConfig.isStudioUserFlowExitEnabled &&
                        this !in listOf(LoadingScreen)

                    ToolbarState(
                        isBackButtonVisible,
                        isExitButtonVisible,
                        this is HostedWebModuleScreen
                    )
                } ?: ToolbarState()
            }
    }

    // Navigates back as a side effect only; emits no items downstream.
    private fun processBackButton(): ObservableTransformer<UIEvent.OnBackPressed, List<Screen>> = ObservableTransformer {
        it.map { it.backstackSnapshot }
            .doOnNext {
                // This uses the same depth rule as the toolbar, so navigation happens only when
                // the back button would be visible.
                if (it.withoutLoadingScreens().size > 1) {
                    navigator.exitCurrentScreen()
                }
            }
            .ignoreElements()
            .toObservable()
    }

}
