/*
 * Draws the permission prompt as a centred column: an image, a title, a description, an allow
 * button and a deny link. It holds no state, and both actions are passed in by the caller, which
 * decides what allowing or denying does.
 */
package com.dalvitro.cms.ui.screen.pushnotification

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.android.ui.theme.colorTone01
import localization.R

@Composable
fun PushNotificationPermissionScreen(
    onPermissionClick: () -> Unit,
    onDenyClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription null, accessibility services treat the image as decoration and
        // skip it.
        Image(
            painter = painterResource(
                design.R.drawable.ic_push_notifications
            ),
            contentDescription = null
        )
        // The explicit fontSize takes precedence over the size in the typography style, so the
        // title shows at 18sp whatever titleLarge defines.
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(
                R.string.push_notification_permission_title
            ),
            fontSize = 18.sp,
            style = MaterialTheme.typography
                .titleLarge,
            textAlign = TextAlign.Center
        )
        // The same rule applies here: 16sp replaces the size from bodyMedium while its other style
        // values stay.
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(
                R.string.push_notification_permission_description
            ),
            fontSize = 16.sp,
            style = MaterialTheme.typography
                .bodyMedium,
            textAlign = TextAlign.Center
        )
        Button(
            onClick = { onPermissionClick() },
            modifier = Modifier
                .padding(top = 16.dp),
            shape = RoundedCornerShape(0.dp)
        ) {
            Text(
                text = stringResource(
                    R.string.push_notification_permission_allow
                ),
                fontSize = 16.sp,
                style = MaterialTheme.typography
                    .titleLarge
            )
        }
        Text(
            modifier = Modifier
                .padding(16.dp)
                .clickable { onDenyClick() },
            text = stringResource(
                R.string.push_notification_permission_deny
            ),
            fontSize = 16.sp,
            style = MaterialTheme.typography
                .bodyMedium,
            textAlign = TextAlign.Center,
            color = colorTone01
        )
    }
}
