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
import com.pelvonex.designsystem.profit.componentsnew.Icon
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Loader
import com.pelvonex.designsystem.profit.componentsnew.Separator
import com.pelvonex.designsystem.profit.componentsnew.TitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.ixsafen.domain.model.IxsafenSupportedDocument
import com.pelvonex.ixsafen.ui.common.IxsafenStatusPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless screen: it renders whatever state it is given and reports every user action through
 * onBackClick or onEvent.
 */
@Composable
internal fun IxsafenDocumentScreen(
    state: IxsafenDocumentState,
    onBackClick: () -> Unit,
    onEvent: (IxsafenDocumentEvent) -> Unit,
) {
    // In Error, a null or blank message (for example "  ") falls back to the generic localized
    // description. Any state not matched below renders nothing.
    when (state) {
        IxsafenDocumentState.Loading -> Column {
            // While loading, only the close action is shown, and it reuses onBackClick.
            Topbar(elementsEnd = persistentListOf(Topbar.Element.Icon(icon = ProfitIcons.Close.a(), onClick = onBackClick)))
            Loader(modifier = Modifier.fillMaxWidth(), color = AppTheme.tokensNew.a.a())
        }
        is IxsafenDocumentState.Content -> Column {
            TitleTopbar(
                title = lokaliseString(R.string.jw),
                elementsStart = backElements(onBackClick),
                elementsEnd = persistentListOf(
                    Topbar.Element.Icon(icon = ProfitIcons.Feedback.a(), onClick = { onEvent(IxsafenDocumentEvent.OnHelpClick) }),
                ),
            )
            Text(
                text = lokaliseString(R.string.iw),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.E())
                    .padding(horizontal = AppTheme.dimens.I()),
                style = AppTheme.typography.s,
            )
            LazyColumn(modifier = Modifier.padding(top = AppTheme.dimens.K())) {
                // Items are built by index. Each row's click lambda captures its own document, so
                // the event carries the tapped entry.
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
            imageRes = com.pelvonex.designsystem.profit.R.drawable.Ql,
            title = lokaliseString(R.string.MY),
            description = state.message.takeIf { !it.isNullOrBlank() } ?: lokaliseString(R.string.XY),
            primaryButtonText = lokaliseString(R.string.a5),
            onPrimaryClick = { onEvent(IxsafenDocumentEvent.OnErrorButtonClick) },
        )
        else -> Unit
    }
}

@Composable
private fun IxsafenDocumentRow(
    document: IxsafenSupportedDocument,
    onClick: () -> Unit,
) {
    Column {
        // The clickable modifier comes before padding, so the padded area is part of the tap
        // target.
        Row(
            modifier = Modifier
                .debounceClickable(onClick = onClick)
                .padding(AppTheme.dimens.I()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the name all the width the arrow leaves over, which keeps the arrow
            // at the row's end even for long names.
            Text(
                text = document.name,
                modifier = Modifier.weight(1f),
                color = AppTheme.tokensNew.I.k(),
                style = AppTheme.typography.g,
            )
            Icon(
                icon = ProfitIcons.Next.a(),
                size = IconNew.Size.M,
                color = AppTheme.tokensNew.i.l(),
            )
        }
        // Every row, including the last, ends with a separator.
        Separator()
    }
}

@Composable
@Preview
private fun IxsafenDocumentScreenPreview() {
    AppThemePreview {
            // Previews the Content state with three sample documents.
            IxsafenDocumentScreen(
                state = IxsafenDocumentState.Content(
                    listOf(
                        IxsafenSupportedDocument(id = "DRIVING_LICENCE", name = "Driving licence"),
                        IxsafenSupportedDocument(id = "PASSPORT", name = "Passport"),
                        IxsafenSupportedDocument(id = "NATIONAL_IDENTITY_CARD", name = "National ID"),
                    ),
                ),
                onBackClick = {},
                onEvent = {},
            )
        }
}
