/*
 * Shows the location-fetching screen and turns the platform's signals into LocationScannerEvent
 * calls for the view model. Entering composition sends ScreenShown, and the system back gesture
 * sends BackClicked. While the screen stays composed, the effects flow is collected: the two
 * settings actions open system settings through one shared launcher, and any other effect is
 * ignored. Both settings screens return through that same callback, so the view model cannot tell
 * which one was closed. In LocationScannerViewModel, each event leads to a fresh location request.
 */
package com.welrora.orca.internal

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

/**
 * The location screen: an animation and texts while the location is fetched. The settings the
 * effects ask for are opened here; coming back from them is reported as
 * [LocationScannerEvent.SettingsClosed].
 */
@Composable
internal fun LocationScannerUi(
    state: LoadingOrDoneState,
    effects: Flow<PermissionNavigationAction>,
    onEvent: (LocationScannerEvent) -> Unit,
) {
    // The context is read during composition so the effect below can build this app's package URI
    // for the permission settings page.
    val context = LocalContext.current
    // The result code and data are ignored, so leaving settings by any route, back included, sends
    // SettingsClosed.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEvent(LocationScannerEvent.SettingsClosed)
    }
    // Back is intercepted rather than popping the screen; the view model answers with its exit
    // popup.
    BackHandler { onEvent(LocationScannerEvent.BackClicked) }
    // Keyed on Unit, so recomposition does not repeat it; it runs again only if the screen leaves
    // composition and re-enters it.
    LaunchedEffect(Unit) { onEvent(LocationScannerEvent.ScreenShown) }
    // Keyed on the flow instance: a new flow cancels the old collection and starts a fresh one,
    // and leaving composition stops it.
    LaunchedEffect(effects) {
        effects.collect { effect ->
            when (effect) {
                is PermissionNavigationAction.OpenLocationServicesSettings ->
                    launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                is PermissionNavigationAction.OpenPermissionSettings ->
                    launcher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        )
                    )
                else -> Unit
            }
        }
    }
    // Title and description are resolved on each recomposition, so a new state swaps the texts.
    // The animation loops Int.MAX_VALUE times, and the empty footer leaves the screen without
    // buttons.
    OrcaScreen(
        screenName = "location",
        title = state.title.resolve(),
        body = {
            Spacer(Modifier.height(48.dp))
            ThemedLottieAnimation(
                modifier = Modifier.fillMaxWidth().size(180.dp),
                iterations = Int.MAX_VALUE,
                raw = state.animationRes,
            )
            Spacer(Modifier.height(24.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = state.description.resolve(),
                textAlign = TextAlign.Center,
                style = OrcaTheme.typography.screenMessage,
                color = OrcaTheme.colors.screen.text,
            )
        },
        footer = {},
    )
}
