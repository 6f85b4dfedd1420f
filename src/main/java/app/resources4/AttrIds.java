/*
 * Holds two mutable static int arrays, of one and two elements, and three small ints: 0, 0 and 1.
 */
package app.resources4;

/** @noinspection ALL*/
public final class AttrIds {
    public static int[] attrArrayA = new int[]{
            2130968717
    };

    public static int attrB = 0;

    public static int[] attrArrayC = new int[]{
            2130968925, 2130969530
    };

    public static int attrD = 0;

    public static int attrE = 1;
}
