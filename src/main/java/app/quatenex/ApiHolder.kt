package app.quatenex

/**
 * Holds a single PromotionPopupMarker reference and adds no behaviour of its own.
 */
class ApiHolder (
    val api : PromotionPopupMarker
)
