/*
 * Empty injectable class that declares no mapping members.
 */
package com.pelvonex.trading.cash.data.mapper

import javax.inject.Inject

class MapToProtoPrice @Inject constructor()
