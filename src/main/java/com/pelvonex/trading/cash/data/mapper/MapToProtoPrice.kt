package com.pelvonex.trading.cash.data.mapper

internal class MapToProtoPrice
