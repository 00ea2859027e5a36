/*
 * Item content for a lazy grid of AppEntry items. For a grid index it looks up the entry in $items
 * and remembers that entry's position in $indexList. It then draws the entry inside
 * AppComposablesKt.ContentBox, with an AppGridItemContent as the box's content. The scope and
 * index change bits are completed first, and they decide whether the body runs or the group is
 * skipped. The selection set, state map, callback and the two mutable states pass through
 * unchanged to AppGridItemContent.
 */
package app.ui;

import app.assistant.AppEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4 {
    public final boolean $enabled;
    public final ArrayList $items;
    public final androidx.compose.runtime.MutableState $scrollState;
    public final Function1 $onSelect;
    public final List $indexList;
    public final Set $selectedIds;
    public final androidx.compose.runtime.MutableState $dragState;
    public final Map $states;

    public ItemListContent(ArrayList items, List indexList, boolean enabled, Set selectedIds, Map states, Function1 onSelect, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState dragState) {
        this.$items = items;
        this.$indexList = indexList;
        this.$enabled = enabled;
        this.$selectedIds = selectedIds;
        this.$states = states;
        this.$onSelect = onSelect;
        this.$scrollState = scrollState;
        this.$dragState = dragState;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composer, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        int changed = ((Number) changedArg).intValue();
        // Bits 1–2 (mask 6) are filled only when the caller left them zero: 4 if
        // composerImpl.changed(itemScope) is true, otherwise 2. Bits 16–32 (mask 48) are filled the same
        // way from the index.
        if ((changed & 6) == 0) {
            changed |= composerImpl.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composerImpl.changed(index) ? 32 : 16;
        }
        // The first argument is false only when, under mask 147, exactly bits 2, 16 and 128 are
        // set. For example, 146 gives false, while a changed index (32 instead of 16) gives 130
        // and so true.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The index must be within $items, or get throws IndexOutOfBoundsException.
            AppEntry appEntry = (AppEntry) this.$items.get(index);
            composerImpl.startReplaceGroup(-1438505191);
            // The position is recomputed only when the component name changed or nothing is
            // remembered yet. indexOf gives -1 for an entry absent from $indexList, and that -1
            // reaches ContentBox.
            boolean keyChanged = composerImpl.changed(appEntry.getComponentName());
            Object remembered = composerImpl.rememberedValue();
            // Remember the entry's position in the full list
            if (keyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = Integer.valueOf(this.$indexList.indexOf(appEntry));
                composerImpl.updateRememberedValue(remembered);
            }
            AppGridItemContent content = new AppGridItemContent(appEntry, this.$enabled, this.$selectedIds, this.$states, this.$onSelect, this.$scrollState, this.$dragState);
            AppComposablesKt.ContentBox(((Number) remembered).intValue(), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-9318188, true, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, flags) -> {
                content.invoke(c, flags);
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, 48);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
