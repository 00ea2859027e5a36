package app.text2;

import android.text.style.ClickableSpan;
import android.view.View;

import app.paragraph.LinkTarget;

public final class LinkSpan extends ClickableSpan {
    public final LinkTarget linkTarget;

    public LinkSpan(LinkTarget linkTarget) {
        this.linkTarget = linkTarget;
    }

    @Override
    public final void onClick(View view) {
        // getClass only dereferences linkTarget. It throws NullPointerException when linkTarget is
        // null.
        this.linkTarget.getClass();
    }
}
