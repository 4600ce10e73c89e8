/*
 * Collects released PooledEntry objects in a deque. release clears the key and value before
 * pooling, so pooled entries keep nothing alive, and it is synchronized so threads can return
 * entries concurrently.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque pool;

    public ObjectPool(int kind) {
        switch (kind) {
            case 1: {
                this.pool = new ArrayDeque();
                break;
            }
            default: {
                this.pool = new ArrayDeque(0);
            }
        }
    }

    public synchronized void release(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        this.pool.offer(entry);
    }
}
