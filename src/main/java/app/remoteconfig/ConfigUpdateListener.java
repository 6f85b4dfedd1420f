package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Listener for Remote Config updates. */
public interface ConfigUpdateListener {

  /**
   * Called with an update that tells which keys have changed.
   *
   * @param configUpdate represents the keys that have changed.
   */
  void onUpdate(ConfigUpdate configUpdate);

  /**
   * Called when an error occurs.
   *
   * @param error the error that occurred.
   */
  void onError(FirebaseRemoteConfigException error);
}
