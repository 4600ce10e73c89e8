/* A key of some key type. */
package unnamed;

public abstract class KeyBase {
}
