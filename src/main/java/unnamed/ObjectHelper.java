/*
 * Equality that takes nulls: two nulls are equal.
 */
package unnamed;

public final class ObjectHelper {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
