package app.ui

class NavigationClick(
    val item: DockItem,
    val isPrimary: Boolean,
    val handlers: ScreenDependencies,
) : () -> Unit {
    override fun invoke() {
        val m = item.slot
        val pkg = item.action

        // A slot takes precedence over the action string. isPrimary picks the handler, and unknown
        // actions reach errorLiveData.
        when {
            m != null && isPrimary -> handlers.organizationService(m)
            m != null -> handlers.preferences(m)
            pkg == "apps" -> handlers.isLoadingLiveData()
            pkg == "assistant" -> handlers.selectedLiveData()
            else -> handlers.errorLiveData()
        }
    }
}
