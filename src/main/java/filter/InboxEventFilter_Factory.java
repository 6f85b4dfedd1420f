/*
 * Supplies InboxEventFilter to dagger; create() shares one factory object, while each filter it
 * yields is new.
 */
package filter;

import app.inbox.InboxEventFilter;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new InboxEventFilter.
 */
public final class InboxEventFilter_Factory implements Factory<InboxEventFilter> {
  @Override
  public InboxEventFilter get() {
    return newInstance();
  }

  public static InboxEventFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxEventFilter newInstance() {
    return new InboxEventFilter();
  }

  /**
   * Loaded only on the first create(), so the shared factory is built once, lazily.
   */
  private static final class InstanceHolder {
    private static final InboxEventFilter_Factory INSTANCE = new InboxEventFilter_Factory();
  }
}
