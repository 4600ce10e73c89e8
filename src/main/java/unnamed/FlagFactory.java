/*
 * Makes a group's flags, each once: the flag of a slot is kept in cache and handed out again. If
 * two threads make one at once, the first stored wins and both get it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagFactory {
    public final AtomicReferenceArray<Flag> cache;
    public final StoreHolder storeHolder = StoreHolder.SHARED;

    public FlagFactory(int slots) {
        cache = new AtomicReferenceArray<>(slots);
    }

    public Flag longFlag(String name, long defaultValue, int slot) {
        return flag(slot, name, defaultValue);
    }

    public Flag stringFlag(int slot, String name, String defaultValue) {
        return flag(slot, name, defaultValue);
    }

    public Flag booleanFlag(int slot, String name, boolean defaultValue) {
        return flag(slot, name, defaultValue);
    }

    private Flag flag(int slot, String name, Object defaultValue) {
        Flag flag = cache.get(slot);
        if (flag == null) {
            cache.compareAndSet(slot, null, new Flag(name, defaultValue, storeHolder.store));
            flag = cache.get(slot);
        }
        return flag;
    }
}
