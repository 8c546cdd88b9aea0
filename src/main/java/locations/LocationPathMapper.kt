package locations

/** Builds the path of a location tag under [basePath]: "<basePath>/<tag id>". */
class LocationPathMapper(@JvmField val basePath: String)
