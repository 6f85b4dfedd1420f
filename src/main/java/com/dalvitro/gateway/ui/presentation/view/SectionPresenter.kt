package com.dalvitro.gateway.ui.presentation.view

/**
 * A presenter of one section of a screen; what a history container reports when a view change
 * has finished.
 */
interface SectionPresenter
