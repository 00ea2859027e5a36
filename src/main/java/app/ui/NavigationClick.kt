package app.ui

class NavigationClick(
    val item: QuickAction,
    val isPrimary: Boolean,
    val handlers: HomeActions,
) : () -> Unit {
    override fun invoke() {
        val slot = item.slot
        val key = item.key

        // A slot takes precedence over the action string. isPrimary picks the handler, and unknown
        // actions reach onOpenSettings.
        when {
            slot != null && isPrimary -> handlers.onOpenSlot(slot)
            slot != null -> handlers.onPickSlot(slot)
            key == "apps" -> handlers.onOpenApps()
            key == "assistant" -> handlers.onOpenAssistant()
            else -> handlers.onOpenSettings()
        }
    }
}
