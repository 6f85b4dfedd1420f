/*
 * Renders a product's labels as a grid of up to two rows of two tinted cells. ProductLabels takes
 * the first four entries by position and passes each present one to ProductLabelsCell, which draws
 * a colored surface with white single-line text. Labels past the fourth are not shown, and an
 * empty list draws nothing.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.android.domain.entity.Label

@Composable
fun ProductLabels(modifier: Modifier = Modifier, labels: List<Label> = emptyList()) {
  if (labels.isNotEmpty()) {
    // getOrNull returns null past the end of the list, so with three labels bottomRight is null
    // and the second row holds one cell.
    val topLeft = labels.getOrNull(0)
    val topRight = labels.getOrNull(1)
    val bottomLeft = labels.getOrNull(2)
    val bottomRight = labels.getOrNull(3)
    // At most four labels, shown two per row
    Column(modifier = modifier) {
      Row {
        if (topLeft != null) {
          ProductLabelsCell(topLeft)
        }
        if (topRight != null) {
          ProductLabelsCell(topRight)
        }
      }
      // With only one or two labels, this Row is still emitted but stays empty.
      Row {
        if (bottomLeft != null) {
          ProductLabelsCell(bottomLeft)
        }
        if (bottomRight != null) {
          ProductLabelsCell(bottomRight)
        }
      }
    }
  }
}

@Composable
fun ProductLabelsCell(label: Label) {
  // labelColor needs a Context, read from the composition, and its result is drawn at 90% opacity.
  Surface(
      color = Color(label.labelColor(LocalContext.current)).copy(alpha = 0.9f),
      modifier = Modifier.padding(2.dp),
      elevation = 0.dp,
  ) {
    // A null value shows as empty text, and a long value is cut with an ellipsis on one line. The
    // explicit fontSize overrides the size from titleLarge.
    Text(
        text = label.value ?: "",
        fontSize = 12.sp,
        color = Color.White,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(4.dp),
    )
  }
}
