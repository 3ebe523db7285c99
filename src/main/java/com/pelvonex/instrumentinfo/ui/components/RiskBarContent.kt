/*
 * Draws five captioned RiskBar samples in a padded Column with 16.dp between children, and each
 * caption Text sits just before the bar it describes. Four bars use the same five-word scale and
 * one uses the numbers 1 to 5. Across the samples only the value, the presence of a label and one
 * boolean flag change.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val riskBarContent = @Composable {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("RiskBar without value")

            RiskBar(
                0.7f,
                listOf("Negligible", "Low", "Medium", "High", "Severe"),
                modifier = Modifier.fillMaxWidth()
            )

            Text("RiskBar gradient not starting from positive")

            // The boolean is passed by position after the named modifier. Kotlin accepts this only
            // while modifier is named in its own third position, so reordering RiskBar's
            // parameters would break this call.
            RiskBar(
                0.7f,
                listOf("1", "2", "3", "4", "5"),
                modifier = Modifier.fillMaxWidth(),
                false
            )

            Text("RiskBar with value label")

            RiskBar(
                0.7f,
                listOf("Negligible", "Low", "Medium", "High", "Severe"),
                modifier = Modifier.fillMaxWidth(),
                label = "Value"
            )

            Text("RiskBar with value label, start")

            // The 0.0f here and the 1f in the next sample put the value at the two extremes,
            // alongside the 0.7f used by the other samples.
            RiskBar(
                0.0f,
                listOf("Negligible", "Low", "Medium", "High", "Severe"),
                modifier = Modifier.fillMaxWidth(),
                label = "Value"
            )

            Text("RiskBar with value label, end")

            RiskBar(
                1f,
                listOf("Negligible", "Low", "Medium", "High", "Severe"),
                modifier = Modifier.fillMaxWidth(),
                label = "Value"
            )
        }
    }
