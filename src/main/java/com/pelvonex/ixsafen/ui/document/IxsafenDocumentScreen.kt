/*
 * Renders the document-choice screen for three states: a loader with a close button while loading,
 * a titled list of supported documents once content is ready, and a status page on error. The
 * screen keeps no state of its own. The caller passes the state in and gets user actions back
 * through onBackClick and onEvent, which carries help, document-selection and error-button events.
 * Each list entry is drawn by the private row composable. A preview shows the content state with
 * three sample documents.
 */
package com.pelvonex.ixsafen.ui.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.ixsafen.android.sdk.capture.DocumentType
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument
import com.pelvonex.ixsafen.ui.common.IxsafenStatusPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Picks a layout from the state's type and only forwards clicks. Both the loading close icon and
 * the content back element call onBackClick directly instead of sending an event.
 */
@Composable
internal fun IxsafenDocumentScreen(
    state: IxsafenDocumentState,
    onBackClick: () -> Unit,
    onEvent: (IxsafenDocumentEvent) -> Unit,
) {
    // In the error branch, a message that is null, empty or only whitespace (for example "  ") is
    // replaced by a localized default description. Any state not matched here falls to else and
    // draws nothing.
    when (state) {
        // Loading is matched by equality, not by type. While loading, the only way out is the
        // close icon in the end slot.
        IxsafenDocumentState.Loading -> Column {
            renderTopbarWithElements(endElements = persistentListOf(Topbar.Element.Icon(icon = ProfitIcons.Close.icon, onClick = onBackClick)))
            LoaderNew(modifier = Modifier.fillMaxWidth(), indicatorColor = AppTheme.tokensNew.indicatorColors.loaderIndicator)
        }
        is IxsafenDocumentState.Content -> Column {
            // The help icon in the end slot is the only place that emits OnHelpClick.
            renderTitleTopbar(
                title = lokaliseString(R.string.jw),
                startElements = backNavigationElements(onBackClick),
                endElements = persistentListOf(
                    Topbar.Element.Icon(icon = ProfitIcons.Feedback.icon, onClick = { onEvent(IxsafenDocumentEvent.OnHelpClick) }),
                ),
            )
            Text(
                text = lokaliseString(R.string.iw),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.small)
                    .padding(horizontal = AppTheme.dimens.medium),
                style = AppTheme.typography.body,
            )
            LazyColumn(modifier = Modifier.padding(top = AppTheme.dimens.medium)) {
                // Rows are built by index over the documents list. Each row captures its own
                // document, so tapping the second row sends OnDocumentClick with the second
                // document. With an empty list no rows appear, but the title and intro text still
                // show.
                items(state.documents.size) { index ->
                    val document = state.documents[index]
                    IxsafenDocumentRow(
                        document = document,
                        onClick = { onEvent(IxsafenDocumentEvent.OnDocumentClick(document)) },
                    )
                }
            }
        }
        is IxsafenDocumentState.Error -> IxsafenStatusPage(
            icon = com.pelvonex.designsystem.profit.R.drawable.Ql,
            header = lokaliseString(R.string.MY),
            description = state.message.takeIf { !it.isNullOrBlank() } ?: lokaliseString(R.string.XY),
            buttonText = lokaliseString(R.string.a5),
            onClick = { onEvent(IxsafenDocumentEvent.OnErrorButtonClick) },
        )
        else -> Unit
    }
}

/**
 * Draws one tappable document entry: its name, a chevron and a divider underneath.
 */
@Composable
private fun IxsafenDocumentRow(
    document: IxsafenSupportedDocument,
    onClick: () -> Unit,
) {
    Column {
        // Padding comes after debounceClickable, so the padded area is inside the touch target.
        // The debounce limits rapid repeat taps from sending several selection events.
        Row(
            modifier = Modifier
                .debounceClickable(onClick = onClick)
                .padding(AppTheme.dimens.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width the icon leaves, which keeps the chevron
            // pinned to the end even for long names.
            Text(
                text = document.name,
                modifier = Modifier.weight(1f),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.bodyLarge,
            )
            IconNew(
                icon = ProfitIcons.Next.icon,
                size = IconNew.Size.M,
                color = AppTheme.tokensNew.icon.secondary,
            )
        }
        // The separator sits below every row, including the last.
        SeparatorNew()
    }
}

/**
 * Previews only the content state, with countryCode left null and the sample list passed through
 * toImmutableList before it goes into Content.
 */
@Composable
@Preview
private fun IxsafenDocumentScreenPreview() {
    AppThemePreview {
            IxsafenDocumentScreen(
                state = IxsafenDocumentState.Content(
                    listOf(
                        IxsafenSupportedDocument(name = "Driving licence", type = DocumentType.DRIVING_LICENCE, countryCode = null),
                        IxsafenSupportedDocument(name = "Passport", type = DocumentType.PASSPORT, countryCode = null),
                        IxsafenSupportedDocument(name = "National ID", type = DocumentType.NATIONAL_IDENTITY_CARD, countryCode = null),
                    ).toImmutableList(),
                ),
                onBackClick = {},
                onEvent = {},
            )
        }
}
