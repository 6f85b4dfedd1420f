/*
 * A serializable, mutable pair of production and staging strings, compared by both.
 */
package com.dalvitro.common.content

import java.io.Serializable

data class Domain(var production: String, var staging: String) : Serializable
