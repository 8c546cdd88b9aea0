package events

/** An event a request is matched with. */
open class Event
