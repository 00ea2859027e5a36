package app.ui

// With kind 1 the slots hold the setup callbacks (close, pickCarPhoto, pickSlot,
// openHomeSettings, requestMediaAccess, requestLocation); with any other kind they hold
// the conversation callbacks (talk, stop, confirm, close, openSettings, clear).
class ScreenCallbacks(
    val talkOrClose: Function0<*>,
    val stopOrPickCarPhoto: Function0<*>,
    val confirmOrPickSlot: Function1<*, *>,
    val closeOrOpenHomeSettings: Function0<*>,
    val openSettingsOrRequestMediaAccess: Function0<*>,
    val clearOrRequestLocation: Function0<*>,
    kind: Int,
)
