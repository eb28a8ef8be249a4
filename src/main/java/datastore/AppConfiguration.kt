package datastore

/** The stored settings a new task starts from: premium (limit, ads) and prevent-duplicates. */
class AppConfiguration(private val premium: PremiumDatabase, private val duplicates: PreventDuplicateDatabase) {
    /** Reads the stored settings again, so a change made since (purchase, settings) holds for the new task. */
    fun refresh() {
        // Re-emits the stored premium flag, or false if none was ever stored.
        premium.refresh()
        duplicates.load()
    }
}
