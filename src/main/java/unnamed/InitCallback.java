/*
 * Told whether initialization succeeded.
 */
package unnamed;

public interface InitCallback {
    void onInitialized();

    void onFailed();
}
