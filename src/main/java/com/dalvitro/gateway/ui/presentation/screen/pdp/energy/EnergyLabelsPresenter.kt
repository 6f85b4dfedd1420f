/*
 * Navigator for the energy labels screen; it adds nothing to the base Navigator.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.energy

import com.dalvitro.gateway.ui.presentation.base.Navigator

class EnergyLabelsPresenter(
    activity: EnergyLabelsActivity
) : Navigator<EnergyLabelsActivity>(activity)
