/*
 * Contract that supplies a TrackingService, with a nested factory interface for creating
 * providers.
 */
package app.tracking.api

import com.dalvitro.tracking.service.TrackingService

interface TrackingProvider {

  interface TrackingProviderFactory {
    fun create(): TrackingProvider
  }

  fun getTrackingService(): TrackingService
}
