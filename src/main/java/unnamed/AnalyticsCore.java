/*
 * Data-collection settings: an explicit setting (null when none is set) over a default (null
 * when none is set); with neither, collection is enabled.
 */
package unnamed;

public final class AnalyticsCore {
    public Boolean dataCollection;
    public Boolean defaultDataCollection;
    public final Logger logger;

    public AnalyticsCore(Logger logger) {
        this.logger = logger;
    }

    public boolean isDataCollectionEnabled() {
        if (dataCollection != null) {
            return dataCollection;
        }
        return defaultDataCollection == null || defaultDataCollection;
    }

    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger was not created");
        }
    }
}
