/*
 * Applies a data-collection setting on one of two targets, chosen by the constructor and stored in
 * kind. With kind 0 it runs on the main thread, writes the flag into the holder's CollectionState
 * and notifies the listener only when the value changes. With kind 1 it records a new default on
 * the owner's AnalyticsCore, logs when the default repeats or disagrees with the effective state,
 * and then has the owner apply the result.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionTask implements Runnable {
    /**
     * The SettingsHolder constructor sets 0 and the DataCollectionOwner constructor sets 1; run
     * sends every non-zero value to the owner branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public DataCollectionTask(DataCollectionOwner dataCollectionOwner, boolean enabled) {
        this.kind = 1;
        this.enabled = enabled;
        // Only this constructor null-checks its target before storing it.
        Objects.requireNonNull(dataCollectionOwner);
        this.target = dataCollectionOwner;
    }

    public DataCollectionTask(SettingsHolder settingsHolder, boolean enabled) {
        this.kind = 0;
        this.target = settingsHolder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        boolean alreadySet = true;
        switch (this.kind) {
            case 0:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                boolean newEnabled = this.enabled;
                Preconditions.checkMainThread();
                CollectionState collectionState = settingsHolder.state;
                boolean oldEnabled = collectionState.enabled;
                collectionState.enabled = newEnabled;
                // The listener fires only on a real transition, so setting true over true stays
                // silent.
                if (oldEnabled != newEnabled) {
                    collectionState.listener.onChanged(newEnabled);
                    return;
                }
                return;
            default:
                DataCollectionOwner dataCollectionOwner = (DataCollectionOwner) this.target;
                boolean defaultEnabled = this.enabled;
                AnalyticsCore core = dataCollectionOwner.core;
                boolean wasEnabled = core.isDataCollectionEnabled();
                // alreadySet stays true only when the previous default was Boolean.TRUE; null and
                // FALSE both count as false. So a first call with false logs "already set" because
                // false equals false.
                if (core.defaultDataCollection == null || !core.defaultDataCollection.booleanValue()) {
                    alreadySet = false;
                }
                core.defaultDataCollection = Boolean.valueOf(defaultEnabled);
                if (alreadySet == defaultEnabled) {
                    Logger logger = core.logger;
                    AnalyticsCore.checkInitialized(logger);
                    logger.repeatLog.logValue(Boolean.valueOf(defaultEnabled), "Default data collection state already set to");
                }
                // Logs a mismatch when the effective state did not move or does not equal the new
                // default. Example: it was true, the default is set to false, and it stays true,
                // so it logs (false, true).
                if (core.isDataCollectionEnabled() == wasEnabled || core.isDataCollectionEnabled() != (core.defaultDataCollection != null && core.defaultDataCollection.booleanValue())) {
                    Logger statusLogger = core.logger;
                    AnalyticsCore.checkInitialized(statusLogger);
                    statusLogger.mismatchLog.logValues("Default data collection is different than actual status", Boolean.valueOf(defaultEnabled), Boolean.valueOf(wasEnabled));
                }
                // Runs after the bookkeeping on every path, so the owner always acts on the stored
                // default.
                dataCollectionOwner.updateDataCollection();
                return;
        }
    }
}
