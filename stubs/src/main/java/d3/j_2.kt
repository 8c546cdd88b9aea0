// Stand-in for play-services' base client under its obfuscated name (the connected client that a
// remote call runs on).
package d3

abstract class j_2
