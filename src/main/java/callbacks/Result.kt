package callbacks

/** What a callback answers a matched request with; null means it leaves the request as it is. */
open class Result
