package com.welrora.orca.internal

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

/**
 * A text a screen shows, kept as a string resource (with its format arguments) until the screen
 * resolves it against the current configuration.
 */
sealed class TextResource {

    data object Empty : TextResource()

    data class StringRef @JvmOverloads constructor(
        @StringRes val id: Int,
        val args: List<Any?> = emptyList(),
    ) : TextResource()

    /** A text that comes ready, e.g. from the servers. */
    data class Plain(val text: String) : TextResource()

    fun resolve(context: Context): String = when (this) {
        Empty -> ""
        is StringRef -> if (args.isEmpty()) context.getString(id) else context.getString(id, *args.toTypedArray())
        is Plain -> text
    }
}

@Composable
fun TextResource.resolve(): String = resolve(LocalContext.current)

@Composable
@JvmName("resolveText")
fun resolve(text: TextResource): String = text.resolve()

/**
 * Resolves texts in composables.
 */
object StringResources {
    @Composable
    fun resolve(text: TextResource): String = text.resolve()

    @Composable
    fun resolveString(text: TextResource): String = text.resolve()

    @Composable
    fun resolveAnnotatedString(text: TextResource): AnnotatedString = AnnotatedString(text.resolve())
}
