/*
 * Renders a voucher drawer from a nullable VoucherBanner. When the banner is null it renders
 * nothing. Otherwise it shows a card with the voucher's short name, code info, a disclaimer that
 * depends on membership and an optional call-to-action button, followed by extra and legal
 * disclaimer text. Membership only chooses the disclaimer string and whether the button is
 * visible, and the click is passed to the caller through onAlteRiaClick.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.voucher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalvitro.android.components.ButtonType
import com.dalvitro.android.components.Home24RoundedButton
import com.dalvitro.android.components.RichText
import com.dalvitro.android.components.ShortNameVoucherComponent
import com.dalvitro.android.components.VoucherCodeInfo
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.ui.components.Home24Card
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.LocalDimensions
import com.dalvitro.android.ui.theme.font14
import com.dalvitro.android.ui.theme.font16
import app.util.isNotNullOrEmpty
import modifiers.visibleIf
import resources.R

@Composable
fun VoucherInfoDrawerComponent(
    voucherBanner: VoucherBanner?,
    isAlteRiaMember: Boolean,
    modifier: Modifier = Modifier,
    onAlteRiaClick: () -> Unit,
) {
    // The early return emits no UI when the banner is null, which lets every later access treat
    // voucherBanner as non-null.
    voucherBanner ?: return

    val spacing = LocalDimensions.current
    // The call to action is only offered to non-members on club-exclusive vouchers
    val shouldPresentCtaButton = isAlteRiaMember.not() && voucherBanner.isAlteRiaExclusive == true
    // The disclaimer is chosen by membership alone. For example, a member viewing an exclusive
    // voucher gets the member text and no button.
    val alteRiaDisclaimer = if (isAlteRiaMember) {
        R.string.voucher_home_club_member_disclaimer
    } else {
        R.string.voucher_home_club_non_member_disclaimer
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(spacing.spaceDefault),
    ) {
        // The caller's modifier goes on the card, not the outer Column, so it shapes only the card
        // while the outer padding stays fixed.
        Home24Card(
            modifier = modifier.fillMaxWidth(),
            backgroundColor = AppColors.cardBackground,
            elevation = 0.dp,
        ) {
            Column(
                Modifier
                    .padding(
                        horizontal = spacing.spaceMedium,
                        vertical = spacing.spaceSmall,
                    ),
            ) {
                ShortNameVoucherComponent(
                    voucherBanner,
                    font16,
                    MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(spacing.spaceMedium))
                VoucherCodeInfo()
                // Shown only when isAlteRiaExclusive is true; a null flag counts as not
                // exclusive, so the text is hidden.
                Text(
                    modifier = Modifier
                        .padding(top = spacing.spaceMedium)
                        .visibleIf(voucherBanner.isAlteRiaExclusive == true),
                    text = stringResource(alteRiaDisclaimer),
                    color = AppColors.textSecondary,
                    fontSize = font14,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The lambda only forwards to onAlteRiaClick, so the button holds no logic of its
                // own, and its visibility follows shouldPresentCtaButton.
                Home24RoundedButton(
                    modifier = Modifier.visibleIf(shouldPresentCtaButton),
                    title = stringResource(R.string.voucher_home_club_cta),
                    buttonType = ButtonType.SecondaryButtonType,
                    fontSize = font14,
                    onClick = { onAlteRiaClick.invoke() },
                )
            }
        }

        Spacer(Modifier.height(height = spacing.spaceDefault))

        // orEmpty gives RichText a non-null string even when the content is null. Visibility
        // follows isNotNullOrEmpty, so null or empty content is hidden.
        RichText(
            text = voucherBanner.extraDisclaimerContent.orEmpty(),
            modifier = Modifier
                .padding(bottom = spacing.spaceDefault)
                .visibleIf(voucherBanner.extraDisclaimerContent.isNotNullOrEmpty()),
            R.style.VoucherDisclaimerText,
        )

        // The legal disclaimer has no visibility condition, so it is always composed, with empty
        // text when the content is null.
        Text(
            text = voucherBanner.legalDisclaimerContent.orEmpty(),
            color = AppColors.textSecondary,
            fontSize = font14,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
