/*
 * Holds the handler that a pending result goes to, once one is set.
 */
package unnamed;

public final class PendingHolder {
    public ResultHandler handler;
}
