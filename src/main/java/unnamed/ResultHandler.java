/*
 * Receives a result code.
 */
package unnamed;

public interface ResultHandler {
    void onResult(int code);
}
