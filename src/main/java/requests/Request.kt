package requests

/** A request, equal to another with the same name. */
data class Request(val name: String)
