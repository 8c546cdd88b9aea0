package app.selection

/** Keeps the selection of [host] (built lazily by DispatchLambda kind 12). */
class SelectionHandler(val host: SelectionHost)
