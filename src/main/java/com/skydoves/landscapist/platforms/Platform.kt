/*
 * Holds one internal coroutine dispatcher, fetched once when this file's class loads.
 */
package com.skydoves.landscapist.platforms

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal val a : CoroutineDispatcher = Dispatchers.b()
