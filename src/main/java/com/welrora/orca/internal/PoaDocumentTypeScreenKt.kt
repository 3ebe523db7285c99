/*
 * Renders the poa document type screen from a PoaDocumentTypeState and turns user interactions
 * into PoaDocumentTypeAction values passed to onEventSent, so the caller owns all state changes.
 * Two activity-result launchers are registered first, so that requests arriving on pickerEventFlow
 * can open either a PDF document picker or an image-only media picker. Whatever the user picks
 * comes back as a picked action. Over the main layout, a notice popup or else a menu popup, plus
 * an error dialog, are drawn whenever the state holds them.
 */
package com.welrora.orca.internal

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

@Composable
internal fun PoaDocumentTypeScreen(
    state: PoaDocumentTypeState,
    onEventSent: (PoaDocumentTypeAction) -> Unit,
    pickerEventFlow: Flow<PickerEvent>?,
) {
    // Launchers are registered unconditionally during composition, before the effect that launches
    // them. OpenDocument yields a null uri when the user cancels, and that null is forwarded
    // unchanged.
    val pdfPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        onEventSent(PoaDocumentTypeAction.DocumentPickedAction(uri))
    }
    val imagePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        onEventSent(PoaDocumentTypeAction.MediaPickedAction(uri))
    }

    // Keyed on Unit, so collection starts once per entry into composition and is not restarted if
    // a different flow is passed later. A null flow means picker requests are never handled.
    LaunchedEffect(Unit) {
        pickerEventFlow?.collect { event ->
            when (event) {
                is PickerEvent.PdfPickerEvent -> pdfPickerLauncher.launch(arrayOf("application/pdf"))
                is PickerEvent.ImagePickerEvent -> imagePickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )

                is PickerEvent.OtherPickerEvent -> Unit
            }
        }
    }

    val title = state.title.resolve()

    OrcaScreen(
        screenName = "poa_document_type",
        title = title,
        body = {
            val title = state.message.resolve()
            Text(
                text = title,
                modifier = Modifier
                    .tag("messageView")
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = OrcaTheme.typography.screenMessage,
            )
            Spacer(Modifier.height(4.dp))

            DocumentTypeOptions(state.options, onEventSent)
            Spacer(Modifier.height(16.dp))

            CaptionText(
                state.caption.resolve(),
                color = Color.Gray,
            )
        },
        footer = {
            Spacer(Modifier.height(8.dp))

            ActionCard(
                modifier = Modifier.fillMaxWidth(),
                isMandatory = true,
                text = state.notice.title.resolve(),
                link = state.notice.description.resolve(),
            ) {
                onEventSent(PoaDocumentTypeAction.ContinueAction)
            }

            Spacer(Modifier.height(8.dp))

            primaryButton(
                text = state.primaryButtonText.resolve(),
                enabled = state.isPrimaryButtonEnabled,
            ) {
                onEventSent(PoaDocumentTypeAction.TextChangedAction)
            }

            CancelButtonWithText(
                state.secondaryButtonText.resolve(),
            ) {
                onEventSent(PoaDocumentTypeAction.AltClickAction)
            }
        }
    )

    // The info popup takes precedence over the option menu
    state.popup?.let {
        infoPopup(it, { onEventSent(PoaDocumentTypeAction.NoticeClickAction) })
    } ?: state.menu?.let {
        // A menu selection reports the chosen item's position in it.items, whereas a tap on a list
        // option reports that option's id.
        OrcaMenuPopup(
            it.items, { optionIndex ->
                onEventSent(PoaDocumentTypeAction.OptionSelectedAction(optionIndex))
            },
            { onEventSent(PoaDocumentTypeAction.DialogDismissAction) },
        )
    }

    // Both button actions carry the dialog's id, letting the handler match the response to the
    // dialog being shown.
    state.dialog?.run {
        errorPopup(this@run,
            {onEventSent(PoaDocumentTypeAction.PrimaryButtonAction(this@run.id))}, { onEventSent(PoaDocumentTypeAction.SecondaryButtonAction(this@run.id)) })
    }

    // Keyed on Unit, so ScreenLoadedAction is sent once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onEventSent(PoaDocumentTypeAction.ScreenLoadedAction)
    }
}

/**
 * Lists each option with a test tag built from its index; for example, the third option gets
 * "listItem2". A null subtitle is passed on as a null description.
 */
@Composable
private fun DocumentTypeOptions(
    items: List<PoaDocumentTypeState.DocumentTypeOption>,
    onUserAction: (PoaDocumentTypeAction) -> Unit,
) {
    items.forEachIndexed { idx, option ->
        DocumentTypeOptionItem(
            icon = option.icon,
            title = option.title.resolve(),
            description = option.subtitle?.resolve(),
            onClick = { onUserAction(PoaDocumentTypeAction.OptionClickAction(option.id)) },
            modifier = Modifier
                .tag("listItem$idx"),
        )
        // The spacer follows every item, including the last, so 8 dp sits below the list in
        // addition to the 16 dp spacer in the body.
        Spacer(Modifier.height(8.dp))
    }
}
