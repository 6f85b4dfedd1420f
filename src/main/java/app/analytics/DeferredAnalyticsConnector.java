/*
 * Forwards analytics calls to a GeneralPresenter that arrives later through a DeferredProvider.
 * The outer delegate field holds the provider at first and is replaced by the presenter when
 * whenAvailable fires. Until then logEvent and setUserProperty are dropped, and registerListener
 * returns a DeferredListener. That listener registers with the real presenter once it exists and
 * replays the event names it buffered. The property queries and conditional-property methods never
 * reach the presenter: they return empty values or do nothing.
 */
package app.analytics;

import android.os.Bundle;

import analytics.GeneralPresenter;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Defers analytics calls to {@link GeneralPresenter} once it is available. */
public class DeferredAnalyticsConnector implements GeneralPresenter {
  // Handle given out while the actual connector is not available yet. Event names registered in
  // the meantime are passed on to the actual handle once it has been created.
  private static class DeferredListener implements GeneralPresenter.Handle {
    /**
     * Null until attachDelegate stores the real Handle. It is volatile so the unlocked fast path
     * in registerEventNames sees a Handle written by the provider callback on another thread.
     */
    private volatile Object delegate;

    // Stores the names from registerEventNames() while the delegate is not yet available. Should be
    // synchronized on this DeferredListener.
    private Set<String> pendingTopics = new HashSet<>();

    private static final Object UNSET_DELEGATE = new Object();

    /**
     * The constructor only schedules attachDelegate. The lambda captures origin and handler, so
     * registration with the real presenter waits for the whenAvailable callback.
     */
    private DeferredListener(
        String origin, GeneralPresenter.Listener handler,
        inject.DeferredProvider<GeneralPresenter> provider) {
      provider.whenAvailable(
          generalPresenterProvider ->
              attachDelegate(origin, handler, generalPresenterProvider));
    }

    private void attachDelegate(
        String origin, Listener handler,
        inject.ValueProvider<GeneralPresenter> generalPresenterProvider) {
      if (delegate == UNSET_DELEGATE) return;

      // The Handle is published before the lock is taken. A concurrent registerEventNames then
      // either forwards on the fast path, or takes the lock and finds the Handle there.
      Handle listenerRegistration = generalPresenterProvider.get().registerListener(origin, handler);
      this.delegate = listenerRegistration;

      // This uses the same lock as registerEventNames. Every name buffered before the delegate was
      // set is flushed here, and any call entering the lock afterwards forwards directly instead
      // of buffering.
      synchronized (this) {
        if (!pendingTopics.isEmpty()) {
          listenerRegistration.registerEventNames(pendingTopics);
          // A fresh set replaces the old one rather than clear(), so the set object just handed to
          // the delegate is not mutated afterwards.
          pendingTopics = new HashSet<>();
        }
      }
    }

    @Override
    public void registerEventNames(Set<String> topics) {
      if (delegate == UNSET_DELEGATE) {
        return;
      }
      else if (delegate != null) {
        ((Handle) delegate).registerEventNames(topics);
      }
      else {
        // Slow path while delegate is still null. It re-reads under the lock because
        // attachDelegate may have stored the Handle between the volatile check above and acquiring
        // the lock.
        synchronized (this) {
          Object current = delegate;
          if (current instanceof Handle) {
            ((Handle) current).registerEventNames(topics);
          } else {
            // Names collect in a set, so repeats across calls collapse. All of them are replayed
            // in one registerEventNames call after attaching.
            pendingTopics.addAll(topics);
          }
        }
      }
    }
  }

  /**
   * Holds the DeferredProvider until setDelegate swaps in the GeneralPresenter. Each method tells
   * the two states apart with instanceof.
   */
  private volatile Object delegate;

  public DeferredAnalyticsConnector(inject.DeferredProvider<GeneralPresenter> provider) {
    // Storing the provider first lets registerListener hand it to a DeferredListener before the
    // presenter exists.
    this.delegate = provider;
    provider.whenAvailable(this::setDelegate);
  }

  @Override
  public Map<String, Object> getUserProperties(boolean flag) {
    // Always empty, whatever the flag and whether or not the presenter has arrived.
    return Collections.emptyMap();
  }

  @Override
  public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name) {
    return Collections.emptyList();
  }

  @Override
  public void clearConditionalUserProperty(
      String clearedEventName, String clearedEventOrigin, Bundle clearedEventParams) {
  }

  @Override
  public void setConditionalUserProperty(ConditionalUserProperty property) {
  }

  @Override
  public int getMaxUserProperties(String origin) {
    // Always 0; the query is not forwarded.
    return 0;
  }

  @Override
  public void logEvent(String origin, String name, Bundle params) {
    GeneralPresenter provide = getDelegate();
    // Events logged before the presenter arrives are discarded, not queued.
    if (provide != null) provide.logEvent(origin, name, params);
  }

  @Override
  public void setUserProperty(String origin, String name, Object value) {
    GeneralPresenter provide = getDelegate();
    if (provide != null) provide.setUserProperty(origin, name, value);
  }

  @Override
  public Handle registerListener(String origin, Listener handler) {
    Object current = delegate;
    // Once setDelegate has run, listeners go straight to the real presenter.
    if (current instanceof GeneralPresenter) {
      return ((GeneralPresenter) current).registerListener(origin, handler);
    }

    // If there's no non-deferred connector, use a deferred listener.
    return new DeferredListener(origin, handler, (inject.DeferredProvider) current);
  }

  /**
   * Callback for whenAvailable. The raw ValueProvider's get() result replaces the provider in
   * delegate.
   */
  private void setDelegate(inject.ValueProvider provider) {
    delegate = provider.get();
  }

  private GeneralPresenter getDelegate() {
    // Null while delegate still holds the provider.
    return delegate instanceof GeneralPresenter ? (GeneralPresenter) delegate : null;
  }
}
