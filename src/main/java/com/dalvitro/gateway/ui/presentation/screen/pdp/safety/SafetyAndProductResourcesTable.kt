/*
 * Shows a product's safety and resource data in a bottom sheet, switching between a loading
 * indicator, a stack of tables and an error view with retry, depending on the screen state. On
 * success, a scrolling column lays out up to four tables in a fixed order: safety text,
 * manufacturer, contact person and EAN. Each table is left out when its data is null or empty, so
 * an empty result draws nothing. Every table shares one frame from InfoTable: a tinted header, a
 * divider and a padded body.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.core.text.HtmlCompat

import com.dalvitro.android.domain.entity.article.EanWithProductSafety
import com.dalvitro.android.domain.entity.pdp.ContactPerson
import com.dalvitro.android.domain.entity.pdp.Manufacturer
import com.dalvitro.android.domain.entity.pdp.SafetyInformation
import com.dalvitro.android.ui.components.ErrorStateView
import com.dalvitro.android.ui.components.Home24ProgressIndicator
import com.dalvitro.android.ui.components.SectionDivider
import com.dalvitro.android.ui.dialog.BottomSheetAnimatedContent
import com.dalvitro.android.ui.theme.cornerRadiusSmall
import com.dalvitro.android.ui.theme.getBodyBoldBB2S
import com.dalvitro.android.ui.theme.getBodyBoldBR2S
import com.dalvitro.android.ui.theme.getHeadlineH7SStyle
import com.dalvitro.android.ui.theme.loadingIndicatorHeight
import com.dalvitro.android.ui.theme.spacingExtraSmall
import com.dalvitro.android.ui.theme.spacingLarge
import com.dalvitro.android.ui.theme.spacingMedium
import com.dalvitro.android.ui.theme.spacingSmall
import com.dalvitro.android.ui.theme.tableBorderColor
import com.dalvitro.android.ui.theme.tableBorderWidth
import com.dalvitro.android.ui.theme.tableHeaderBackground
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes

import resources.R

import app.util.isNotNullOrEmpty

@Composable
fun SafetyAndProductResourcesScreen(state: SafetyScreenState, onRetryClicked: () -> Unit) {
    // The branches read targetState, the value handed to the lambda, not the outer state. Any
    // state other than the three handled here draws nothing.
    BottomSheetAnimatedContent(state) { targetState ->
        when (targetState) {
            is SafetyScreenState.Loading -> {
                Home24ProgressIndicator(Modifier.height(loadingIndicatorHeight))
            }
            is SafetyScreenState.Success -> {
                SafetyAndProductResourcesTables(targetState.data)
            }
            is SafetyScreenState.Error -> {
                // The message resource is picked from the throwable, and the retry callback is
                // passed through unchanged, so the caller decides how to reload.
                ErrorStateView(onRetryClicked, getErrorMessageRes(targetState.throwable))
            }
            else -> {}
        }
    }
}

@Composable
private fun SafetyAndProductResourcesTables(result: EanWithProductSafety) {
    // Modifier order matters here. The interop connection comes first so scroll events can reach a
    // view-based parent. The padding comes after verticalScroll, so it sits inside the scrolled
    // content and moves with it.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .padding(spacingMedium),
        verticalArrangement = Arrangement.spacedBy(spacingMedium)
    ) {
        SafetyInfoSection(result.productSafety)
        // The safe calls turn a missing productSafety into null arguments, which hide these two
        // sections rather than throwing.
        ManufacturerSection(result.productSafety?.manufacturer)
        ContactPersonSection(result.productSafety?.contactPerson)
        // Takes the whole result because the EAN sits beside productSafety, not inside it.
        EanSection(result)
    }
}

@Composable
private fun SafetyInfoSection(productSafety: SafetyInformation?) {
    // A null productSafety gives a null htmlContent, which hides the section through the check
    // below.
    val htmlContent = productSafety?.htmlContent
    if (htmlContent.isNotNullOrEmpty()) {
        InfoTable(header = stringResource(R.string.safety_information)) {
            // The content is delivered as HTML; only its plain text is shown.
            Text(
                text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString(),
                style = getBodyBoldBR2S()
            )
        }
    }
}

@Composable
private fun ManufacturerSection(productManufacturer: Manufacturer?) {
    productManufacturer?.let { manufacturer ->
        // The section is only shown when at least one field has a value.
        if (listOf(manufacturer.name, manufacturer.postalAddress, manufacturer.emailOrUrl).any { it.isNotNullOrEmpty() }) {
            InfoTable(header = stringResource(R.string.safety_manufacturer)) {
                Column(verticalArrangement = Arrangement.spacedBy(spacingSmall)) {
                    // Each row hides itself when its value is empty. For example, a manufacturer
                    // with only a name shows one labelled row under the header.
                    DataRowTexts(manufacturer.name, R.string.safety_name)
                    DataRowTexts(manufacturer.postalAddress, R.string.safety_postal_address)
                    DataRowTexts(manufacturer.emailOrUrl, R.string.safety_email_or_url)
                }
            }
        }
    }
}

@Composable
private fun ContactPersonSection(person: ContactPerson?) {
    person?.let { contactPerson ->
        // The section is only shown when at least one field has a value.
        if (listOf(contactPerson.name, contactPerson.postalAddress, contactPerson.emailOrUrl).any { it.isNotNullOrEmpty() }) {
            InfoTable(header = stringResource(R.string.safety_contact_person)) {
                Column(verticalArrangement = Arrangement.spacedBy(spacingSmall)) {
                    DataRowTexts(contactPerson.name, R.string.safety_name)
                    DataRowTexts(contactPerson.postalAddress, R.string.safety_postal_address)
                    DataRowTexts(contactPerson.emailOrUrl, R.string.safety_email_or_url)
                }
            }
        }
    }
}

@Composable
private fun DataRowTexts(dataRowText: String?, @StringRes headerTextId: Int) {
    // The bold label and its value are dropped together, so a label never appears without a value.
    if (dataRowText.isNotNullOrEmpty()) {
        Column {
            Text(
                text = stringResource(headerTextId),
                style = getBodyBoldBB2S()
            )
            Text(
                text = dataRowText,
                style = getBodyBoldBR2S()
            )
        }
    }
}

@Composable
private fun EanSection(result: EanWithProductSafety) {
    val ean = result.ean
    if (ean.isNotNullOrEmpty()) {
        InfoTable(header = stringResource(R.string.safety_ean_header)) {
            // The weighted label takes all leftover width, pushing the EAN value to the right edge
            // at its natural width.
            Row {
                Text(
                    text = stringResource(R.string.safety_ean),
                    modifier = Modifier.weight(1f),
                    style = getBodyBoldBR2S()
                )
                Text(
                    text = ean,
                    modifier = Modifier,
                    style = getBodyBoldBR2S()
                )
            }
        }
    }
}

@Composable
private fun InfoTable(header: String, rowContent: @Composable BoxScope.() -> Unit) {
    // The border with rounded corners wraps the whole table, header and body alike.
    Column(
        modifier = Modifier.border(
            BorderStroke(tableBorderWidth, tableBorderColor),
            RoundedCornerShape(cornerRadiusSmall)
        )
    ) {
        // The header background is clipped to the top corners only, so its fill stays inside the
        // rounded border while its bottom edge meets the divider squarely.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = cornerRadiusSmall, topEnd = cornerRadiusSmall))
                .background(tableHeaderBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight makes the header text span the row, and its padding sets the header height.
            Text(
                text = header,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = spacingExtraSmall, horizontal = spacingLarge),
                style = getHeadlineH7SStyle()
            )
        }
        SectionDivider()
        // A Box stacks its children on top of each other, so callers wrap several rows in a Column
        // or Row before passing them in.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingSmall, horizontal = spacingMedium)
        ) {
            // The body runs in BoxScope, letting the caller's content use Box alignment modifiers
            // inside the padded area.
            rowContent()
        }
    }
}
