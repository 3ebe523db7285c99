/*
 * Renders the document analysis screen from a LoadingOrDoneState, which supplies the title, the
 * looping illustration and the description, while its concrete subtype picks the footer indicator.
 * DocumentAnalysisScreen fills the header, body and footer slots of OrcaScreenWithHeader, and each
 * slot reads the same state. Events go upward through onEventSent: one Sentinel when the screen
 * enters composition and another when the user presses back.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrora.sdk.R

@Composable
internal fun DocumentAnalysisScreen(state: LoadingOrDoneState, onEventSent: (Sentinel) -> Unit) {
    // While this screen is composed, a system back press is consumed here and turned into a
    // DefaultSentinel event in place of the default back navigation.
    BackHandler {
        onEventSent(Sentinel.DefaultSentinel.INSTANCE)
    }
    OrcaScreenWithHeader("document_analysis", header = { Header(state) }, body = { Body(state) }, footer = { Footer(state) })
    // Keyed on Unit, this effect runs once when the screen enters composition and not on later
    // recompositions, so NullSentinel is sent once each time the screen appears.
    LaunchedEffect(Unit) {
        onEventSent(Sentinel.NullSentinel.INSTANCE)
    }
}

@Composable
private fun Body(state: LoadingOrDoneState) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(74.dp))
        // The illustration resource is read from the state, so a different state swaps the
        // animation in the same 180 dp square slot.
        ThemedLottieAnimation(
            modifier = Modifier
                .size(180.dp)
                .aspectRatio(1f, true)
                .tag("illustrationView"),
            // Loop the animation indefinitely
            iterations = Int.MAX_VALUE,
            raw = state.animationRes,
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = state.description.resolve(),
            style = OrcaTheme.typography.screenMessage,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp)
                .tag("messageView"),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Footer(state: LoadingOrDoneState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only DoneState shows the static done icon and only LoadingState shows the loading
        // animation; any other state leaves just the spacer below.
        if (state is LoadingOrDoneState.DoneState) {
            Image(
                painterResource(R.drawable.ic_analysis_done),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
        } else if (state is LoadingOrDoneState.LoadingState) {
            ThemedLottieAnimation(
                raw = R.raw.loading_animation,
                modifier = Modifier
                    .size(72.dp)
                    .padding(4.dp),
                primary = OrcaTheme.colors.primary,
                // Loop the animation indefinitely
                iterations = Int.MAX_VALUE
            )
        }
        // This spacer is added in every branch, so the bottom gap stays the same whichever
        // indicator is shown.
        Spacer(Modifier.height(116.dp))
    }
}

@Composable
private fun Header(state: LoadingOrDoneState) {
    TopBarContainer {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The text fills the row's width and is center-aligned, so the title stays centered
            // even when it wraps onto several lines.
            Text(
                text = state.title.resolve(),
                style = OrcaTheme.typography.popupTitle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .tag("headerView"),
                color = OrcaTheme.colors.screen.title
            )
        }
    }
}
