/*
 * Renders the document screen in Content state with three documents (passport, ID card, driving
 * licence) and no-op event and back handlers.
 */
package com.pelvonex.ixsafen.ui.document

import androidx.compose.runtime.Composable
import com.ixsafen.android.sdk.capture.DocumentType
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument
import kotlinx.collections.immutable.toImmutableList

@Composable
private fun IxsafenDocumentScreenSample() {
    IxsafenDocumentScreen(
        state = IxsafenDocumentState.Content(
            documents = listOf(
                IxsafenSupportedDocument("Passport", DocumentType.PASSPORT, null),
                IxsafenSupportedDocument("ID Card", DocumentType.NATIONAL_IDENTITY_CARD, null),
                IxsafenSupportedDocument("Driver's License", DocumentType.DRIVING_LICENCE, null)
            ).toImmutableList()
        ),
        onEvent = {},
        onBackClick = {}
    )
}
