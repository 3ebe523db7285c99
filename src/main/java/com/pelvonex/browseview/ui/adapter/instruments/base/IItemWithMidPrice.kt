package com.pelvonex.browseview.ui.adapter.instruments.base

// Marker interface for items that display a mid price
interface IItemWithMidPrice
