/*
 * Declares an AppGlideModule subclass that adds no options or components of its own.
 */
package com.dalvitro.android.ui.image

import com.bumptech.glide.module.AppGlideModule

class Home24AppGlideModule : AppGlideModule()
