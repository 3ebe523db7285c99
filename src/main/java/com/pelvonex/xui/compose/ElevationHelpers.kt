package com.pelvonex.xui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/*
 * The names other screens call the top bar elevation of a scrolled content by; each gives the
 * [elevation] of the scroll or list state.
 */

@Composable
fun getElevation(scrollState: ScrollState): Dp = scrollState.elevation

@Composable
@JvmName("getElevationOf")
fun ScrollState.getElevation(): Dp = elevation

@Composable
fun topBarElevation(scrollState: ScrollState): Dp = scrollState.elevation

fun lazyListElevation(listState: LazyListState): Dp = listState.elevation

@JvmName("lazyListElevationOf")
fun LazyListState.lazyListElevation(): Dp = elevation

val LazyListState.lazyListElevation: Dp
    get() = elevation

fun LazyListState.scrollElevation(): Dp = elevation
