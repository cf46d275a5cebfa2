package app.quatenex

/**
 * Holds a single RestApi reference and adds no behaviour of its own.
 */
internal class ApiHolder (
    val api : RestApi
)
