/*
 * Shows the language picker for one of three states of the passed-in AvailableDomainsState: an
 * error message with a retry button, a centered spinner while loading, or a scrollable list of
 * languages. The screen keeps no state of its own. The caller supplies the current state, the
 * selected Locale and two callbacks, and re-renders it when the state changes. Tapping a row only
 * reports that row's AppLocale through onLanguageClicked; changing the selection and marking it
 * are left to the caller.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes
import com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel.AvailableDomainsState
import com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel.AvailableDomainsState.Error
import com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel.AvailableDomainsState.AvailableDomainsLoadingState
import com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel.AvailableDomainsState.Success
import locale.AppLocale
import resources.R
import java.util.Locale

/**
 * Flag images load through GlideImage, which is why this composable needs the Glide experimental
 * opt-in.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LanguagesScreen(
  state: AvailableDomainsState,
  onLanguageClicked: (AppLocale) -> Unit,
  onRetryClicked: () -> Unit,
  selectedLocale: Locale,
) {
  when (state) {
    is Error -> {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {

        // getErrorMessageRes turns the error carried by the Error state into a string resource id,
        // so each error shows as localized text.
        Text(
          text = stringResource(getErrorMessageRes(state.error)),
          style = MaterialTheme.typography.bodyLarge,
          fontSize = 16.sp,
          textAlign = TextAlign.Center,
        )

        // Retry only calls onRetryClicked; any reload and the move back to the loading state
        // depend on the caller.
        Button(
          modifier = Modifier
            .padding(top = 16.dp),
          shape = RoundedCornerShape(2.dp),
          onClick = { onRetryClicked.invoke() },
          content = {
            Text(
              text = stringResource(R.string.retry),
              style = MaterialTheme.typography.titleMedium
            )
          }
        )
      }
    }

    // The loading state is matched by equality rather than with is, since it is referenced as a
    // single instance.
    AvailableDomainsLoadingState -> {
      Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center     ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
      }
    }

    is Success -> {
      LazyColumn{
        // One row and one divider are emitted per domain, in the order of state.domains.
        items(state.domains) { listItem ->
          Row(
            modifier = Modifier
              .clickable { onLanguageClicked(listItem.locale) }
              .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // contentDescription is null because the label next to the flag already names the
            // language.
            GlideImage(
              model = listItem.locale.flagUrl,
              contentDescription = null,
              modifier = Modifier
                .width(36.dp)
                .height(36.dp)
            )

            // weight(1f) gives the label the width left after the 36dp flag and any check mark,
            // which pushes the check icon to the end of the row.
            Text(
              text = listItem.label,
              modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
              style = MaterialTheme.typography.bodyLarge,
              fontSize = 16.sp,
            )

            // Marks the language of the currently selected locale
            if (listItem.locale.code == selectedLocale.toString()) {
              Icon(
                imageVector = Icons.Default.Check,
                contentDescription = stringResource(R.string.language_selected),
                tint = colorResource(R.color.selected)
              )
            }
          }

          // A divider follows every row, including the last one.
          HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.divider))
        }
      }
    }
  }
}
