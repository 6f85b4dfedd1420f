/*
 * Dagger factory for the dependency-free CartItemCountHook: create() returns one shared factory,
 * while each get() builds a new hook.
 */
package com.dalvitro.gateway.hook;

public final class Hook_Factory implements dagger.internal.Factory<CartItemCountHook> {
  @Override
  public CartItemCountHook get() {
    return newInstance();
  }

  public static Hook_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartItemCountHook newInstance() {
    return new CartItemCountHook();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final Hook_Factory INSTANCE = new Hook_Factory();
  }
}
