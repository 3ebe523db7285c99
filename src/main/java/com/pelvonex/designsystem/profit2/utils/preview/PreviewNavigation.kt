package com.pelvonex.designsystem.profit2.utils.preview

import android.widget.Toast
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar

/**
 * Preview App Navigation Host
 *
 * Sets up NavController with:
 * - Home route (component list) and component route (single component view)
 * - Horizontal transitions (slide left/right)
 */
@Composable
fun PreviewNavHost() {
    val navController = rememberNavController()

    /**
     * Debug mode state (toggled by long-pressing the "Profit 2.0" title)
     */
    var debugModeEnabled by remember { mutableStateOf(false) }
    // Read here in composable scope because the click lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current

    // Pop transitions slide right, reversing the forward left slide so back navigation reads as a
    // return.
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.strong),
        // Horizontal slide transitions
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right
            )
        }
    ) {
        // Home Screen (Component List)
        composable("home") {
            // The flag flips before the Toast is built, so the message shows the new value. The
            // state lives above the NavHost, so it persists while moving between routes. It is
            // held with remember, so it resets if the activity is recreated.
            HomeScreen(
                onTitleClick = {
                    debugModeEnabled = !debugModeEnabled
                    Toast.makeText(
                        context,
                        "Debug mode: $debugModeEnabled",
                        Toast.LENGTH_SHORT
                    ).show()
                },
                onComponentClick = { componentName ->
                    navController.navigate(Routes.componentRoute(componentName))
                }
            )
        }

        // Component Detail Screen
        composable("components/{name}") { backStackEntry ->
            val componentName = backStackEntry.arguments?.getString("name") ?: ""

            // A missing "name" argument becomes "", which has no entry in previews, so the preview
            // area stays empty.
            ComponentScreen(
                componentName = componentName,
                debugMode = debugModeEnabled,
                onBack = navController::navigateUp
            )
        }
    }
}

/**
 * Component Detail Screen
 *
 * Shows single component preview with back navigation.
 */
@Composable
private fun ComponentScreen(
    componentName: String,
    debugMode: Boolean,
    onBack: () -> Unit
) {
    // Only component previews see the debug flag; the home list is outside this provider.
    CompositionLocalProvider(
        LocalDebugMode provides debugMode
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Topbar with back navigation
            renderTitleTopbar(
                title = componentName,
                startElements = backNavigationElements(onBack)
            )

            // Component preview area
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Fill entire available space (fullscreen)
                previews[componentName]?.invoke()
            }
        }
    }
}

/**
 * Home Screen Composable
 *
 * Shows topbar with debug mode toggle and component list.
 *
 * @param onTitleClick Callback when title is long-pressed (toggles debug mode)
 * @param onComponentClick Callback when component is clicked (navigate to detail)
 */
@Composable
private fun HomeScreen(
    onTitleClick: () -> Unit,
    onComponentClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Topbar with long-pressable title (debug toggle); a plain click does nothing
        renderTitleTopbar(
            title = "Profit 2.0",
            modifier = Modifier.combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = onTitleClick,
                onClick = {}
            )
        )

        // Names of all registered component previews
        val componentItems = previews.keys.toList()

        // Component list
        LazyColumn {
            // List order follows the iteration order of previews' keys. The list is rebuilt on
            // each recomposition of HomeScreen.
            items(componentItems.size) { index ->
                val componentName = componentItems[index]
                // The name is passed unchanged as the route argument and looked up again in
                // previews on the detail screen.
                ActionListItem(
                    text = componentName,
                    verticalPadding = ActionListItem.Paddings.L,
                    slotEnd = {},
                    onClick = { onComponentClick(componentName) }
                )
            }
        }
    }
}
