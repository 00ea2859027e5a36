/*
 * Clickable text span tied to a link annotation; a click only calls getClass on it, which throws
 * NullPointerException if the annotation is null.
 */
package app.text2;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation linkTarget;

    public LinkSpan(LinkAnnotation linkTarget) {
        this.linkTarget = linkTarget;
    }

    @Override
    public final void onClick(View view) {
        this.linkTarget.getClass();
    }
}
