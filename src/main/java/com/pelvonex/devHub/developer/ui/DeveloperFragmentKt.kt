package com.pelvonex.devHub.developer.ui
