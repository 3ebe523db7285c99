package com.pelvonex.internalTransfers.ui.changeAccount
