// Okio's Buffer under its obfuscated name.
package mm

typealias f_2 = okio.Buffer
