package app.checkout3

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import common.MessageActor
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * The app's single-process settings store: the data of one file ([fileProvider]), read once into
 * [state] and written whole on each update. Reads and updates are messages to one actor
 * ([events], handled by StoreMessageHandler), so they run one at a time in [scope]; [data]
 * follows the state (ConfigStateCollector).
 *
 * Only one store may be active per file: the first use of [file] registers its path in
 * [activeFiles] (MultiplexLambda kind 0), and the path is freed when the scope ends, which also
 * closes the store (SwitchFunction kind 0). Updates still queued then fail (CheckoutLambdas kind 0).
 */
class ConfigStore(
    @JvmField val fileProvider: () -> File,
    private val serializer: Serializer<Any?>,
    private val scope: CoroutineScope,
) : DataStore<Any?> {

    /** Not read yet, the data, a failed read, or closed. */
    @JvmField
    val state = MutableStateFlow<StoreResult<*>>(InitialState)

    /** The store's file; its path is registered as active on first use. */
    val file: File by lazy { MultiplexLambda(0, this).invoke() as File }

    @JvmField
    val events = MessageActor(
        scope,
        { cause -> SwitchFunction(0, this).invoke(cause) },
        { message, cause -> CheckoutLambdas.ERROR_HANDLER.invoke(message, cause) },
        { message -> StoreMessageHandler(this).handle(message as CheckoutFragment) },
    )

    override val data: Flow<Any?> = flow { ConfigStateCollector(this@ConfigStore).collect(this) }

    /**
     * Runs [transform] on the current data and stores its result; returns the stored data. A
     * result equal to the current data writes nothing.
     */
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        val sink = CompletableDeferred<Any?>()
        events.offer(StoreUpdate(sink, state.value, transform, coroutineContext))
        return sink.await()
    }

    /** Reads the file into [state]; a failure is kept in the state for the next reader to retry. */
    suspend fun awaitChange() {
        try {
            readAndInit()
        } catch (failure: Throwable) {
            state.value = BaseBottomSheetDialog(failure)
        }
    }

    /** Applies an update message ([StoreUpdate]) and completes its sink with the outcome. */
    suspend fun handleDialog(message: BaseDialog) {
        val update = message as StoreUpdate
        update.sink.completeWith(
            runCatching {
                when (val current = state.value) {
                    is ModuleScope -> transformAndWrite(update.transform, update.callerContext)
                    is BaseBottomSheetDialog, InitialState -> {
                        // Only the reader that saw this failure retries the read; a newer failure
                        // is reported as it is.
                        if (current === update.lastState) {
                            readAndInit()
                            transformAndWrite(update.transform, update.callerContext)
                        } else {
                            throw (current as BaseBottomSheetDialog).exception
                        }
                    }
                    is BasketItem -> throw current.exception
                }
            }
        )
    }

    private suspend fun readAndInit() {
        check(state.value === InitialState || state.value is BaseBottomSheetDialog)
        val value = readData()
        state.value = ModuleScope(value, value.hashCode())
    }

    /** The file's data, or the serializer's default when the file does not exist yet. */
    private suspend fun readData(): Any? {
        try {
            return FileInputStream(file).use { serializer.readFrom(it) }
        } catch (notFound: FileNotFoundException) {
            if (file.exists()) throw notFound
            return serializer.defaultValue
        }
    }

    private suspend fun transformAndWrite(transform: suspend (Any?) -> Any?, callerContext: CoroutineContext): Any? {
        val current = state.value as ModuleScope
        // The data must not be changed in place: its hash has to be the one it was stored with.
        check(current.value.hashCode() == current.hashCode) { "The stored data was changed in place; store immutable data." }
        val newValue = withContext(callerContext) { transform(current.value) }
        check(current.value.hashCode() == current.hashCode) { "The stored data was changed in place; store immutable data." }
        if (current.value == newValue) return current.value
        writeData(newValue)
        state.value = ModuleScope(newValue, newValue.hashCode())
        return newValue
    }

    /** Writes [value] to a scratch file next to [file], synced, then moves it over the file. */
    private suspend fun writeData(value: Any?) {
        file.absoluteFile.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratch).use { stream ->
                serializer.writeTo(value, p_2(stream))
                stream.fd.sync()
            }
            if (!scratch.renameTo(file)) {
                throw IOException("Could not move $scratch over $file; another store may be using the file.")
            }
        } catch (failure: IOException) {
            if (scratch.exists()) scratch.delete()
            throw failure
        }
    }

    companion object {
        /** The paths of the files an active store uses. */
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        /** Guards [activeFiles]. */
        @JvmField
        val lock = Any()
    }
}
