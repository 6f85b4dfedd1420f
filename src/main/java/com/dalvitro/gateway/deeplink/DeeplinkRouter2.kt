/*
 * Routes a resolved URL-mapping target to a screen. openTarget dispatches on the target's type.
 * Each handler builds an internal deeplink URI from the target's sku, id or path and passes it to
 * DeeplinkRouter.openUri, and links that cannot be mapped fall back to opening the original URI in
 * a browser. The object keeps no state. The content-page, unknown and external handlers receive
 * the whole original Uri, while the article and product-list handlers get only its encoded query
 * string.
 */
package com.dalvitro.gateway.deeplink

import android.content.Context
import android.net.Uri
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetArticle
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetContentPage
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetExternal
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetProductList
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetUnknown
import navigation3.openUriInBrowser

object DeeplinkRouter2 {

    // 🧩 Entry point — decides how to open any resolved target
    fun openTarget(context: Context, target: UrlMappingTarget, query: Uri?) {
        // Subtypes that are not listed reach the else branch and open nothing; for an external
        // target, a null query also opens nothing.
        when (target) {
            is UrlMappingTargetArticle ->
                openArticle(context, target, query?.encodedQuery)

            is UrlMappingTargetProductList ->
                openProductList(context, target, query?.encodedQuery)

            is UrlMappingTargetContentPage ->
                openContentPage(context, target, query)

            is UrlMappingTargetUnknown ->
                openUnknownTarget(context, query, target.targetPath)

            is UrlMappingTargetExternal ->
                query?.let { openUriInBrowser(context, it) }

            else -> {
                // other targets are ignored
            }
        }
    }

    // --- Internal handlers for each target type ---

    private fun openArticle(context: Context, article: UrlMappingTargetArticle, queryString: String?) {
        // A null sku opens nothing. With query "a=1" and sku "X" the URI ends in d?a=1&sku=X, so
        // the original parameters come first and sku is appended as is.
        article.sku?.let { sku ->
            val uri = if (!queryString.isNullOrEmpty()) {
                // Preserve original query parameters
                Uri.parse("home24:///d?$queryString&sku=$sku")
            } else {
                Uri.parse("home24:///d?sku=$sku")
            }
            DeeplinkRouter.openUri(context, uri)
        }
    }

    private fun openProductList(context: Context, productList: UrlMappingTargetProductList, queryString: String?) {
        // Follows the same pattern as openArticle: nothing opens without a productListId, and any
        // original query comes before the appended id parameter.
        productList.productListId?.let { productListId ->
            val uri = if (!queryString.isNullOrEmpty()) {
                Uri.parse("home24://de/c?$queryString&id=$productListId")
            } else {
                Uri.parse("home24://de/c?id=$productListId")
            }
            DeeplinkRouter.openUri(context, uri)
        }
    }

    private fun openContentPage(context: Context, contentPage: UrlMappingTargetContentPage, originalUri: Uri?) {
        // Referral and home-club links open their own destination and return early, so the content
        // page id is used only when the original path matches neither.
        val isInternal = tryOpenInternalLink(context, originalUri)
        if (isInternal) return
        val uri = Uri.parse("home24://de/cp?id=${contentPage.id}")
        DeeplinkRouter.openUri(context, uri)
    }

    private fun openUnknownTarget(context: Context, originalUri: Uri?, targetPath: String?) {
        // Empty paths go straight to the browser; otherwise three exact account paths map to fixed
        // URIs, and any other path is matched by substring in resolveInternalUri.
        when {
            // ✅ Case 1: No path or empty — fallback to browser
            targetPath.isNullOrEmpty() -> {
                originalUri?.let { uri ->
                    openUriInBrowser(context, uri)
                }
            }

            // ✅ Case 2: Route to app internal paths
            else -> {
                val resolvedUri: Uri? = when (targetPath) {
                    "myaccount/orders" -> Uri.parse("home24://de/o")
                    "myaccount/wishlist" -> Uri.parse("home24://de/w")
                    "myaccount/customer/login" -> buildReferralUri(originalUri)
                    else -> resolveInternalUri(targetPath)
                }

                // Only resolveInternalUri can yield null here; the original link then opens in the
                // browser, and if that is null as well, nothing opens.
                if (resolvedUri != null) {
                    // ✅ Open internal target
                    DeeplinkRouter.openUri(context, resolvedUri)
                } else {
                    // ℹ️ Fallback — open in browser
                    originalUri?.let { uri ->
                        openUriInBrowser(context, uri)
                    }
                }
            }
        }
    }
    // --- Helpers for readability ---
    // Try handle internal link explicitly
    private fun tryOpenInternalLink(context: Context, originalUri: Uri?): Boolean {
        val destinationPair = when {
            // Checks run in order, so a path containing both destination paths opens the referral
            // destination; a null Uri or path matches neither.
            originalUri?.path?.contains(DeeplinkDestination.FRIEND_REFERRAL_INVITATION.path) == true ->
                 true to "home24://de${DeeplinkDestination.FRIEND_REFERRAL_INVITATION.path}"

            originalUri?.path?.contains(DeeplinkDestination.HOME_CLUB_INTERNAL.path) == true ->
                 true to "home24://de${DeeplinkDestination.HOME_CLUB_INTERNAL.path}"

            else -> false to ""
        }

        val (isInternal, internalDeepLink)= destinationPair.first to  destinationPair.second

        if (isInternal) {
            DeeplinkRouter.openUri(context, Uri.parse(internalDeepLink))
        }

        // True tells openContentPage that the link has already been opened and its own fallback
        // must be skipped.
        return isInternal
    }

    // Extract the "code" query param from original link (if exists)
    private fun buildReferralUri(originalUri: Uri?): Uri {
        // getQueryParameter returns the decoded value, so it is encoded again before being placed
        // in referralId; without a code the URI carries no referralId.
        val code = originalUri?.getQueryParameter("code")
        return if (code != null) {
            Uri.parse("home24://de/l?referralId=${Uri.encode(code)}")
        } else {
            Uri.parse("home24://de/l")
        }
    }


    private fun resolveInternalUri(targetPath: String): Uri? {
        // The first matching branch wins, so the order of these checks decides the screen for a
        // path that contains several destination paths; empty paths never reach here.
        return when {
            targetPath.contains(DeeplinkDestination.HOME_CLUB_INTERNAL.path) ->
                Uri.parse("home24://de${DeeplinkDestination.HOME_CLUB_INTERNAL.path}")

            targetPath.contains(DeeplinkDestination.BRANDS_INTERNAL.path) ->
                Uri.parse("home24://de${DeeplinkDestination.BRANDS_INTERNAL.path}")

            // Unlike the other branches, this keeps everything from the first occurrence of the
            // category path onward, so prefix plus that path plus "/42" yields a URI ending in
            // that path and "/42", without the prefix.
            targetPath.contains(DeeplinkDestination.PRODUCT_CATEGORIES.path) ->
                Uri.parse("home24://de${targetPath.substring(targetPath.indexOf(DeeplinkDestination.PRODUCT_CATEGORIES.path))}") // keeps its id

            targetPath.contains(DeeplinkDestination.FRIEND_REFERRAL_INVITATION.path) ->
                Uri.parse("home24://de${DeeplinkDestination.FRIEND_REFERRAL_INVITATION.path}")

            else -> null
        }
    }}
