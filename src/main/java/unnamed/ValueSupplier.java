/* Something that gives a value on request. */
package unnamed;

public interface ValueSupplier {
    Object getValue();
}
