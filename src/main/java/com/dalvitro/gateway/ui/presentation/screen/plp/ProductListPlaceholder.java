/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp;

public final class ProductListPlaceholder {
}
