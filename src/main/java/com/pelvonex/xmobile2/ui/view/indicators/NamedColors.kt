/*
 * Fixed palette of twenty colours written as 32-bit ARGB Long literals, each with a fully opaque
 * alpha byte. colorHex gives the packed Int form used by Android colour APIs, and randomColor
 * picks one entry.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import kotlin.random.Random

@Suppress("MagicNumber")
enum class NamedColors(private val hex: Long) {
    TANGARORA(0xFF121E2A),
    RED_ORANGE(0xFFF44336),
    RUBY(0xFFE91E63),
    DARK_ORCHID(0xFF9C27B0),
    PURPLE_HEART(0xFF673AB7),
    FREE_SPEECH_BLUE(0xFF3F51B5),
    DODGER_BLUE(0xFF2196F3),
    DEEP_SKY_BLUE(0xFF03A9F4),
    DARK_TURQUOISE(0xFF00BCD4),
    DARK_CYAN(0xFF009688),
    FRUIT_SALAD(0xFF4CAF50),
    MANTIS(0xFF8BC34A),
    LAS_PALMAS(0xFFCDDC39),
    GORSE(0xFFFFEB3B),
    AMBER(0xFFFFC107),
    ORANGE_PEEL(0xFFFF9800),
    OUTRAGEOUS_ORANGE(0xFFFF5722),
    TOBACCO_BROWN(0xFF795548),
    DARK_GRAY(0xFF9E9E9E),
    HOKI(0xFF607D8B);

    /**
     * toInt keeps the low 32 bits, so an opaque colour becomes a negative Int with the same bit
     * pattern.
     */
    val colorHex = hex.toInt()

    companion object {
        // nextInt's bound is exclusive, so the index falls between 0 and size − 1, and every entry
        // is equally likely.
        fun randomColor() = values()[Random.nextInt(values().size)]
    }
}
