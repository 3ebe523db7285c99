package com.pelvonex.searchlegacy.ui
