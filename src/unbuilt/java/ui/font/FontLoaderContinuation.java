/*
 * Holds FontLoader.load's state between suspensions: the resume value, a flag word and the fields
 * load saves; on resume it calls load again with itself.
 */
package ui.font;

import z9.c_2;

import java.util.List;

public final class FontLoaderContinuation extends c_2 {
    public Object result;
    public int bits;
    public AssistantStore state;
    public List results;
    public int index;
    public int count;
    public final FontLoader loader;

    public FontLoaderContinuation(FontLoader loader, c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bits |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
