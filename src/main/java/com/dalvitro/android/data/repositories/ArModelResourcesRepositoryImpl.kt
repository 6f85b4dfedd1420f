/*
 * Resolves a local URI for an article's AR model by keeping a cache directory for each SKU. The
 * model file is downloaded into that cache only when it is not already there, and it is reused on
 * later calls.
 */
package com.dalvitro.android.data.repositories

import android.net.Uri
import com.dalvitro.android.data.network.api.contract.DownloadFileApi
import com.dalvitro.android.data.persistance.ArCacheManager
import com.dalvitro.android.domain.repository.ar.ArModelResourcesRepository
import com.dalvitro.android.domain.repository.ar.ModelResourcesParams

class ArModelResourcesRepositoryImpl(
    private val arCacheManager: ArCacheManager,
    private val downloadFileApi: DownloadFileApi
) : ArModelResourcesRepository {
    /**
     * The directory is created before the file check, so saveGlbFile has somewhere to write. If no
     * file is cached and the article has no arModel URL, the download is skipped and getGlbUri is
     * still returned for that SKU.
     */
    override suspend fun getRenderableModelLocalUri(params: ModelResourcesParams): Uri {
        with(params) {
            val sku = article.sku
            if (!arCacheManager.checkIfSkuDirectoryExists(sku)) {
                arCacheManager.createSkuDirectory(sku)
            }
            if (!arCacheManager.checkIfGlbFileExists(sku)) {
                article.arModel?.let { arModelUrl ->
                    downloadFileApi.downloadFile(arModelUrl).also { fileBody ->
                        arCacheManager.saveGlbFile(sku, fileBody)
                    }
                }
            }
            return arCacheManager.getGlbUri(sku)
        }
    }
}
