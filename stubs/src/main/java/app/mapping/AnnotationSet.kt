// kotlin-reflect's Annotations, named h_2 in app/helpers/SharedUtils.kt and AnnotationSet in
// app/rx3/ButtonClickAction.kt: one type.
package app.mapping

typealias AnnotationSet = h_2
