// Stand-in for the drawable-resolve result type of a React Native community image helper (npm source
// only, not served on Maven Central).
package app.image.resolve

interface ResolveResult
