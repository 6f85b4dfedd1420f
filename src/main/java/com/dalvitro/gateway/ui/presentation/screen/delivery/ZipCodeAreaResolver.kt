/*
 * Maps the repository's alphanumeric zip code flag to an area type: 1 if alphanumeric, otherwise
 * 2.
 */
package com.dalvitro.gateway.ui.presentation.screen.delivery

import com.dalvitro.android.domain.repository.address.ZipCodeRepository

class ZipCodeAreaResolver(
  private val zipCodeRepository: ZipCodeRepository
) {
  fun resolveAreaType(): Int =
    if (zipCodeRepository.isAlphaNumericZipCodeArea()) {
      1
    } else {
      2
    }
}
