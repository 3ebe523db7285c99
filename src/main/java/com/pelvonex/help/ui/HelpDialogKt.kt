package com.pelvonex.help.ui
