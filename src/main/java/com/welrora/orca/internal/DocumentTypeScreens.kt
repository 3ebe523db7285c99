/*
 * Draws the document-type choice screen entirely from a TermsScreenState and reports each user
 * action upward as a DocumentTypeEvent through onEventSent, keeping no state of its own. The body
 * shows the description, one card per option and a hint. The footer shows a mandatory action card,
 * the primary button and a cancel text button. The caller turns events into a new state, so
 * selecting a type only changes what is shown, such as whether the primary button is enabled, once
 * the caller supplies an updated state.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * All strings are resolved again on each recomposition, and every click is forwarded as an event
 * rather than handled here.
 */
@Composable
internal fun DocumentTypeScreen(state: TermsScreenState, onEventSent: (DocumentTypeEvent) -> Unit) {
    OrcaScreen(
        screenName = "document_type",
        title = state.title.resolve(),
        body = {
            Text(
                text = state.description.resolve(),
                modifier = Modifier
                    .tag("messageView")
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = OrcaTheme.typography.screenMessage,
            )

            // option cards
            Spacer(Modifier.height(4.dp))
            DocumentTypeOptions(state.options, onEventSent)

            // hint
            Spacer(Modifier.height(16.dp))
            CaptionText(
                text = state.hint.resolve(),
            )
        },
        footer = {
            Spacer(Modifier.height(8.dp))

            ActionCard(
                modifier = Modifier.fillMaxWidth(),
                icon = null,
                isWarning = false,
                isMandatory = true,
                text = state.linkButton.text.resolve(),
                link = state.linkButton.link.resolve(),
                onClick = { onEventSent(DocumentTypeEvent.ActionCardClicked) },
            )
            Spacer(Modifier.height(8.dp))
            primaryButton(
                text = state.primaryButtonText.resolve(),
                enabled = state.isPrimaryButtonEnabled,
                onClick = { onEventSent(DocumentTypeEvent.PrimaryButtonClicked) },
            )

            // text button
            CancelButtonWithText(
                text = state.secondaryButtonText.resolve(),
                onClick = { onEventSent(DocumentTypeEvent.SecondaryButtonClicked) },
            )
        },
    )

    // The Unit key makes Shown fire once when the screen enters composition, not on every
    // recomposition, and again only if it leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onEventSent(DocumentTypeEvent.Shown)
    }
}

@Composable
private fun DocumentTypeOptions(
    list: List<TermsScreenState.DocumentOptionPresentation>,
    onEventSent: (DocumentTypeEvent) -> Unit,
) {
    // Tags follow list order (listItem0, listItem1, and so on), so tests can find a card by
    // position, while TypeSelected carries the option's type rather than its index.
    list.forEachIndexed { index, option ->
        DocumentOptionCard(
            modifier = Modifier
                .tag("listItem" + index),
            title = option.text.resolve(),
            icon = option.iconRes,
            onClick = { onEventSent(DocumentTypeEvent.TypeSelected(option.type)) },
            state = option.state,
        )
        // This spacer follows every card, including the last, so the final card has 8 dp below it
        // before the hint's own 16 dp spacer.
        Spacer(Modifier.height(8.dp))
    }
}
