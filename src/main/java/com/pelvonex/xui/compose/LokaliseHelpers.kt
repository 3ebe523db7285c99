package com.pelvonex.xui.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/*
 * The names other screens call the lokalised strings by; each gives what [lokaliseString] gives.
 */

@Composable
public fun xtbLokaliseString(@StringRes stringId: Int): String = lokaliseString(stringId)

@Composable
public fun XtbLokaliseString(@StringRes resId: Int): String = lokaliseString(resId)

@Composable
public fun XtbLocalizedString(@StringRes stringId: Int): String = lokaliseString(stringId)

@Composable
public fun xtbStringResource(@StringRes stringId: Int): String = lokaliseString(stringId)

@Composable
public fun stringResource(@StringRes stringId: Int): String = lokaliseString(stringId)

@Composable
public fun @receiver:StringRes Int.lokalise(): String = lokaliseString(this)

@Composable
public fun @receiver:StringRes Int.toStringLokaliseDesignSystem(): String = lokaliseString(this)

/** The string with its single placeholder filled with value. */
@Composable
public fun lokaliseStringWithArgument(@StringRes stringId: Int, value: String): String = lokaliseString(stringId, value)

/** The string with its {{key}} placeholders filled from data. */
@Composable
public fun lokaliseStringWithArgs(@StringRes stringId: Int, data: Map<*, *>): String = lokaliseString(stringId, data)

/** The string with its {{key}} placeholders filled from data. */
@Composable
public fun lokaliseStringWithArguments(@StringRes stringId: Int, data: Map<*, *>): String = lokaliseString(stringId, data)

/** The string with its {{key}} placeholders filled from data. */
@Composable
public fun xtbLokaliseStringWithParams(@StringRes stringId: Int, data: Map<*, *>): String = lokaliseString(stringId, data)
