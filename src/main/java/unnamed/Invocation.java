/* The call whose args and results a ResultIterable pairs; the pairing does not read it. */
package unnamed;

public interface Invocation {
}
