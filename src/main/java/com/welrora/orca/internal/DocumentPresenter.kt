/*
 * Drives the proof-of-address type screen from UI actions. Choosing an option records the kind in
 * DocumentModel and emits a picker effect. A returned URI is inspected on a coroutine. On success
 * the file is copied on the IO dispatcher, stored in DocumentModel and passed to the image
 * callback, and continue is enabled. Every failed check or copy becomes a FileDialog in the screen
 * state. DocumentModel's pickedFile is the shared state that decides whether finishing goes ahead
 * and whether continue stays enabled after a dialog.
 */
package com.welrora.orca.internal

import android.net.Uri
import com.welrora.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The proof-of-address document type screen: picking a kind opens its picker; a picked file is
 * checked by [fileValidator], copied by [fileWriterFromUri] and handed to [documentTypeProvider];
 * continue finishes the flow, back leaves it.
 */
internal class DocumentPresenter(
    val model: StateHolder<PoaDocumentTypeState>,
    val effectHandler: EffectHandler<PickerEvent>,
    private val flowCoordinator: Observer2,
    private val documentTypeProvider: ImageLoadCallback,
    private val bitmapDecoderFromUri: UriMetadataDecoder,
    private val fileWriterFromUri: FileWriterFromUri,
    private val permissionChecker: FeatureGate,
    private val documentModel: DocumentModel,
    private val analytics: Analytics,
    private val fileValidator: FileInspector,
    coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    override fun handle(event: UiEvent) {
        // Any UiEvent that is not a PoaDocumentTypeAction throws ClassCastException, while
        // unlisted actions fall to the empty else branch.
        event as PoaDocumentTypeAction
        when (event) {
            is PoaDocumentTypeAction.ScreenLoadedAction -> analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
            is PoaDocumentTypeAction.OptionClickAction -> openPicker(DocumentKind.valueOf(event.id))
            is PoaDocumentTypeAction.DocumentPickedAction -> event.uri?.let(::onFilePicked)
            is PoaDocumentTypeAction.MediaPickedAction -> event.uri?.let(::onFilePicked)
            is PoaDocumentTypeAction.PrimaryButtonAction,
            is PoaDocumentTypeAction.SecondaryButtonAction,
            is PoaDocumentTypeAction.DialogDismissAction -> model.update { it.copy(dialog = null, menu = null) }
            is PoaDocumentTypeAction.TextChangedAction -> finish()
            is PoaDocumentTypeAction.AltClickAction -> {
                analytics.onEvent(Analytics.Event.Back)
                flowCoordinator.register(DocumentNavigationEvents.ExitDestination)
            }
            else -> {}
        }
    }

    /** Images come from the system photo picker where [permissionChecker] allows it. */
    private fun openPicker(kind: DocumentKind) {
        documentModel.selectedKind = kind
        effectHandler.emit {
            // A PDF always gets the PDF picker. Other kinds get the image picker only while the
            // gate is enabled, and the fallback picker otherwise.
            when {
                kind == DocumentKind.PDF -> PickerEvent.PdfPickerEvent
                permissionChecker.isEnabled() -> PickerEvent.ImagePickerEvent
                else -> PickerEvent.OtherPickerEvent
            }
        }
    }

    private fun onFilePicked(uri: Uri) {
        launch {
            when (val result = fileValidator.inspect(uri)) {
                is DocumentFileResult.Success -> {
                    // The extension is the MIME subtype. For example, image/png gives a copy named
                    // poa_document.png, and an unknown type falls back to jpeg.
                    val extension = bitmapDecoderFromUri.getMimeType(uri)?.substringAfter('/') ?: "jpeg"
                    // If the copy throws, the general error dialog is shown and the coroutine
                    // returns before documentModel is changed, so any earlier pickedFile stays.
                    val file = runCatching {
                        withContext(Dispatchers.IO) { fileWriterFromUri.write(uri, "poa_document.$extension") }
                    }.getOrElse {
                        return@launch showDialog(result, R.string.orca_error_general_try_again, R.string.orca_try_again)
                    }
                    documentModel.selectedKind = result.fileType
                    documentModel.pickedFile = file
                    documentTypeProvider.onUriLoaded(file)
                    model.update { it.copy(isPrimaryButtonEnabled = true) }
                }
                is DocumentFileResult.ExceedMaxSize -> showDialog(result, R.string.document_too_large_message, R.string.document_too_large_resolve)
                is DocumentFileResult.IncorrectFormat -> showDialog(result, R.string.orca_error_general_try_again, R.string.orca_try_again)
            }
        }
    }

    private fun showDialog(result: DocumentFileResult, message: Int, button: Int) {
        val dialog = DocumentModel.FileDialog(
            id = result::class.java.simpleName,
            description = TextResource.StringRef(message),
            primaryButtonIntent = UxIntent.Resolve(TextResource.StringRef(button)),
        )
        // After an error, continue stays enabled only if an earlier pick was stored.
        model.update { it.copy(dialog = dialog, isPrimaryButtonEnabled = documentModel.pickedFile != null) }
    }

    private fun finish() {
        // Without a stored file this does nothing: no analytics and no navigation.
        if (documentModel.pickedFile == null) return
        analytics.onEvent(AnalyticsEvent.Submit)
        flowCoordinator.register(DocumentNavigationEvents.FlowFinished(FlowFinishEffect.FinishFlow()))
    }
}
