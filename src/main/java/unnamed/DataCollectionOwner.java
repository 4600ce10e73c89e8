/* Owns an AnalyticsCore and applies its effective data-collection state to itself. */
package unnamed;

public final class DataCollectionOwner {
    public final AnalyticsCore core;
    public boolean dataCollectionEnabled;

    public DataCollectionOwner(AnalyticsCore core) {
        this.core = core;
    }

    public void updateDataCollection() {
        dataCollectionEnabled = core.isDataCollectionEnabled();
    }
}
