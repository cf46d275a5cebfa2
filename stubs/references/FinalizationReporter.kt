// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (obfuscated members) (the leak handler)
package references

interface FinalizationReporter {
    fun reportFinalized(reference: TrackedReference, th: Throwable?)
}
