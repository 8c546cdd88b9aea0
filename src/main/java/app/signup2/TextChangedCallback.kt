package app.signup2

/**
 * Called by a field's pattern watcher with the field's text once it holds no disallowed character.
 */
interface TextChangedCallback : (String) -> Unit
