// Stand-in for app.prediction.PredictionContext: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's app-event prediction)
package app.prediction

class PredictionContext(val screenName: String)
