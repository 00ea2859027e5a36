/*
 * A Node that adds a mutable Style field to ResultRegistry.
 */
package text.span;

import app.core2.Node;

import app.coroutine.ResultRegistry;

import styling.Style;

public final class StyledSpan extends ResultRegistry implements Node {
    public Style style;
}
