/*
 * Declares an empty abstract base type that coordinators extend.
 */
package com.dalvitro.android.ui.coordinator

abstract class BaseCoordinator
