package com.welrora.orca.internal

/**
 * The reducers a form applies to its own state; buildFunction(progressing) gives the one that
 * shows or ends an action in progress.
 */
interface FormEffects : FunctionProvider2
