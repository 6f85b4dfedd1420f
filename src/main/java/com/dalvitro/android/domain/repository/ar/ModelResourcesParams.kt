/*
 * Wraps the PDP article whose AR model resources are requested.
 */
package com.dalvitro.android.domain.repository.ar

import com.dalvitro.android.domain.entity.pdp.PdpArticle

data class ModelResourcesParams(val article: PdpArticle)
