package app.ui

class NavigationClick(
    val item: QuickAction,
    val isPrimary: Boolean,
    val handlers: HomeActions,
) : () -> Unit {
    override fun invoke() {
        val m = item.slot
        val pkg = item.key

        // A slot takes precedence over the action string. isPrimary picks the handler, and unknown
        // actions reach onOpenSettings.
        when {
            m != null && isPrimary -> handlers.onOpenSlot(m)
            m != null -> handlers.onPickSlot(m)
            pkg == "apps" -> handlers.onOpenApps()
            pkg == "assistant" -> handlers.onOpenAssistant()
            else -> handlers.onOpenSettings()
        }
    }
}
