/*
 * Builds and holds one dependency graph. A context is required, and factories are nested so that
 * each one receives the shared holders it depends on. Most fields are passed through
 * SingletonProvider.wrap before other factories take them. connectionHolder and the other wrapped
 * holders are handed to several consumers, so one holder object is shared among them. Closing the
 * container closes only the object supplied by connectionHolder.
 */
package app.core3

import android.content.Context
import app.exitinfo.OrderValidator
import app.support2.DateFormatter
import data.ConfigFactory
import data.RepositoryFactory
import inject.InstanceHolder
import inject.SingletonProvider
import payments.VerifierFactory
import payments.WalletFactory
import services.ComponentFactory
import session.SessionDefaults
import storage.CloseableStorage
import java.io.Closeable

class ServiceContainer(context: Context?) : Closeable {
    val stateFlow = SingletonProvider.wrap(kotlin.jvm.internal.h_2.p_3)
    /**
     * Fields initialise in declaration order, so a null context throws here, after stateFlow has
     * been built and before any later field exists.
     */
    val appContext = InstanceHolder(
        context ?: throw NullPointerException("instance cannot be null")
    )

    val repository = SingletonProvider.wrap(
        RepositoryFactory(
            appContext,
            ConfigFactory(appContext, DateFormatter.primaryFactory, OrderValidator.sharedFactory, 0)
        )
    )

    /**
     * This one is not wrapped by SingletonProvider, unlike its neighbours. It is passed straight
     * into the WalletContact of connectionHolder.
     */
    val sessionManager = ConfigFactory(appContext, SessionDefaults.sessionFactory, m7.n_2.F0, 1)
    /**
     * Later factories take this same holder object, some of them more than once in one call.
     */
    val connectionHolder = SingletonProvider.wrap(
        WalletContact(
            DateFormatter.primaryFactory,
            OrderValidator.sharedFactory,
            DateFormatter.secondaryFactory,
            sessionManager,
            SingletonProvider.wrap(VerifierFactory(appContext, 1)),
            2
        )
    )

    /**
     * verificator and wallet are locals built once in this block. The same instances are then
     * given to several of the nested factories below.
     */
    val viewModelFactory = run {
        val verificator = VerifierFactory(DateFormatter.primaryFactory, 0)

        val wallet =
            WalletFactory(
                appContext,
                connectionHolder,
                verificator,
                OrderValidator.sharedFactory,
                0
            )

        SingletonProvider.wrap(
            WalletContact(
                DateFormatter.primaryFactory,
                OrderValidator.sharedFactory,
                WalletContact(
                    stateFlow,
                    repository,
                    wallet,
                    connectionHolder,
                    connectionHolder,
                    1
                ),
                ComponentFactory(
                    appContext,
                    repository,
                    connectionHolder,
                    wallet,
                    stateFlow,
                    connectionHolder,
                    connectionHolder
                ),
                WalletFactory(
                    stateFlow,
                    connectionHolder,
                    wallet,
                    connectionHolder,
                    1
                ),
                0
            )
        )
    }

    /**
     * The cast throws ClassCastException if connectionHolder supplies anything other than a
     * CloseableStorage.
     */
    fun closeSession() {
        (connectionHolder.get() as CloseableStorage).close()
    }

    override fun close() {
        // Lets use-style resource handling end the session through the Closeable contract.
        closeSession()
    }
}
