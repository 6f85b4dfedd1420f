/*
 * Wraps the full list of ZalleFenSection groups in one DomainEntity.
 */
package com.dalvitro.android.domain.entity.zallefen

import com.dalvitro.android.domain.entity.DomainEntity

data class ZalleFenSections(
        val zalleFenSection: List<ZalleFenSection>
) : DomainEntity
