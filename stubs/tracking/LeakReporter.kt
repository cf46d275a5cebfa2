// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (obfuscated members) (the leak tracker)
package tracking

class LeakReporter
