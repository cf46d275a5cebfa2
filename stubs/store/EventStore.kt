// Stand-in: transport-runtime event store under an invented name; no served jar holds it
package store

interface EventStore
