/*
 * Gives Compose code an IStringFormatter through a static composition local and reads localized
 * strings from it. ProvideStringFormatter must wrap any composable that calls lokaliseString,
 * because the local has no usable default. Each lokaliseString overload reads the current
 * formatter and remembers the result keyed on its inputs. The lookup reruns only when the id, the
 * formatter or the argument changes.
 */
package com.pelvonex.xui.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper
import com.pelvonex.localizations.IStringFormatter

/**
 * The default throws, so reading this outside ProvideStringFormatter fails with "StringFormatter
 * not initialised"; being static, a new value recomposes the whole provided subtree.
 */
private val LocalStringFormatter =
    staticCompositionLocalOf<IStringFormatter> { error("StringFormatter not initialised") }

@Composable
public fun ProvideStringFormatter(
    stringFormatter: IStringFormatter,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalStringFormatter provides stringFormatter,
    ) {
        // Content sits beneath the provider, inside ThemeWrapper and ThemedContent with
        // XtbFormatter, so one wrap supplies both formatter and theme.
        ThemeWrapper {
            ThemedContent(
                formatter = XtbFormatter,
            ) {
                content()
            }
        }
    }
}

@Composable
public fun lokaliseString(@StringRes stringId: Int): String {
    val localStringFormatter = LocalStringFormatter.current
    // The formatter is a key too, so providing a different one yields fresh strings.
    return remember(stringId, localStringFormatter) {
        localStringFormatter.getString(stringId)
    }
}

@Composable
public fun lokaliseString(
    @StringRes stringId: Int,
    value: String,
): String {
    val localStringFormatter = LocalStringFormatter.current
    return remember(stringId, localStringFormatter, value) {
        localStringFormatter.getFormattedString(stringId, value)
    }
}

@Composable
public fun lokaliseString(
    @StringRes stringId: Int,
    data: Map<*, *>,
): String {
    val localStringFormatter = LocalStringFormatter.current
    // Keys compare by equality, so a new map with equal entries reuses the remembered string.
    return remember(stringId, localStringFormatter, data) {
        localStringFormatter.getStringWithData(stringId, data)
    }
}

/**
 * The string of this resource id, as [lokaliseString] gives it.
 */
@Composable
@JvmName("lokaliseStringOfId")
public fun @receiver:StringRes Int.lokaliseString(): String = lokaliseString(this)

/**
 * The string with its {{key}} placeholders filled from data.
 */
@Composable
public fun lokaliseStringWithData(
    @StringRes stringId: Int,
    data: Map<*, *>,
): String = lokaliseString(stringId, data)

/**
 * The string with its single placeholder filled with the text of value.
 */
@Composable
public fun lokaliseStringWithValue(
    @StringRes stringId: Int,
    value: Any,
): String = lokaliseString(stringId, value.toString())
