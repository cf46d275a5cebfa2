/*
 * Groups an api object and a repository so both pass together as one value.
 */
package app.quatenex

internal class DataBundle(
    val api: PromotionPopupMarker,
    val repository: MarkerInterface,
)
