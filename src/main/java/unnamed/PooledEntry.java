/*
 * A key and value entry that ObjectPool keeps for reuse.
 */
package unnamed;

public final class PooledEntry {
    public Object key;
    public Object value;
}
