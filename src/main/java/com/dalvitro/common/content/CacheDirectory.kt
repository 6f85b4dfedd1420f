/*
 * Holds a process-wide cache folder, which must be assigned before it is read.
 */
package com.dalvitro.common.content

import java.io.File

object CacheDirectory {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var CACHE_DIRECTORY: File
}
