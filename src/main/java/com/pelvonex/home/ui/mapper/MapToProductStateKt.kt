package com.pelvonex.home.ui.mapper
