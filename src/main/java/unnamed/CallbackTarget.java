/* The type of the object a ValueConsumer is handed. */
package unnamed;

public interface CallbackTarget {
}
