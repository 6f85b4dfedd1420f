package com.dalvitro.android.ui.image

import b6.a_2

/**
 * Declares no members; all behaviour comes from the superclass.
 */
class Home24AppGlideModule : a_2()
