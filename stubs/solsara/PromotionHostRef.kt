// Stand-in: a Lottie value type under an invented name (WorkerLoader kind 17 holds and hands it back); Lottie is a stand-in as a whole
package solsara

interface PromotionHostRef
