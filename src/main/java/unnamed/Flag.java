/*
 * One named flag. get() reads the store's text for the name in the default's type (Long, Boolean,
 * Double or String); with no value there, or a number that does not parse, it gives the default.
 */
package unnamed;

public class Flag {
    public final String name;
    public final Object defaultValue;
    public final FlagStore store;

    public Flag(String name, Object defaultValue, FlagStore store) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.store = store;
        FlagList.FLAGS.add(this);
    }

    public Object get() {
        String value = store.get(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Long) {
                return Long.valueOf(value);
            }
            if (defaultValue instanceof Double) {
                return Double.valueOf(value);
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return defaultValue instanceof Boolean ? Boolean.valueOf(value) : value;
    }
}
