/*
 * Reports which adapter positions are product tiles and their column index.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

interface PlpItemPositionResolver {
    fun isPlpItem(plpItemPosition: Int): Boolean
    fun getAdjustedPosition(viewPosition: Int): Int
}
