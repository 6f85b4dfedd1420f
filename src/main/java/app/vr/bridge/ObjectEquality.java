/*
 * Null-safe equality: the same reference, including two nulls, counts as equal; otherwise
 * obj0.equals decides.
 */
package app.vr.bridge;

public final class ObjectEquality {
    public static boolean objectsEqual(final Object obj0, final Object obj1) {
        return (obj0 == obj1) || ((obj0 != null) && obj0.equals(obj1));
    }

}
