/*
 * Holds one public, non-final static int set from a literal.
 */
package app.resources4;

/** @noinspection ALL*/
public final class LayoutId {
    public static int layoutA = 2132148229;
}
