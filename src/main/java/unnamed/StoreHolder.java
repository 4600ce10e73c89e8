/* Holds the flag store that every flag factory reads. */
package unnamed;

public final class StoreHolder {
    public static final StoreHolder SHARED = new StoreHolder();
    public final FlagStore store = new FlagStore();
}
