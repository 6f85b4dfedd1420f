/*
 * Picks the grid column count once per process: three on tablets, otherwise two.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import com.dalvitro.android.util.DeviceUtils

private val columnCountLazy by lazy {
    if (DeviceUtils.isTablet()) 3 else 2
}

fun getColumnCount() = columnCountLazy
