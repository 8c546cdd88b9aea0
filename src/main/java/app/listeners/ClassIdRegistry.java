package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.nullability.ClassNames;

import java.util.LinkedHashSet;
import java.util.List;

import names.ClassIdentifier;
import names.FqName;

/**
 * Holds only static identifiers, built once when the class loads.
 */
public abstract class ClassIdRegistry {
    public static final LinkedHashSet classIdSet;
    public static final ClassIdentifier singleClassId;

    static {
        List classesSet = kotlin.collections.CollectionsKt.listOf(new FqName[]{ClassNames.first, ClassNames.second, ClassNames.third, ClassNames.fourth, ClassNames.fifth, ClassNames.sixth});
        Iterable<FqName> iterable = classesSet;
        // LinkedHashSet keeps list order and drops repeated ids, so the six names give at most six
        // entries.
        LinkedHashSet destination = new LinkedHashSet();
        for (FqName name : iterable) {
            destination.add(ClassIdentifier.fromFqName(name));
        }
        classIdSet = destination;
        singleClassId = ClassIdentifier.fromFqName(ClassNames.single);
    }
}
