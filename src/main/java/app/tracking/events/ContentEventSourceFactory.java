/*
 * Dagger factory for ValidatingActionDispatcher. get() reads the validator map from its provider
 * each time and passes it to the constructor, so each dispatcher receives whatever map the
 * provider returns at that moment. The factories beside it that take no inputs reuse one instance,
 * but create() here builds a new factory on every call.
 */
package app.tracking.events;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import validation.EventConfig;

/**
 * Builds the content event source over the map of event validators. Each get() constructs a new one.
 */
public final class ContentEventSourceFactory implements Factory<ValidatingActionDispatcher> {
  private final Provider<Map<String, EventConfig>> validatorsProvider;

  public ContentEventSourceFactory(Provider<Map<String, EventConfig>> validatorsProvider) {
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public ValidatingActionDispatcher get() {
    return newInstance(validatorsProvider.get());
  }

  public static ContentEventSourceFactory create(
      Provider<Map<String, EventConfig>> validatorsProvider) {
    return new ContentEventSourceFactory(validatorsProvider);
  }

  /**
   * Static, so a caller that already holds the map can build a dispatcher without going through a
   * provider.
   */
  public static ValidatingActionDispatcher newInstance(Map<String, EventConfig> validators) {
    return new ValidatingActionDispatcher(validators);
  }
}
