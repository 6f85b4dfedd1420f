package com.dalvitro.android.domain.entity

import java.io.Serializable

/**
 * Marker interface
 */
interface DomainEntity: Serializable
