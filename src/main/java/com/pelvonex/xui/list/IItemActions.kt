package com.pelvonex.xui.list

/**
 * Marks the callbacks a list row hands to its data binding as the row's actions variable.
 */
interface IItemActions
