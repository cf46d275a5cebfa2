// Stand-in for a library interface under a renamed name that the merged DispatchAdapter implements; no
// member of it is called.
package app.results

interface ResultProvider
