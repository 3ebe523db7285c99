package com.pelvonex.retirement.ui.discover

/**
 * Общий экземпляр лямбды типа контента для ленты коллекций.
 *
 * Всегда возвращает null.
 */
internal val nullKey: (Any?) -> Any? = { _ -> null }
