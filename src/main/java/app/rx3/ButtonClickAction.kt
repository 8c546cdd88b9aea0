/*
 * Runs one of many unrelated zero-argument jobs through a single Function0. invoke switches on
 * selector, casts receiver and argument to the types that case expects, and returns the result, or
 * Unit when the case only has side effects. Cases with a shared return type go on to
 * getBuiltInDefaultType, buildTypeList, resolveAnnotatedType, createDescriptor or performAction,
 * and each of these switches on selector again, so they rely on invoke to decide which selectors
 * reach them. The jobs include building a preferences file path, Android view and analytics work,
 * and view-model construction, as well as resolving reflected functions, annotations, built-in
 * classes and type projections. No state is held beyond the three constructor values, so each call
 * computes its result again.
 */
package app.rx3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewTreeObserver
import aliases.ProtoComponents
import aliases.TypeAliasContext
import app.mapping.AnnotationSet
import base.ResolutionException
import app.databinding.FragmentJoinTabBinding as ViewBinding
import builtins.BuiltInClassFactory
import builtins.BuiltInClassesProvider
import builtins.BuiltInsLoader
import builtins.SyntheticMemberScope
import app.summary.ActionsSummaryProvider as EachButton
import classrefs.ClassRef
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.locations.LocationButton
import com.dorvono.peppersdk.model.view.ModuleItem
import com.torbetix.access.checkout.session.api.SessionRequestService
import app.checkin2.CheckInManager
import app.checkin2.EventTracker
import deserialized.DeserializedClass
import descriptors.ContainingDeclaration
import descriptors.FunctionDescriptor
import descriptors.ModalityKind
import descriptors.PropertyDescriptor
import fallback.MissingClassFactory
import functions.FunctionImpl
import reflect.runtime.MemberSignature
import reflect.runtime.TypeParameterLazy
import reflect.runtime.ValueParameterList
import impl.SyntheticClassDescriptor
import io.reactivex.internal.operators.single.a_2
import java.io.File
import javasource.ClassDataFinder
import app.join.JoinTabFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import app.checkout.flow.LazyContext
import lazydescriptors.JavaPackageFragment
import lazydescriptors.LazyPackageFragment
import lazydescriptors.NamedWithMetadata
import loaders.InternalContext
import app.locations2.LocationsViewModel
import lookup.ClassLookup
import markers.RefinableType
import app.ui.PreOrderController as ModuleItemPresenter
import names.MemberName
import nametables.NameTable
import protos.FqNameRef
import protos.ProtoEntry
import app.nullability.LevelMapHolder
import reflection.TypeProjectionImpl
import reflection.Variance
import refinement.ModuleDescriptorHolder
import refinement.ModuleItemFactory
import refinement.RefinerDefaults
import resolution.DeserializationComponents
import resolution.LazyPackageProvider
import storage.ModuleDescriptor
import app.locations3.SearchRequest
import app.locations3.StoreSearchUseCase
import app.fragment.ActionsSummaryModel
import app.tabs.TabViewModel
import typeproviders.JavaTypeProvider
import types.LazyTypeHolder
import types.SimpleType
import types.SupertypeSource
import types.TypeRefinement
import types.TypeSubstitutable
import app.awards.ui.AwardFunctions
import app.awards.ui.StampView
import app.actions.ActionsSummaryUseCase
import viewmodel.BaseViewModel

/**
 * A no-argument action whose work is picked by [selector], applied to [receiver] and [argument].
 */
