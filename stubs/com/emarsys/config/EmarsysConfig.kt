// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): the setup configuration.
package com.emarsys.config

import android.app.Application

data class EmarsysConfig(
    val application: Application,
    val applicationCode: String?,
    val merchantId: String?
)
