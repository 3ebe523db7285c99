/*
 * Declares an injectable class with an empty constructor and no members.
 */
package com.pelvonex.trading.cash.domain.usecase.mapper

import javax.inject.Inject

class MapInputToSize @Inject constructor()
