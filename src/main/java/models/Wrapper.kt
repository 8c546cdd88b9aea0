package models

/** Carries one value (possibly null) through a stream that takes no nulls. */
data class Wrapper<T>(val value: T)
