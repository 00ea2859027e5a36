package app.assistant;

/**
 * Both fields are final; changing the flag needs a new instance.
 */
public final class ItemWithFlag {
    public final j1.f_2 item;
    public final boolean enabled;

    public ItemWithFlag(j1.f_2 item, boolean enabled) {
        this.item = item;
        this.enabled = enabled;
    }
}
