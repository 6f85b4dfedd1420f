/*
 * Dagger Android injector for SalesAndCampaignActivity; its Builder is the factory that creates
 * this injector.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity;

import dagger.android.AndroidInjector;

public interface SalesAndCampaignActivitySubcomponent extends AndroidInjector<SalesAndCampaignActivity> {
  interface Builder extends AndroidInjector.Factory<SalesAndCampaignActivity> {}
}
