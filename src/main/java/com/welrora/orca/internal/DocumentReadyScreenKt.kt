/*
 * Renders the screen shown once a document is ready: a centered animation, a title, a description
 * and a rounded panel of icon-and-text rows, with primary and cancel buttons in the footer. All
 * content comes from HelpScreenState, and the composable keeps no state of its own. It reports
 * showing and every user action to the caller as DocumentReadyEvent values through onEventSent.
 * System back and the cancel button both send OnBackButtonClicked, so the caller handles them as
 * one action, while the primary button sends OnNextButtonClicked.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun DocumentReadyScreen(state: HelpScreenState, onEventSent: (DocumentReadyEvent) -> Unit) {
    // Takes over system back while this screen is composed, sending the same event as the cancel
    // button.
    BackHandler {
        onEventSent(DocumentReadyEvent.OnBackButtonClicked)
    }
    // Keyed on Unit, so it runs when the screen enters composition and not on recomposition;
    // OnScreenShown fires again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onEventSent(DocumentReadyEvent.OnScreenShown)
    }

    OrcaScreen(
        screenName = "document_ready",
        title = StringResources.resolveString(state.screenTitle),
        body = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column aligns children to Start, so the animation centers itself with its
                // own align modifier.
                ThemedLottieAnimation(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    false,
                    raw = state.animationAsset
                )
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = StringResources.resolveString(state.title),
                    color = OrcaTheme.colors.screen.title,
                    lineHeight = 26.sp,
                    textAlign = TextAlign.Center,
                    style = OrcaTheme.typography.tableElementTitle,
                )
                Spacer(modifier = Modifier.height(24.dp))

                // The description is resolved as an annotated string, so it can carry styled
                // spans, while the title and row texts are resolved as plain strings.
                Text(
                    text = StringResources.resolveAnnotatedString(state.description),
                    color = OrcaTheme.colors.screen.secondaryText,
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                    style = OrcaTheme.typography.tableElementTitle,
                )

                Spacer(modifier = Modifier.height(24.dp))
                // The background is applied before padding, so it covers the padded area; the 8dp
                // vertical padding plus each row's 6dp puts 14dp above the first row's content.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            color = OrcaTheme.colors.inputField.background,
                            shape = RoundedCornerShape(6.dp),
                        )
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Row tags come from list position, e.g. listItem0 for the first; an empty
                    // listItems still draws the panel, 16dp tall from its padding alone.
                    state.listItems.forEachIndexed { index, item ->
                        Row(
                            modifier = Modifier.tag("listItem$index").fillMaxWidth()
                                .padding(horizontal = 18.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With a null content description the icon is decorative, so
                            // accessibility services read only the row text.
                            Image(
                                painter = painterResource(item.icon),
                                contentDescription = null,
                                modifier = Modifier.wrapContentSize(),
                                colorFilter = ColorFilter.tint(OrcaTheme.colors.inputField.text),
                            )

                            Spacer(modifier = Modifier.width(14.dp))
                            // Unlike the title and description, no color is set here, so it comes
                            // from the style.
                            Text(
                                text = StringResources.resolveString(item.text),
                                lineHeight = 20.sp,
                                style = OrcaTheme.typography.tableElementTitle,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        },
        footer = {
            primaryButtonIntent(intent = state.primaryButtonIntent, onClick = { onEventSent(DocumentReadyEvent.OnNextButtonClicked) })
            CancelButtonWithIntent(intent = state.cancelButtonIntent, onClick = { onEventSent(DocumentReadyEvent.OnBackButtonClicked) })
        },
    )
}
