@file:JvmName("SymbolKeyKt")

package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

// Converts a list of proto symbol keys to the corresponding list of SymbolKey
fun List<Xstation.XSymbolKey>.toSymbolKeys(): List<SymbolKey> =
    map { SymbolKey.fromProto(it) }