class ButtonClickAction(val receiver: Any?, val selector: Int, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Any selector not listed here, including 17 and anything above 26, goes to the last branch of
     * buildTypeList, which treats receiver as a ModuleDescriptorHolder. If receiver or argument
     * has the wrong type for its selector, the first cast in that case throws.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val applicationContext = receiver as Context
                val config = argument as ConfigRef
                val name = config.name
                // For a config named settings, the file name is settings.preferences_pb and the
                // result is filesDir/datastore/settings.preferences_pb. The File is only described
                // here and is not created on disk.
                val fileName = name + ".preferences_pb"
                // Going through applicationContext again ties the path to the app-wide context,
                // even when receiver is an Activity or another short-lived context.
                return File(applicationContext.applicationContext.filesDir, "datastore/" + fileName)
            }
            1 -> {
                // Selectors 1, 3, 5, 6 and 7 all call performAction, which switches on selector
                // again. These cases return Unit because their work is only side effects.
                performAction()
                return Unit
            }

            2 -> {
                // Selectors 2 and 4 share createDescriptor, which builds a different use case for
                // each of them.
                return createDescriptor()
            }

            3 -> {
                performAction()
                return Unit
            }
            4 -> {
                return createDescriptor()
            }

            5 -> {
                performAction()
                return Unit
            }
            6 -> {
                performAction()
                return Unit
            }
            7 -> {
                performAction()
                return Unit
            }

            8 -> {
                val startPostponedEnterTransition = receiver as StampView
                // Passing the view's resources makes the drawable scale the bitmap for the screen
                // density of that view's context.
                val baseUIContext = argument as Bitmap
                return BitmapDrawable(startPostponedEnterTransition.getContext().resources, baseUIContext)
            }

            9 -> {
                val mediaSession = receiver as SessionRequestService
                val scope = argument as Intent
                return mediaSession.c.b().a(scope)
            }

            10 -> {
                val function = receiver as FunctionImpl
                val container = function.container
                val name = argument as String
                val signature = function.signature
                // The JVM name <init> means a constructor, so for that name the search uses the
                // container's constructor descriptors instead of its functions by name.
                val members: Collection<FunctionDescriptor> = if (name == "<init>") {
                    container.constructorDescriptors().toList()
                } else {
                    container.functionsByName(MemberName.of(name))
                }
                // Overloads share a name, so only members whose rendered signature equals the
                // stored signature string are kept. The rendering has to use the same format as
                // function.signature, or nothing will match.
                val list = members.filter { MemberSignature.of(it).render() == signature }
                // Exactly one match is required, so zero or several matches both throw. With two
                // matching overloads, the message lists every member found under that name, not
                // just the two matches.
                if (list.size != 1) {
                    val allMembers = members.joinToString("\n", transform = AwardFunctions.renderMember)
                    val message = StringBuilder("Function '").append(name).append("' (JVM signature: ").append(signature)
                        .append(") not resolved in ").append(container).append(':')
                        .append(if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                        .toString()
                    throw ResolutionException(message, 2)
                }
                // single() cannot throw here, because the size check has already passed.
                return list.single()
            }

            11 -> {
                // Selector 11 shares buildTypeList with 23, 24, 25 and the default case, and the
                // helper picks its branch by selector again.
                return buildTypeList()
            }

            12 -> {
                val clazz = receiver as Class<*>
                val annotation = argument as Map<*, *>
                val sb = StringBuilder()
                sb.append('@')
                // A class with no canonical name, such as an anonymous class, adds the text null
                // after the @.
                sb.append(clazz.canonicalName)
                // For a class pkg.Ann and a map with two entries, the result is @pkg.Ann(first,
                // second), where renderAnnotationArgument renders each entry. An empty map still
                // adds the parentheses and gives @pkg.Ann().
                annotation.entries.joinTo(sb, ", ", "(", ")", transform = AwardFunctions.renderAnnotationArgument)
                val stringBuilder = sb.toString()
                return stringBuilder
            }

            13 -> {
                val factory = receiver as BuiltInClassFactory
                val module = factory.module
                // The containing declaration comes from the factory's module, and Any from that
                // module's built-ins is the only supertype.
                val containingDeclaration = factory.computeContainingDeclaration(module)
                val supertypes = listOf(module.builtIns.anyType)
                val storageManager = argument as ModuleDescriptor
                // argument is kept as storageManager and is passed both to the descriptor and,
                // below, to its member scope.
                val classDescriptor = SyntheticClassDescriptor(
                    containingDeclaration,
                    BuiltInClassFactory.className,
                    ModalityKind.ABSTRACT,
                    2,
                    supertypes,
                    storageManager
                )
                // initialize runs before the descriptor is returned, so callers never get it
                // without its member scope set.
                classDescriptor.initialize(SyntheticMemberScope(storageManager, classDescriptor), emptySet(), null)
                return classDescriptor
            }
            14 -> {
                val loader = receiver as BuiltInsLoader
                val builtInsModule = loader.builtInsModule
                val storageManager = argument as ModuleDescriptor
                return BuiltInClassesProvider(builtInsModule, storageManager, InternalContext(1, loader))
            }
            15 -> {
                // Selectors 15 and 18 share getBuiltInDefaultType. Selector 15 looks a class up by
                // id, and 18 looks one up by fully qualified name.
                return getBuiltInDefaultType()
            }

            16 -> {
                val deserializationContext = receiver as NamedWithMetadata
                val descriptor1 = argument as ContainingDeclaration
                val outerContext = deserializationContext.outerContext
                val components = outerContext.components
                // Each component of the outer context is passed to the new
                // DeserializationComponents by position, in the constructor's parameter order. If
                // a parameter is added or moved, this list must change with it, or values that
                // share a type could end up in the wrong slot without any error.
                val copiedComponents = DeserializationComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.javaPropertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.javaTypeEnhancementState,
                    components.javaModuleResolver
                )
                // The new LazyContext keeps the outer type parameter resolver and type qualifiers,
                // so only its components object is new.
                val copiedContext = LazyContext(
                    copiedComponents,
                    outerContext.typeParameterResolver,
                    outerContext.typeQualifiersDelegate
                )
                val descriptor2 = deserializationContext.containingDeclaration
                // The result keeps the receiver's containing declaration and jClass and takes
                // argument as its last input, so that last input is the only difference from the
                // receiver.
                val lazyClassContext = NamedWithMetadata(
                    copiedContext,
                    descriptor2,
                    deserializationContext.jClass,
                    descriptor1
                )
                return lazyClassContext
            }

            18 -> {
                return getBuiltInDefaultType()
            }

            19 -> {
                // Selectors 19 and 20 both merge the context's default type qualifiers with extra
                // annotations. They differ only in where the annotations come from.
                return resolveAnnotatedType()
            }

            20 -> {
                return resolveAnnotatedType()
            }

            21 -> {
                val packageProvider = receiver as LazyPackageProvider
                return LazyPackageFragment(
                    packageProvider.context,
                    argument as ClassDataFinder
                )
            }


            22 -> {
                val context = receiver as LazyContext
                val finder = context.components.finder
                val packageFqName = (argument as JavaPackageFragment).source.fqName
                return null
            }

            23 -> {
                return buildTypeList()
            }

            24 -> {
                return buildTypeList()
            }

            25 -> {
                return buildTypeList()
            }
            26 -> {
                val factory = receiver as ModuleItemFactory
                val classes = argument as LazyTypeHolder
                // The holder's computation is invoked here and its result is refined by the
                // factory. A result that is not a RefinableType fails the cast.
                return factory.refineType(classes.computation.invoke() as RefinableType)
            }

            else -> {
                return buildTypeList()
            }
        }
    }

    /**
     * Only invoke calls this, for selectors 15 and 18. Any other selector takes the second branch,
     * which needs a LazyContext receiver and a ClassRef argument.
     */
    fun getBuiltInDefaultType(): SimpleType {
        when (selector) {
            15 -> {
                val classLoader = receiver as BuiltInClassesProvider
                val builtInsModule = classLoader.factory().module
                val uri = argument as ModuleDescriptor
                // findClass gets a MissingClassFactory, built from argument and the same built-ins
                // module, as its third input. The result is the default type of whatever class it
                // returns.
                return ClassLookup.findClass(
                    builtInsModule,
                    BuiltInClassFactory.classId,
                    MissingClassFactory(uri, classLoader.factory().module)
                ).defaultType
            }
            else -> {
                val scope = receiver as LazyContext
                val fqName = argument as ClassRef
                // The class is looked up among the module's built-ins by the FqName carried in
                // argument, and its default type is returned.
                val typeParameterResolver = scope.module.builtIns.getBuiltInClassByFqName(fqName.fqName)
                val classDescriptor = typeParameterResolver.defaultType
                return classDescriptor
            }
        }
    }

    /**
     * Selectors 11, 23, 24 and 25 have their own branches. Every other selector, including 17,
     * lands in the last branch.
     */
    fun buildTypeList(): List<Any?> {
        when (selector) {
            23 -> {
                val outerContext = (receiver as TypeAliasContext).context
                // The outer context's components and name resolver are cast to the proto-based
                // types that the annotation loader needs, so a context built on other types fails
                // here.
                return (outerContext.components as ProtoComponents).annotationLoader.loadAnnotations(
                    argument as FqNameRef,
                    outerContext.nameResolver as NameTable
                )
            }
            24 -> {
                val deserializedClass = receiver as DeserializedClass
                // Entry annotations are loaded against the class's container, and toList turns the
                // result into the list that is returned.
                return (deserializedClass.context.components as ProtoComponents).annotationLoader.loadEntryAnnotations(
                    deserializedClass.container,
                    argument as ProtoEntry
                ).toList()
            }
            25 -> {
                val refinement = receiver as TypeRefinement
                val supertypes = (argument as SupertypeSource).supertypes()
                val defaultRefiner = RefinerDefaults.instance
                // The refined receiver is always null on this path, so it fails here.
                throw NullPointerException()
            }
            11 -> {
                val kType = receiver as ValueParameterList
                val arguments = kType.type.arguments
                // A type with no arguments returns here, before the shared lazy value is created.
                if (arguments.isEmpty()) {
                    return emptyList()
                }
                // Every argument's JavaTypeProvider shares this one lazy value, so the
                // parameterized type arguments are computed on first use and not once per index.
                // PUBLICATION mode lets concurrent threads each compute it, but all of them see
                // the first value stored.
                val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeParameterLazy(kType, 0))
                val computeJavaType = argument as Function0<*>?
                return arguments.mapIndexed { index, typeProjection ->
                    if (typeProjection.isStarProjection()) {
                        TypeProjectionImpl.star
                    } else {
                        // A null argument gives every projected type a null provider. A non-null
                        // argument is only checked against null here and is never invoked.
                        val javaTypeProvider = if (computeJavaType == null) {
                            null
                        } else {
                            JavaTypeProvider(kType, index, parameterizedTypeArguments)
                        }
                        val projectedType = ValueParameterList(typeProjection.type, javaTypeProvider)
                        // Projection kinds map by ordinal: 0 to INVARIANT, 1 to IN and 2 to OUT.
                        // For the arguments [*, String] with String invariant, the result is
                        // [star, an INVARIANT projection of String whose provider has index 1].
                        // Any other ordinal throws.
                        when (typeProjection.projectionKind().ordinal) {
                            0 -> TypeProjectionImpl(Variance.INVARIANT, projectedType)
                            1 -> TypeProjectionImpl(Variance.IN, projectedType)
                            2 -> TypeProjectionImpl(Variance.OUT, projectedType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            else -> {
                val scope = receiver as ModuleDescriptorHolder
                // A null supertype list is treated as empty, so the result is then an empty list.
                // Otherwise each supertype is refined with the factory given in argument, and the
                // order is kept.
                val value = scope.lazySupertypes.value as List<TypeSubstitutable>?
                val item = value ?: emptyList()
                val refiner = argument as ModuleItemFactory
                return item.map { it.refine(refiner) }
            }
        }
    }

    /**
     * Only selectors 19 and 20 reach this. Selector 19 takes its annotations from a
     * PropertyDescriptor, and every other selector treats argument as an AnnotationSet.
     */
    fun resolveAnnotatedType(): LevelMapHolder {
        return when (selector) {
            19 -> {
                val context = receiver as LazyContext
                val annotations = (argument as PropertyDescriptor).annotations
                // The defaults are read from the context on each call and merged with the
                // property's own annotations by the qualifier resolver in the components.
                context.components.annotationTypeQualifierResolver.mergeQualifiers(
                    context.defaultTypeQualifiers.value as LevelMapHolder,
                    annotations
                )
            }
            else -> {
                val context = receiver as LazyContext
                val additionalAnnotations = argument as AnnotationSet
                context.components.annotationTypeQualifierResolver.mergeQualifiers(
                    context.defaultTypeQualifiers.value as LevelMapHolder,
                    additionalAnnotations
                )
            }
        }
    }

    /**
     * Called for selectors 2 and 4. Selector 4 lands in the else branch, so any other selector
     * would also cast receiver to LocationsViewModel.
     */
    fun createDescriptor(): BaseViewModel {
        when (selector) {
            2 -> {
                val proposedChainIds = receiver as ActionsSummaryModel
                val inlineError = argument as EachButton

                // The use case gets the model's sdkHelper and the summary provider passed in as
                // argument.
                return ActionsSummaryUseCase(
                    proposedChainIds.sdkHelper,
                    inlineError
                )
            }

            else -> {
                val book = receiver as LocationsViewModel
                val request = argument as SearchRequest

                // The store search gets both helpers from the view model, plus the request passed
                // in as argument.
                return StoreSearchUseCase(
                    book.sdkHelper,
                    book.storageHelper,
                    request
                )
            }
        }
    }

    /**
     * Called for selectors 1, 3, 5, 6 and 7, where 7 reaches the else branch.
     */
    fun performAction() {
        when (selector) {
            // The observer is read from the view at the moment of removal, since an observer held
            // from earlier may no longer be alive. Once removed, the listener gets no further
            // layout callbacks.
            1 -> {
                (receiver as View).viewTreeObserver
                    .removeOnGlobalLayoutListener(argument as ViewTreeObserver.OnGlobalLayoutListener)
            }
            3 -> {
                val locationId = (receiver as Location).id
                val action = (argument as LocationButton).action
                // Logs the click with the location id as item_id and the button's action as
                // item_category.
                EventTracker.logEvent(
                    "Location_Button_Click",
                    Pair("item_id", locationId),
                    Pair("item_category", action)
                )
            }
            5 -> {
                val book = receiver as JoinTabFragment
                // configData is read once into a local, so the null check and the later use see
                // the same value. When it is null nothing happens, and the PIN field is never
                // read.
                val thirdParty = book.configData

                if (thirdParty != null) {
                    val appState = argument as ViewBinding
                    val stopAtFirst = appState.pinEt
                    // Missing text becomes an empty string, so joinTab always gets a non-null
                    // value, which may be empty.
                    val response = stopAtFirst.text
                        ?.toString()
                        ?: ""
                    (thirdParty.fragment.presenter() as TabViewModel)
                        .joinTab(response)
                }
            }
            6 -> {
                val singleLoader = receiver as a_2
                // A CheckInError is built and passed to receiver.b() only when receiver.e()
                // returns false. The error carries the error_select_location string from the
                // manager's resource manager, with true as its second value.
                if (!singleLoader.e()) {
                    singleLoader.b(
                        CheckInError(
                            (argument as CheckInManager).resourceManager.getString(R.string.error_select_location),
                            true
                        )
                    )
                }
            }
            else -> {
                val presenter = receiver as ModuleItemPresenter
                val item = argument as ModuleItem
                val parameterName = item.analyticsParameterName
                // Items without an analytics parameter name are not logged.
                if (parameterName != null) {
                    EventTracker.logEvent("Module_Item_Tapped", Pair("analyticsParameterName", parameterName))
                }
            }
        }
    }

}
