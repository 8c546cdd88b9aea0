// Stand-in for kotlin-reflect's Java element interface under its obfuscated name.
package ik

interface j_2
