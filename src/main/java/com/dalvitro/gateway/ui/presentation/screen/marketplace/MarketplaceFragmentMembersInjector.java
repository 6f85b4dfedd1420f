/*
 * Static setter that assigns the injected FirebaseDatabaseManager directly to
 * MarketplaceFragment's databaseManager field.
 */
package com.dalvitro.gateway.ui.presentation.screen.marketplace;

import com.dalvitro.gateway.manager.firebasedatabase.FirebaseDatabaseManager;

public final class MarketplaceFragmentMembersInjector {
  public static void setDatabaseManager(MarketplaceFragment instance,
      FirebaseDatabaseManager databaseManager) {
    instance.databaseManager = databaseManager;
  }
}
