/*
 * A callback pair that receives a string on success or on failure.
 */
package unnamed;

public interface StringListener {
    void onSuccess(String value);

    void onFailure(String value);
}
