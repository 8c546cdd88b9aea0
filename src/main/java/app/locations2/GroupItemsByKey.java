/*
 * Turns the selected filters into the tag groups they belong to, with each group trimmed to its
 * selected tags. The filters from the third and second arguments are merged, then grouped by tag
 * group id in first-seen order. Each group id is looked up in the TagGroup list, and a new
 * TagGroup is built with the same id, name, active flag and sort but only the selected tags.
 * invoke makes a new instance for each call and runs invokeSuspend directly, so no suspension
 * happens.
 */
package app.locations2;

import com.dorvono.peppersdk.model.locations.LocationsTag;

import app.zenvafen.SelectedLocationFilter;
import collections.CollectionUtils;
import collections.ListUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import taggroups.TagGroup;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupItemsByKey extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List locations;
    public List filters;
    public List tags;

    public GroupItemsByKey(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GroupItemsByKey groupItemsByKey = new GroupItemsByKey((Continuation) obj4);
        groupItemsByKey.locations = (List) obj;
        groupItemsByKey.filters = (List) obj2;
        groupItemsByKey.tags = (List) obj3;
        return groupItemsByKey.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        List list = this.locations;
        List<SelectedLocationFilter> list2 = this.filters;
        List list3 = this.tags;
        Collection collection = (Collection) list2;
        // Entries of the third argument come before those of the second. Every element is later
        // cast to SelectedLocationFilter, so any other element type throws ClassCastException.
        List filterTags = ListUtilsKt.plus(list3, collection);
        // Group the selected tag ids by their tag group id
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = filterTags.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // LinkedHashMap keeps first-seen order and duplicates are kept. Example: (g1,t1),
            // (g2,t5), (g1,t3) give g1 mapped to [t1, t3] and g2 mapped to [t5].
            Object obj2 = linkedHashMap.get(((SelectedLocationFilter) next).tagGroupId);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(((SelectedLocationFilter) next).tagGroupId, obj2);
            }
            ((List) obj2).add(next);
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it2.next();
            String str = (String) entry.getKey();
            Iterable<SelectedLocationFilter> iterable = (Iterable) entry.getValue();
            // Only the tag ids survive, so each pair is a group id with the ids selected in it.
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (SelectedLocationFilter selectedLocationFilter : iterable) {
                arrayList2.add(selectedLocationFilter.tagId);
            }
            arrayList.add(new Pair(str, arrayList2));
        }
        // Keep each matching group with only its selected tags
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Pair pair2 = (Pair) it3.next();
            String str2 = (String) pair2.getFirst();
            List<String> list4 = (List) pair2.getSecond();
            Iterator it4 = ((Iterable) list).iterator();
            Object next2;
            while (true) {
                if (!it4.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it4.next();
                // The first TagGroup whose id equals the key wins. areEqual also treats two null
                // ids as equal.
                if (Intrinsics.areEqual(((TagGroup) next2).id, str2)) {
                    break;
                }
            }
            TagGroup tagGroup = (TagGroup) next2;
            TagGroup group = null;
            if (tagGroup != null) {
                String id2 = tagGroup.id;
                String name = tagGroup.name;
                boolean z = tagGroup.isActive;
                int i2 = tagGroup.sort;
                List<LocationsTag> tags = tagGroup.tags;
                // A null tag list throws NullPointerException naming getTags.
                Intrinsics.checkNotNullExpressionValue(tags, "getTags(...)");
                Iterable iterable2 = (Iterable) tags;
                ArrayList tags2 = new ArrayList();
                for (Object obj3 : iterable2) {
                    // The group's own tag order is kept, not the selection order. A selected id
                    // that the group lacks is simply dropped, and a repeated id does not duplicate
                    // a tag.
                    if (list4.contains(((LocationsTag) obj3).getId())) {
                        tags2.add(obj3);
                    }
                }
                // The constructor takes its arguments in the order sort, id, name, filtered tags,
                // active flag.
                group = new TagGroup(i2, id2, name, tags2, z);
            }
            // A group id with no matching TagGroup is skipped, so the result can be shorter than
            // the number of groups. Empty inputs give an empty list.
            if (group != null) {
                arrayList3.add(group);
            }
        }
        return arrayList3;
    }
}
