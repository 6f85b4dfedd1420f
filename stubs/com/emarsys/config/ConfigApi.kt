// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): runtime configuration changes.
package com.emarsys.config

import com.emarsys.core.api.result.CompletionListener

interface ConfigApi {
    fun changeApplicationCode(applicationCode: String?, completionListener: CompletionListener?)
}
