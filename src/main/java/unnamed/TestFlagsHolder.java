/* Holds the test flags object. */
package unnamed;

public final class TestFlagsHolder {
    public static final TestFlagsHolder INSTANCE = new TestFlagsHolder();
    public final FlagsSupplier supplier = new FlagsSupplier(new TestFlags());

    public TestFlags get() {
        // Casts the supplier's value back to TestFlags, the type it was built from above.
        return (TestFlags) supplier.value;
    }
}
