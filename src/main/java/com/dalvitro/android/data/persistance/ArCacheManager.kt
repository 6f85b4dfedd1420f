/*
 * Keeps downloaded GLB models in the app cache under ar_cache, with one subdirectory per SKU. The
 * root directory is created on construction. A caller checks or creates the SKU directory, writes
 * the model with saveGlbFile, then hands out its file Uri through getGlbUri. All paths come from
 * the same three private path builders.
 */
package com.dalvitro.android.data.persistance

import android.content.Context
import android.net.Uri
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

class ArCacheManager constructor(private val context: Context) {

    init {
        createRootCacheDirectory()
    }

    // File Management
    private fun createRootCacheDirectory() {
        val arCacheDirectory = File(context.cacheDir, AR_CACHE_DIRECTORY_NAME)
        if (!arCacheDirectory.exists()) {
            arCacheDirectory.mkdirs()
        }
    }

    private fun getGlbFilePath(sku: String): String {
        // The file name drops leading zeros while the directory is zero-padded to 18 characters,
        // so both "0012345" and "12345" map to ar_cache/000000000000012345/12345.glb.
        return "${getModelRootPath(sku)}${File.separator}${sku.trimStart('0')}.glb"
    }

    private fun getModelRootPath(sku: String): String {
        return "${context.cacheDir.path}${File.separator}${localCacheDirectoryForSku(sku)}"
    }

    private fun localCacheDirectoryForSku(sku: String): String {
        return "$AR_CACHE_DIRECTORY_NAME${File.separator}${sku.padStart(18, padChar = '0')}"
    }

    fun checkIfGlbFileExists(sku: String) = File(getGlbFilePath(sku)).exists()

    fun checkIfSkuDirectoryExists(sku: String) = File(getModelRootPath(sku)).exists()

    fun createSkuDirectory(sku: String) {
        File(getModelRootPath(sku)).mkdirs()
    }

    fun getGlbUri(sku: String): Uri {
        return Uri.parse(File(getGlbFilePath(sku)).toURI().toString())
    }

    fun saveGlbFile(sku: String, responseBody: ResponseBody) {
        val glbFilePath = getGlbFilePath(sku)
        val glbFile = File(glbFilePath)
        // FileOutputStream does not create parent directories, so createSkuDirectory must run
        // first; the whole body is read into memory before it is written.
        FileOutputStream(glbFile).use {
            it.write(responseBody.bytes())
        }
    }

    companion object {
        const val AR_CACHE_DIRECTORY_NAME = "ar_cache"
        val TEXTURE_FILENAME_PATTERNS = listOf("AO_METAL_ROUGH", "DIFF", "NRM")
    }
}
