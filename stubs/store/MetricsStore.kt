// Stand-in: transport-runtime metrics store under an invented name; no served jar holds it
package store

interface MetricsStore
