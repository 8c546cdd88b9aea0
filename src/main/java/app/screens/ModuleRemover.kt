/*
 * Two steps for one module id of a ModuleRepository: case 0 fetches that module through
 * AppLayoutApi, and the other case removes the id from the enabled modules.
 */
package app.screens

import rx.adapters.ClearSessionEvent
import app.api.AppLayoutApi
import app.rx.ApiTransformers
import app.rx2.ErrorHandler
import com.dorvono.peppersdk.model.view.Module

class ModuleRemover(val owner: ModuleRepository, val moduleId: String, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val orderId = (p1 as ClearSessionEvent).value as String
            val factory = owner.moduleFactory
            val tenantId = owner.tenantId
            // Calls getAppModule with the constructor's module id, the owner's tenant id and the
            // event's order id, then adds API_CALL and error handling.
            factory.apiFactory.create(AppLayoutApi::class.java).getAppModule(moduleId, tenantId, orderId)
                    .b(ApiTransformers.API_CALL)
                    .b(ErrorHandler.of(factory.rxUtils))
        }
        else -> {
            val module = p1 as Module
            owner.enabledModules.remove(moduleId)
            Unit
        }
    }
}
