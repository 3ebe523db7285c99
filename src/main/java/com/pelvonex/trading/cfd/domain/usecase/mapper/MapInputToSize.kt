/*
 * Declares an injectable class with no body, state or methods.
 */
package com.pelvonex.trading.cfd.domain.usecase.mapper

import javax.inject.Inject

class MapInputToSize @Inject constructor()
