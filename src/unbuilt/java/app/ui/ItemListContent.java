package app.ui;

import app.assistant.AppEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4 {
    public final boolean $enabled;
    public final ArrayList $items;
    public final q0.v0_2 $scrollState;
    public final Function1 $onSelect;
    public final List $indexList;
    public final Set $selectedIds;
    public final q0.v0_2 $dragState;
    public final Map $states;

    public ItemListContent(ArrayList items, List indexList, boolean enabled, Set selectedIds, Map states, Function1 onSelect, q0.v0_2 scrollState, q0.v0_2 dragState) {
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
        x.i_2 itemScope = (x.i_2) scope;
        int index = ((Number) indexArg).intValue();
        q0.q_2 composerImpl = (q0.q_2) composer;
        int changed = ((Number) changedArg).intValue();
        // Bits 1–2 (mask 6) are filled only when the caller left them zero: 4 if
        // composerImpl.f(itemScope) is true, otherwise 2. Bits 16–32 (mask 48) are filled the same
        // way from the index.
        if ((changed & 6) == 0) {
            changed |= composerImpl.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composerImpl.d(index) ? 32 : 16;
        }
        // The body runs unless the masked bits (147 = 128+16+2+1) equal exactly 146. For example,
        // changed = 18 gives 18 ≠ 146, so it runs.
        if (composerImpl.N(changed & 1, (changed & 147) != 146)) {
            AppEntry appEntry = (AppEntry) this.$items.get(index);
            composerImpl.V(-1438505191);
            boolean keyChanged = composerImpl.f(appEntry.componentName());
            Object remembered = composerImpl.K();
            // Remember the entry's position in the full list
            if (keyChanged || remembered == q0.m_2.a) {
                // List.indexOf returns -1 when the entry is absent from indexList, and -1 is then
                // passed on as the position.
                remembered = Integer.valueOf(this.$indexList.indexOf(appEntry));
                composerImpl.f0(remembered);
            }
            AppComposables.ContentBox(((Number) remembered).intValue(), y0.h_2.d(-9318188, new FavoritePlaceContent(appEntry, this.$enabled, this.$selectedIds, this.$states, this.$onSelect, this.$scrollState, this.$dragState), composerImpl), composerImpl, 48);
            composerImpl.p(false);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
