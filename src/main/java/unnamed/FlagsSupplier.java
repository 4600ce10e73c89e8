/* Hands out the one flags object of a holder. */
package unnamed;

public final class FlagsSupplier {
    public final Object value;

    public FlagsSupplier(Object value) {
        this.value = value;
    }
}
