/*
 * The kind of network a piece of work needs.
 */
package unnamed;

public enum RequiredNetwork {
    NOT_REQUIRED, CONNECTED, UNMETERED
}
