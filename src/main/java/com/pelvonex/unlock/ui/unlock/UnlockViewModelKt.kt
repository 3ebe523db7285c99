package com.pelvonex.unlock.ui.unlock
