/* Binds a key class to the primitive class its keys make. */
package unnamed;

public final class PrimitiveBinding {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;

    public PrimitiveBinding(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
