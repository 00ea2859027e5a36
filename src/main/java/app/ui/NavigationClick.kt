package app.ui

class NavigationClick(
    val item: QuickAction,
    val isPrimary: Boolean,
    val handlers: ScreenDependencies,
) : () -> Unit {
    override fun invoke() {
        val m = item.slot
        val pkg = item.key

        // A slot takes precedence over the action string. isPrimary picks the handler, and unknown
        // actions reach errorLiveData.
        when {
            m != null && isPrimary -> handlers.organizationService.invoke(m)
            m != null -> handlers.preferences.invoke(m)
            pkg == "apps" -> handlers.isLoadingLiveData.invoke()
            pkg == "assistant" -> handlers.selectedLiveData.invoke()
            else -> handlers.errorLiveData.invoke()
        }
    }
}
