/*
 * Keeps the id of the toolbar menu resource in a static field.
 */
package app.res;

public final class MenuIds {
  public static int toolbar = R.menu.toolbar;
}
