/*
 * Callback that receives a selected ContentPage.ShopInShop entry.
 */
package com.dalvitro.gateway.ui.view.contentPage

import com.dalvitro.android.domain.entity.contentPage.ContentPage

internal interface ShopInShopCallback {

    fun onShopInShopSelected(shopInShop: ContentPage.ShopInShop)
}
