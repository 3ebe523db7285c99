package com.welrora.orca.internal

/**
 * An effect a flow hands its navigation coordinator to act on (go forward, go back, show a popup...).
 */
interface FlowDelegate
