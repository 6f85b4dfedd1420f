/*
 * Only a static helper, with no Factory instance or providers. It has EventModule build a
 * TrackingReceiver from the content repository and the RxBus, so the caller must already hold all
 * three.
 */
package app.di5;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.event.TrackingReceiver;

import dagger.internal.Preconditions;

public final class GatewayEventFactory {
  public static TrackingReceiver provideGatewayEventBus(EventModule module,
      ContentRepository contentStore, RxBus rxBus) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(module.provideEventBridge(contentStore, rxBus));
  }
}
