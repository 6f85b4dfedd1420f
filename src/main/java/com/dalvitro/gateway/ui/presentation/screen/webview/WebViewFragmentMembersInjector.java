/*
 * Static setters that assign a WebViewFragment's package-visible fields from passed-in
 * dependencies, one field per method. They keep no state and none reads a field, so the order of
 * calls makes no difference here.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview;

import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherAppliedUseCase;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider;

import app.review.InAppReviewHelper;

public final class WebViewFragmentMembersInjector {
    /**
     * The ContentRepository lands in the field named buildContext.
     */
    public static void injectContentRepository(WebViewFragment fragment, ContentRepository contentRepository) {
        fragment.buildContext = contentRepository;
    }

    public static void injectFirebaseDatabaseManager(WebViewFragment fragment,
            WebViewPagesProvider firebaseDatabaseManager) {
        fragment.firebaseManager = firebaseDatabaseManager;
    }

    /**
     * The InAppReviewHelper parameter, named trackingService, is stored in inAppReviewManager.
     */
    public static void injectTrackingService(WebViewFragment fragment, InAppReviewHelper trackingService) {
        fragment.inAppReviewManager = trackingService;
    }

    public static void injectRemoveVoucherAppliedUseCase(WebViewFragment fragment,
            RemoveVoucherAppliedUseCase removeVoucherAppliedUseCase) {
        fragment.removeVoucherAppliedUseCase = removeVoucherAppliedUseCase;
    }
}
