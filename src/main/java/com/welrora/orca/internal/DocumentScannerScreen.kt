/*
 * Renders the document scanner screen in Compose. It hosts the camera scanner with an overlay and
 * turns user actions, back presses and permission results into DocumentScannerEvent values passed
 * to onEventSent. It also reacts to navigation events by showing a toast, opening app settings or
 * requesting permissions. The incoming DocumentScannerState sets the screen tag and decides
 * whether an info popup with its item list is drawn. Coming back from the settings screen launches
 * the permission request again, and on first composition the screen reports Started and the
 * current all-granted flag.
 */
package com.welrora.orca.internal

import android.content.Context
import android.widget.Toast
import com.welrora.sdk.R

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrora.core.DocumentType
import com.welrora.orca.core.internal.capabilities.documentrecognition.DocumentScannerFeatureConfig
import com.welrora.vision.document.DocumentScannerCallback
import com.welrora.vision.VisionScannerEvent
import com.welrora.vision.document.DocumentScanner
import com.welrora.vision.document.DocumentScannerDataSource
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig
import com.welrora.vision.internal.camera.recording.getRequiredPermissions
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun DocumentScannerScreen(
    visionFeatureConfig: VisionDocumentScannerFeatureConfig,
    scannerFeatureConfig: DocumentScannerFeatureConfig,
    dataSource: DocumentScannerDataSource,
    callback: DocumentScannerCallback,
    events: Flow<VisionScannerEvent>,
    documentType: DocumentType,
    state: DocumentScannerState,
    navigationEvents: Flow<DocumentNavigationEvents>?,
    onEventSent: (DocumentScannerEvent) -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Opens this app's details page in the system settings
    val intent by lazy {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
    }

    // The permission list depends on the data source's recording type, and the same list drives
    // both the request and the all-granted check.
    val requiredPermissions = getRequiredPermissions(dataSource.config.recordingType)

    // Each dialog result is wrapped into PermissionsResult. Because remember is keyed on
    // onEventSent, the same lambda is kept across recompositions until the callback itself
    // changes.
    val permissionState = rememberMultiplePermissionsState(
        permissions = requiredPermissions,
        onPermissionsResult = remember(onEventSent) {
            { onEventSent(DocumentScannerEvent.PermissionsResult(it)) }
        }
    )
    // The settings activity result is ignored. Whenever the user returns from settings, the
    // permissions are requested again, so any grants made there come back through
    // PermissionsResult.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = remember(permissionState) {
            { permissionState.launchMultiplePermissionRequest() }
        }
    )

    // Keyed on Unit, so collection starts once and lasts as long as this composable; a different
    // navigationEvents flow passed later is not picked up. A null flow means nothing is collected.
    LaunchedEffect(Unit) {
        navigationEvents?.collect {
            when (it) {
                is DocumentNavigationEvents.ShowToast -> context.showToast()
                is DocumentNavigationEvents.OpenAppSettings -> {
                    // The lazy intent is built on the first use here, since only this branch needs
                    // it.
                    launcher.launch(intent)
                }

                is DocumentNavigationEvents.RequestPermissions -> {
                    permissionState.launchMultiplePermissionRequest()
                }

                else -> {}
            }
        }
    }

    // A back press sends Close instead of leaving the screen directly, so whoever handles the
    // events decides what closing means.
    BackHandler { onEventSent(DocumentScannerEvent.Close) }

    // The tag follows the two state kinds: a Scanning state gives "document_scan" and a
    // Confirmation state gives "document_scan_confirm".
    val screenTag = when (state) {
        is DocumentScannerState.Scanning -> "document_scan"

        is DocumentScannerState.Confirmation -> "document_scan_confirm"
    }

    // The overlay is passed as the scanner's content. Each overlay callback only forwards an event
    // and holds no logic of its own.
    DocumentScanner(
        modifier = Modifier.tag(screenTag),
        featureConfig = visionFeatureConfig,
        dataSource = dataSource,
        callback = callback,
        events = events,
        content = {
            DocumentScannerOverlayScreen(
                state = state,
                featureConfig = scannerFeatureConfig,
                onPosition = { onEventSent(DocumentScannerEvent.BoundsChanged(it)) },
                onTrigger = { onEventSent(DocumentScannerEvent.TakePhoto) },
                onClose = { onEventSent(DocumentScannerEvent.Close) },
                onCapture = { onEventSent(DocumentScannerEvent.Gallery) },
                onBack = { onEventSent(DocumentScannerEvent.Flash) },
                onMask = { onEventSent(DocumentScannerEvent.Zoom) },
                onFlash = { onEventSent(DocumentScannerEvent.BitmapCaptured(it)) },
                onRetry = { onEventSent(DocumentScannerEvent.Back) },
            )
        }
    )

    // Copied into a local val so the smart cast to Info holds inside the lambdas below.
    val popup = state.popup
    // Only the Info kind of popup is drawn here; any other popup value, or none, draws nothing.
    if (popup is DocumentScannerState.Popup.Info) {
        infoPopup(
            result = popup,
            onPrimaryButtonClick = {
                onEventSent(
                    DocumentScannerEvent.PrimaryButtonClick(it)
                )
            },
            onSecondaryButtonClick = {
                onEventSent(
                    DocumentScannerEvent.SecondaryButtonClick(it)
                )
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(OrcaTheme.colors.box.background,
                            shape = RoundedCornerShape(6.dp))
                        .padding(vertical = 8.dp)
                ) {
                    // Each row gets an index-based tag counted from zero, so the third item is
                    // tagged "listItem2".
                    popup.items.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier
                                .tag("listItem$index")
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With no content description, screen readers announce only the text
                            // beside the icon. The tint recolours the icon to the theme's box icon
                            // colour.
                            Image(
                                painter = painterResource(id = item.icon),
                                contentDescription = null,
                                modifier = Modifier.wrapContentSize(),
                                colorFilter = ColorFilter.tint(OrcaTheme.colors.box.icon)
                            )
                            Spacer(modifier = Modifier.width(14.dp))
                            Text(
                                text = StringResources.resolve(item.text),
                                style = OrcaTheme.typography.screenMessage,
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
            }
        )
    }

    // Re-runs whenever documentType changes, so each new document type sends Started again.
    LaunchedEffect(documentType) {
        onEventSent(DocumentScannerEvent.Started)
    }

    // Runs once on first composition and reports the grant status at that moment; later changes
    // arrive through PermissionsResult instead.
    LaunchedEffect(Unit) {
        onEventSent(DocumentScannerEvent.PermissionsChanged(permissionState.allPermissionsGranted))
    }
}

/** Tells the user the scanner can't run without its permissions. */
private fun Context.showToast() {
    // Shows a long-duration toast with the SDK's permission-required string, triggered by the
    // ShowToast navigation event.
    Toast.makeText(this, R.string.orca_document_scan_permission_required, Toast.LENGTH_LONG).show()
}
