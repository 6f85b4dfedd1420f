/*
 * Draws a horizontal row of one or two tappable sales cards in Compose. The webshop offers card is
 * always shown, and its title switches to a coupons variant when couponsAvailable is true. The
 * store coupons card appears only in that case. Each card sends taps to its own callback, and both
 * cards share the same inner layout of a weighted text label followed by an icon.
 */
package com.dalvitro.gateway.ui.view.contentPage.sales

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.AppIcons
import app.resources4.DimenIds
import app.resources4.StyleIds
import com.dalvitro.android.ui.components.Home24Card
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.AppTypography
import com.dalvitro.android.ui.theme.ComponentSizes
import com.dalvitro.android.ui.theme.FontSizes

/**
 * Used as the fixed height of each card's inner row, not as a gap between sections.
 */
private val SectionSpacing = 58.dp

/**
 * Row of sales cards: webshop offers and, when coupons are available, store coupons.
 */
@Composable
fun AppSalesSection(
  modifier: Modifier = Modifier,
  onWebshopOffersClick: () -> Unit,
  onStoreCouponsClick: () -> Unit,
  couponsAvailable: Boolean,
) {
  // Both cards take weight 1f. With coupons they split the width left after the spacedBy gap
  // equally; without coupons the single webshop card fills the row.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(dimensionResource(DimenIds.sectionPadding)),
    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
  ) {
    Home24Card(
      modifier = Modifier.weight(1f),
      backgroundColor = AppColors.cardBackground,
      onClick = onWebshopOffersClick
    ) {
      // The label's weight(1f) gives it all the width the icon does not use, so long titles wrap
      // instead of pushing the icon out of the card.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(SectionSpacing)
          .padding(AppDimens.padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        val text = if (couponsAvailable) {
          stringResource(StyleIds.webshopOffersWithCouponsTitle)
        } else {
          stringResource(StyleIds.webshopOffersTitle)
        }
        Text(
          text = text,
          modifier = Modifier.weight(1f),
          color = Color.Black,
          fontSize = FontSizes.fontSize14,
          fontFamily = AppTypography.fontFamilyTertiary,
          lineHeight = FontSizes.fontSize20Secondary
        )
        // The content description reuses the visible title, so screen readers announce the same
        // text as the label. Padding applied after size stays inside the fixed size, so the start
        // padding shrinks the drawn icon rather than enlarging its box.
        Image(
          painter = painterResource(AppIcons.webshopOffers),
          contentDescription = text,
          modifier = Modifier
            .size(ComponentSizes.sizeDp34)
            .padding(start = AppDimens.padding),
          contentScale = ContentScale.Fit
        )
      }
    }

    if (couponsAvailable) {
      // show store coupons banner
      Home24Card(
        modifier = Modifier.weight(1f),
        backgroundColor = AppColors.cardBackground,
        onClick = onStoreCouponsClick
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .height(SectionSpacing)
            .padding(AppDimens.padding),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          Text(
            text = stringResource(StyleIds.storeCouponsTitle),
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = FontSizes.fontSize14,
            fontFamily = AppTypography.fontFamilyTertiary,
            lineHeight = FontSizes.fontSize20Secondary
          )
          // Reads the same string resource as the label above, which keeps the spoken description
          // equal to the visible title.
          Image(
            painter = painterResource(AppIcons.coupons),
            contentDescription = stringResource(StyleIds.storeCouponsTitle),
            modifier = Modifier
              .size(ComponentSizes.sizeDp34)
              .padding(start = AppDimens.padding),
            contentScale = ContentScale.Fit
          )
        }
      }
    }
  }
}
