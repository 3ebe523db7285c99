package com.pelvonex.xmobile2.ui.root

/**
 * A marker interface to describe root view models implementations.
 */
interface ISingleRootViewModel
