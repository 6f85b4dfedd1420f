/*
 * Groups BrandGlossaryItem entries under a string key as a DomainEntity.
 */
package com.dalvitro.android.domain.entity.zallefen

import com.dalvitro.android.domain.entity.DomainEntity

data class ZalleFenSection(
        val key: String,
        val zalleFenItem: List<BrandGlossaryItem>
) : DomainEntity
