/* The parameters of some key type, without key material. */
package unnamed;

public abstract class KeyParameters {
}
