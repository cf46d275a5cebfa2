// Stand-in for kotlinx.coroutines' FlowCollector as R8 left it; see flow.Flow.
package flow

interface FlowCollector
