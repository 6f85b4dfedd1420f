/*
 * Supplies web view page links through a suspending lookup.
 */
package com.dalvitro.gateway.manager.firebasedatabase

import app.config4.WebViewPageLinks

interface WebViewPagesProvider {
    suspend fun findWebViewPages(): WebViewPageLinks
}
