/*
 * Final class with an empty body: no fields or methods.
 */
package com.dalvitro.gateway.ui.view;

public final class ViewResources {}
