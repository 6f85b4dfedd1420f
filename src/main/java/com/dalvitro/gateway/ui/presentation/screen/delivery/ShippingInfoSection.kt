/*
 * Renders a shop's shipping information as a vertical stack of titled, bordered tables in Jetpack
 * Compose. shippingInfoSection hands each table to renderTable, which draws the title, all header
 * rows through renderHeaderRow, one divider, then the data rows through renderDataRow. Both row
 * renderers give every cell an equal share of the row width and take its text color from an
 * optional color string, with colorTone07 as the fallback.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalvitro.android.domain.entity.article.ShippingInfoTable
import com.dalvitro.android.domain.entity.article.ShippingInfoTableCell
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.ui.theme.borderColor
import com.dalvitro.android.ui.theme.colorTone07
import com.dalvitro.android.ui.theme.colorTone68
import com.dalvitro.android.ui.theme.fontFamilySecondary
import com.dalvitro.android.ui.theme.fontSize14
import com.dalvitro.android.ui.theme.headerBackground
import com.dalvitro.android.ui.theme.paddingHorizontal
import com.dalvitro.android.ui.theme.paddingVertical

import util.ext.parseColorOrNull

/**
 * The only public function here; an empty tables list yields an empty Column with no spacing.
 */
@Composable
fun shippingInfoSection(
  modifier: Modifier = Modifier,
  info: ShopShippingInfo
) {
  Column(modifier = modifier) {
    // The spacer comes before every table, the first one included, so the section opens with a gap
    // above its first title.
    info.tables.forEach { table ->
      Spacer(modifier = Modifier.height(paddingHorizontal))
      renderTable(table)
    }
  }
}

@Composable
private fun renderTable(
  table: ShippingInfoTable
) {
  Text(
    text = table.title,
    fontWeight = FontWeight.Bold,
    style = MaterialTheme.typography.titleMedium
  )
  Spacer(modifier = Modifier.height(paddingVertical))
  // The border wraps the header and data rows together but not the title.
  Column(
    modifier = Modifier.border(BorderStroke(1.dp, borderColor), RoundedCornerShape(3.dp))
  ) {
    table.headerRows.forEach { row ->
      renderHeaderRow(row.rowCells)
    }
    // This divider is always drawn, even when a table has no header rows or no data rows.
    Divider(thickness = 1.dp, color = colorTone68)
    // With three data rows, only indices 0 and 1 pass the check, which gives two inner dividers.
    table.dataRows.forEachIndexed { index, row ->
      renderDataRow(row.rowCells)
      // Divider between data rows, none after the last one
      if (index < table.dataRows.lastIndex) {
        Divider(thickness = 1.dp, color = colorTone68)
      }
    }
  }
}

@Composable
private fun renderHeaderRow(
  headerCells: List<ShippingInfoTableCell>
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
      .background(headerBackground),
    verticalAlignment = Alignment.CenterVertically
  ) {
    headerCells.forEach { cell ->
      val textColor = cell.textColor?.let { it.parseColorOrNull() } ?: colorTone07
      Text(
        text = cell.value,
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        color = textColor,
        fontSize = fontSize14,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamilySecondary
      )
    }
  }
}

@Composable
private fun renderDataRow(
  dataCells: List<ShippingInfoTableCell>
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
  ) {
    dataCells.forEach { cell ->
      val textColor = cell.textColor?.let { it.parseColorOrNull() } ?: colorTone07
      Text(
        text = cell.value,
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        color = textColor,
        fontSize = fontSize14,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}
