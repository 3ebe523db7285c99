package com.welrora.orca.internal

/**
 * A step a flow asks for: go on, retry, close, forward to another flow, open a settings screen...
 */
interface FlowStepBase
