// Stand-ins for kotlin-reflect's Java resolution components under the names
// app/rx3/ButtonClickAction.kt gives them: DeserializationComponents (the component set a resolution
// context is built on, copied field by field) and LazyPackageProvider.
package resolution

import app.mapping.AnnotationSet
import app.nullability.LevelMapHolder

class DeserializationComponents(
    @JvmField val storageManager: Any?,
    @JvmField val finder: Any?,
    @JvmField val kotlinClassFinder: Any?,
    @JvmField val deserializedDescriptorResolver: Any?,
    @JvmField val signaturePropagator: Any?,
    @JvmField val errorReporter: Any?,
    @JvmField val javaPropertyInitializerEvaluator: Any?,
    @JvmField val samConversionResolver: Any?,
    @JvmField val sourceElementFactory: Any?,
    @JvmField val moduleClassResolver: Any?,
    @JvmField val packagePartProvider: Any?,
    @JvmField val supertypeLoopChecker: Any?,
    @JvmField val lookupTracker: Any?,
    @JvmField val module: builtins.BuiltInsModule,
    @JvmField val reflectionTypes: Any?,
    @JvmField val annotationTypeQualifierResolver: QualifierResolver,
    @JvmField val signatureEnhancement: Any?,
    @JvmField val javaClassesTracker: Any?,
    @JvmField val settings: Any?,
    @JvmField val kotlinTypeChecker: Any?,
    @JvmField val javaTypeEnhancementState: Any?,
    @JvmField val javaModuleResolver: Any?,
) {
    interface QualifierResolver {
        fun mergeQualifiers(defaults: LevelMapHolder, annotations: AnnotationSet): LevelMapHolder
    }
}

interface LazyPackageProvider {
    val context: app.checkout.flow.LazyContext
}
