package com.welrora.orca.internal

/**
 * The "learn how to scan" popup: pages of instructions and its two buttons.
 */
data class LearnHowToScanState(
    val instructions: List<ScanInstruction>,
    val primaryButtonText: TextResource,
    val secondaryButtonText: TextResource,
)

/**
 * One page of scanning instructions: a picture, a title and a description.
 */
data class ScanInstruction(
    val image: Int,
    val title: TextResource,
    val description: TextResource,
)
