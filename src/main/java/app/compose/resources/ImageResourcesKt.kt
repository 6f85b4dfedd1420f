package app.compose.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Returns an [ImageBitmap] for the specified resource.
 *
 * Supports drawable resources types: bitmap.
 *
 * @param id the resource identifier
 */
fun ImageBitmap.Companion.imageResource(res: Resources, id: Int): ImageBitmap =
    res.getDrawable(id, null)
        .let { it as BitmapDrawable }
        .bitmap.asImageBitmap()
