// Stand-in for kotlin-reflect's storage manager under the name app/rx3/ButtonClickAction.kt gives it
// (the lazy-value factory that descriptors are built with); passed through only.
package storage

interface ModuleDescriptor
