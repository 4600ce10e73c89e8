/* Holds the CollectionState that a kind-0 DataCollectionTask writes. */
package unnamed;

public final class SettingsHolder {
    public final CollectionState state;

    public SettingsHolder(CollectionState state) {
        this.state = state;
    }
}
