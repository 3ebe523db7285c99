package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.graphics.Color

sealed class DecoratableString {

    /**
     * Each tag carries a one-character internal code alongside its name.
     */
    enum class Tag(internal val char: Char) {
        BOLD('b'),
        UNDERLINE('u'),
        DASHED('d'),
        STRIKE('s'),
        AHREF('a')
    }

    /**
     * A custom configurator class for managing configurations of specific tags.
     *
     * This class provides a simple interface to associate configuration objects
     * with unique tags. It can be used to store and retrieve settings or options
     * related to a particular tag.
     */
    class Configurator {
        private val configs = mutableMapOf<Tag, TagConfig>()

        fun Tag.configure(
            color: Color? = null,
            pressedColor: Color? = null,
            disabledColor: Color? = null,
            enabled: Boolean? = null,
            onClick: ((String) -> Unit)? = null
        ) {
            val config = TagConfig(
                onClick = onClick,
                color = color,
                pressedColor = pressedColor,
                disabledColor = disabledColor,
                enabled = enabled,
            )
            // Configuring a tag again replaces its whole earlier config; parameters left out
            // become null rather than keeping their earlier values.
            configs[this] = config
        }

        /**
         * Returns null both for a null tag and for a tag that was never configured.
         */
        fun getConfig(tag: Tag?): TagConfig? {
            return tag?.let { configs[it] }
        }
    }

    data class Simple(
        val value: String,
    ) : DecoratableString()

    /**
     * The configurator is compared by reference in equals, so two equal strings with separate
     * lambdas are unequal.
     */
    data class Decorated(
        val value: String,
        val configurator: (Configurator) -> Unit
    ) : DecoratableString()
}
