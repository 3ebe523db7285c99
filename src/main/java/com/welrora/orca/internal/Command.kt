package com.welrora.orca.internal

/**
 * Something a screen or flow asks to be done: a UI action, a navigation or a flow step.
 */
interface Command

/**
 * A command that reports how a step ended.
 */
interface CommandResult : Command
