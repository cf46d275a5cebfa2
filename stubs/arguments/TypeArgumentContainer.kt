// Stand-in for a kotlin-reflect type-system piece under an invented name (the merged WorkerLoader copies
// kotlin-reflect's TypeSystemContext); no served jar holds these names, and the real ones are internal.
package arguments

interface TypeArgumentContainer
