package util

import app.i18n.resources.LocalizationStorage
import java.io.File
import java.util.concurrent.Callable
import localization.readLocalization

/** Reads a file for the start code; kind 6: a localization file of the storage (text key to text). */
class FileLoadTask(@JvmField val file: File, @JvmField val kind: Int, @JvmField val target: Any) : Callable<Any> {
    override fun call(): Any = (target as LocalizationStorage).readLocalization(file)
}
