package app.util

/** Whether both lists hold the same elements, each as many times, in any order. */
fun <T> List<T>.sameContentAs(other: List<T>): Boolean =
    size == other.size && groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
