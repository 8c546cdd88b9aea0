// Stand-ins for kotlin-reflect's deserialized class (i_2) and function (r) descriptors under their
// obfuscated names; the app's merged classes only pass them through.
package gl

interface i_2 : tj.g_2

interface r : tj.d_2
