// Stand-in: transport-runtime backend registry under an invented name; no served jar holds it
package backend

interface BackendRegistry
