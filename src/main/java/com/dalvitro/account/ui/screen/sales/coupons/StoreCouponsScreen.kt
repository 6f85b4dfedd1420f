/*
 * Renders the store coupons screen and switches between a loading spinner, a coupon list and an
 * error view according to a CouponsUiState. StoreCouponsScreen only receives the state and the
 * callbacks and passes them down. On success, CouponsList groups the coupons into an ongoing card
 * and a future card, skipping any group that is empty. When the user has no alteRia code, a banner
 * with an opt-in button sits above the cards. Clicks are never handled here: opt-in, info and
 * retry all go straight to the caller's lambdas.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalvitro.android.components.ButtonType
import com.dalvitro.android.components.Home24RoundedButton
import com.dalvitro.android.domain.entity.coupon.Coupons
import com.dalvitro.android.domain.entity.text.RichTextHolder
import com.dalvitro.android.ui.components.Home24Banner
import com.dalvitro.android.ui.components.Home24Card
import com.dalvitro.android.ui.components.ErrorStateView
import com.dalvitro.android.ui.components.Home24ProgressIndicator
import com.dalvitro.android.ui.components.Home24Spacer
import com.dalvitro.android.ui.components.text.TextHeadingH4
import com.dalvitro.android.ui.dialog.BottomSheetAnimatedContent
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.android.util.ErrorMessageUtils
import java.text.SimpleDateFormat
import java.util.Locale
import resources.R

/**
 * Entry composable for the screen, with no state of its own; a new state value from the caller is
 * the only thing that changes what it shows. The nested scroll interop connection lets the inner
 * vertical scroll cooperate with a scrolling container hosted outside Compose.
 */
@Composable
fun StoreCouponsScreen(
    state: CouponsUiState,
    alteRiaCode: String?,
    onAlteRiaOptInClick: () -> Unit,
    onInfoButtonClicked: (RichTextHolder) -> Unit,
    onRetryClicked: () -> Unit
) {
    AppTheme {
        Surface(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            color = AppColors.backgroundColor
        ) {
            // Animates between the content of successive states. Any state other than Loading,
            // Success or Error matches the empty else branch and renders nothing.
            BottomSheetAnimatedContent(targetState = state) { sheetState ->
                when (sheetState) {
                    CouponsUiState.Loading -> {
                        Home24ProgressIndicator(
                            modifier = Modifier.padding(bottom = AppDimens.spacingXLarge)
                        )
                    }

                    is CouponsUiState.Success -> {
                        CouponsList(
                            coupons = sheetState.coupons,
                            alteRiaCode = alteRiaCode,
                            onAlteRiaOptInClick = onAlteRiaOptInClick,
                            onInfoButtonClicked = onInfoButtonClicked,
                        )
                    }

                    is CouponsUiState.Error -> {
                        // The error object is turned into a message resource by ErrorMessageUtils,
                        // and retry is forwarded unchanged.
                        ErrorStateView(
                            onRetryClicked = onRetryClicked,
                            errorMessage = ErrorMessageUtils.getErrorMessageRes(
                                error = sheetState.error
                            )
                        )
                    }

                    else -> { }
                }
            }
        }
    }
}

/**
 * Builds the category cards from the two coupon lists and wraps the banner and the cards in one
 * scrollable column, so everything scrolls together.
 */
@Composable
private fun CouponsList(
    coupons: Coupons,
    alteRiaCode: String?,
    onAlteRiaOptInClick: () -> Unit,
    onInfoButtonClicked: (RichTextHolder) -> Unit
) {

    // Created once and kept across recompositions, so every coupon item shares the same formatter
    // instance. The default locale is read only when the formatter is first created, which sets
    // the language of the month abbreviation in the "dd. MMM yy, HH:mm" pattern.
    val dateFormat: SimpleDateFormat = remember {
        SimpleDateFormat(
            "dd. MMM yy, HH:mm",
            Locale.getDefault()
        )
    }

    // Rebuilt on every recomposition, with ongoing always placed before future. For example, with
    // no ongoing coupons and two future ones, the list holds a single future entry. If both lists
    // are empty, no card is drawn and the column holds at most the banner.
    val data: List<CategoryWithCoupons> =
        buildList {
            if (coupons.ongoingCoupons.isNotEmpty()) {
                add(
                    CategoryWithCoupons(
                        categoryName = stringResource(R.string.coupons_ongoing_title),
                        coupons = coupons.ongoingCoupons
                    )
                )
            }
            if (coupons.futureCoupons.isNotEmpty()) {
                add(
                    CategoryWithCoupons(
                        categoryName = stringResource(R.string.coupons_future_title),
                        coupons = coupons.futureCoupons
                    )
                )
            }
        }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        // Treats a null code and an empty code the same way, so either one shows the opt-in
        // banner.
        if (alteRiaCode.isNullOrEmpty()) {
            UserNoAlteRiaMemberBanner(onAlteRiaOptInClick)
        }

        // map is used only to emit one card per category, and its result is discarded. Inside each
        // card, the items follow the order of the category's list, and a small spacer closes the
        // card.
        data.map { categoryWithCoupons ->
            Home24Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.spacingLarge),
                contents = {
                    TextHeadingH4(
                        modifier = Modifier.padding(
                            start = AppDimens.spacingSmall,
                            top = AppDimens.spacingSmall
                        ),
                        text = categoryWithCoupons.categoryName
                    )
                    categoryWithCoupons.coupons.map { coupon ->
                        CouponListItem(
                            coupon = coupon,
                            dateFormat = dateFormat,
                            onInfoButtonClicked = onInfoButtonClicked
                        )
                    }
                    Home24Spacer(
                        height = AppDimens.spacingSmall
                    )
                }
            )
        }
    }
}

/**
 * Public banner asking users without an alteRia code to opt in. The banner padding has no bottom
 * value, so the spacing below it comes from the padding of the card that follows.
 */
@Composable
fun UserNoAlteRiaMemberBanner(
    onAlteRiaOptInClick: () -> Unit
) {
    Home24Banner(
        Modifier.padding(
            start = AppDimens.spacingLarge,
            top = AppDimens.spacingLarge,
            end = AppDimens.spacingLarge
        ),
        AppColors.colorTone03,
        AppColors.bannerAccentColor,
        0.dp
    ) {
        // The icon and the title are centred vertically against each other.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                start = AppDimens.spacingMedium,
                top = AppDimens.spacingSmall,
                end = AppDimens.spacingSmall,
                bottom = AppDimens.spacingSmall
            )
        ) {
            // The image is decorative: it has a null content description and is tinted with a
            // theme colour.
            Image(
                painter = painterResource(R.drawable.home_club_icon),
                contentDescription = null,
                modifier = Modifier.padding(start = AppDimens.spacingMedium),
                colorFilter = ColorFilter.tint(AppColors.colorTone56)
            )

            Text(
                text = stringResource(R.string.home_club_banner_title),
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.textColor,
                modifier = Modifier.padding(start = AppDimens.spacingMedium),
            )
        }

        // Placed at the end edge below the row, which means the banner's content lambda is a
        // column scope. The click is passed through to the caller without any change.
        Home24RoundedButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    end = AppDimens.spacingSmall,
                    bottom = AppDimens.spacingSmall
                ),
            title = stringResource(R.string.home_club_opt_in_button),
            buttonType = ButtonType.SecondaryButtonType,
            cornerRadius = AppDimens.spacingMedium,
            textStyle = MaterialTheme.typography.bodyMedium,
            onClick = onAlteRiaOptInClick
        )
    }
}
