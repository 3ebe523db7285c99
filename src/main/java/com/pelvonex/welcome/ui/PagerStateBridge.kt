package com.pelvonex.welcome.ui

/**
 * Has no members, so any class can implement it without adding methods.
 */
interface PagerStateBridge
