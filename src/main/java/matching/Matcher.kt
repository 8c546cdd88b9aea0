package matching

/**
 * The values MultiStepLambda (mode 2) compares: a pair of subjects matches when each equals its
 * captured matcher. Only equality is asked of them, so any value can take either part.
 */
typealias Matcher = Any

/** A value checked against a [Matcher] by equality. */
typealias Subject = Any
