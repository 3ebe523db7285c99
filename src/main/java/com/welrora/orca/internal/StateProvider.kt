package com.welrora.orca.internal

/**
 * The NFC intro screen's first state, as the given provider (DefaultScreenConfig or
 * ScreenContentProvider) builds it.
 */
internal class StateProvider(initialStateProvider: InitialStateProvider<ScreenConfig2>) :
    InitialStateProvider<ScreenConfig2> by initialStateProvider
