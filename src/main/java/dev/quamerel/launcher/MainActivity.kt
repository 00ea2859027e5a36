package dev.quamerel.launcher

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import api.dispatch.DispatchFunction
import app.actions.ActivityActionFunction
import app.actions.ActivityCallback
import app.actions.ActionSheetState
import app.actions.BluetoothStateReceiver
import app.actions.ContentLambda
import app.actions.MainScreenLambda
import app.actions.MusicNavAction
import app.actions.PeriodicRefreshCoroutine
import app.actions.ResultCallback
import app.actions.ScreenSettingsCoroutine
import app.actions.SettingsContentLambda
import app.actions.SheetState
import app.actions.searchAddress
import app.assistant.AppActions
import app.assistant.AppEntry
import app.assistant.AppPreferences
import app.assistant.AppSearch
import app.assistant.AppSlot
import app.assistant.BlePeripheral
import app.assistant.BluetoothStatus
import app.assistant.ChatMessage
import app.assistant.ChimePlayer
import app.assistant.ListenerState
import app.assistant.LocationProcessor
import app.assistant.LocationTracker
import app.assistant.MediaSessionTracker
import app.assistant.NotificationUtils
import app.assistant.NowPlaying
import app.assistant.Place
import app.assistant.SecretStore
import app.assistant.SortComparator
import app.assistant.SpeechListener
import app.assistant.TextSpeaker
import app.assistant.UpdateChecker
import app.assistant.VoiceAssistant
import app.assistant.WeatherFetcher
import app.core.composable
import app.dispatch3.CallbackAdapter
import app.dispatch3.EventHandler
import app.dispatch3.GeoLookupCoroutine
import app.dispatch3.SpeedWatchCoroutine
import app.ui.AppPickerDialog
import app.ui.AppTypography
import app.ui.CallScreens
import app.ui.ColorPalette
import app.ui.ConversationState
import app.ui.HomeActions
import app.ui.HomeScreen
import app.ui.HomeUiState
import app.ui.NightOverlay
import app.ui.ScreenCallbacks
import app.ui.SettingsActions
import app.ui.SwipeAction
import app.ui.TimeFormatter
import app.ui.assistantTitle
import java.io.File
import java.time.LocalTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The launcher's home activity: it creates the app's parts and wires them. */
class MainActivity : ComponentActivity() {
    val prefs by lazy { AppPreferences(this) }
    /** GPS speed, trip and odometer; every 0.1 km driven is added to the odometer. */
    val speed by lazy { LocationTracker(this).also { it.callback = ActivityActionFunction(this, 0) } }
    val media by lazy { MediaSessionTracker(this) }
    private val speakerLazy = lazy { TextSpeaker(this) }
    internal val speaker by speakerLazy
    val secrets by lazy { SecretStore(this) }
    val assistant by lazy {
        VoiceAssistant(secrets, prefs).also {
            it.actions = AppActions(tool("navigate", 4), tool("media", 5), tool("call", 6), tool("openApp", 7), ::describeContext)
            it.chatSession = ActivityActionFunction(this, 1)
        }
    }
    /** The speech listener's state: listening, input level, transcript. */
    val listener = ListenerState()
    /** The iPhone link (ANCS); its new messages join the notification feed. */
    val ancs by lazy { BlePeripheral(this).also { it.onMessage = DispatchFunction(16) } }
    val apps = mutableStateOf(emptyList<AppEntry>())
    private val sheet = mutableStateOf<SheetState>(SheetState.Hidden)
    val sheetState: SheetState get() = sheet.value
    val controlsOpen = mutableStateOf(false)
    /** The message shown in the message panel (the newest one), the question shown while listening. */
    val pendingMessage = mutableStateOf<ChatMessage?>(null)
    val pendingQuery = mutableStateOf<String?>(null)
    val audioManager by lazy { getSystemService(AudioManager::class.java)!! }
    val volumeState by lazy { mutableFloatStateOf(getVolumeFraction()) }
    /** The brightness the driver set, 0..1; below 0 the system's (or the night's) applies. */
    val brightness = mutableFloatStateOf(-1f)
    /** The home page shown (0 or 1), the wake count (each wake flickers the screen in), the presses in a row. */
    val homePage = mutableIntStateOf(0)
    val wakeCount = mutableIntStateOf(0)
    val pressCount = mutableIntStateOf(0)
    /** The rest screen is shown; startTime is when it or the car's motion last changed. */
    val resting = mutableStateOf(false)
    var startTime = SystemClock.elapsedRealtime()
    /** Another app is in front, so no rest reminder. */
    val isDismissed get() = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    /** Night mode set by hand (null: by the sun), and the night mode in force. */
    val nightOverride = mutableStateOf<Boolean?>(null)
    val nightMode = mutableStateOf(false)
    /** The iPhone is connected. */
    var active = false
    var permissionCallback: ((Boolean) -> Any?)? = null
    val photoFile = lazy { File(filesDir, "car_photo") }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 1)::handle)
    val importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), ResultCallback(this, 0)::handle)
    val photoLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ResultCallback(this, 2)::handle)
    val contactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 3)::handle)
    val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json"), ResultCallback(this, 4)::handle)
    private val mediaAccess = mutableStateOf(false)
    private val recognizerLazy = lazy { SpeechRecognizer.createSpeechRecognizer(this) }
    private val recognizer by recognizerLazy
    private val receivers = listOf(
        BluetoothStateReceiver(this, 0) to IntentFilter().apply {
            listOf(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_CHANGED).forEach(::addAction)
            addDataScheme("package")
        },
        // The car is switched on: the screen wakes and the unit gets power.
        BluetoothStateReceiver(this, 1) to IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_POWER_CONNECTED) },
    )
    private val pageDrag = Ref.FloatRef()
    /** The settings sheet's setup callbacks (ScreenCallbacks kind 1): close, car photo, slot, Home, media access, GPS. */
    private val settingsCallbacks by lazy {
        ScreenCallbacks({ setSheetState(SheetState.Hidden) }, { photoLauncher.launch("image/*") }, ActivityActionFunction(this, 10),
            { openSettings(Settings.ACTION_HOME_SETTINGS) }, actions.onRequestMediaAccess, actions.permissionLauncher, 1)
    }
    private val actions: HomeActions by lazy {
        HomeActions(
            onSelectPage = { homePage.intValue = it; pageDrag.element = 0f },
            // The drag adds up in dp; past 80 either way SwipeAction turns the page.
            onPageDrag = { dx -> pageDrag.element += dx / resources.displayMetrics.density; SwipeAction(pageDrag, actions, 1)() },
            // A slot opens its app (a tap or a long press), or its picker; the others open their sheet.
            onOpenSlot = { slot -> slotApps()[slot]?.let(::launchApp) },
            onPickSlot = ActivityActionFunction(this, 4),
            onOpenApps = { setSheetState(SheetState.Apps) },
            onOpenAssistant = { setSheetState(SheetState.Assistant) },
            onOpenSettings = { setSheetState(SheetState.Settings) },
            onPlayPause = { media.togglePlayback() },
            onPrevious = { media.controller?.transportControls?.skipToPrevious() },
            onNext = { media.controller?.transportControls?.skipToNext() },
            onOpenMusic = { MusicNavAction(this, slotApps())() },
            onRequestMediaAccess = { openSettings(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) },
            onOpenNavigation = { MusicNavAction(slotApps(), this)() },
            permissionLauncher = { askPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { speed.requestLocation() } },
            // Casa and Trabalho open Waze to the saved place; one not saved yet is saved where the car is.
            onHome = { prefs.home.value?.let { navigateWithWaze(null, it) } ?: setPlaceHere(0) },
            onWork = { prefs.work.value?.let { navigateWithWaze(null, it) } ?: setPlaceHere(1) },
        )
    }

    /** The settings sheet's places (0 home, 1 work): set where the car is, by a typed address, or cleared. */
    val setPlaceHere: (Int) -> Unit = { ActivityActionFunction(this, 7)(it == 0) }
    val searchPlace: (Int, String) -> Unit = { place, address -> lifecycleScope.launch { searchAddress(place == 0, address, this@MainActivity) } }
    val clearPlace: (Int) -> Unit = { ActivityActionFunction(this, 8)(it == 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apps.value = AppSearch.listLaunchableApps(this)
        val onNewMessage = CallbackAdapter(1, this, MainActivity::class.java, "onNewMessage", "onNewMessage(Lapp/assistant/ChatMessage;)V", 0, 8)
        NotificationUtils.pendingCallback = { onNewMessage(it) }
        receivers.forEach { (receiver, filter) -> ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED) }
        lifecycleScope.launch(block = SpeedWatchCoroutine(this, 6))
        lifecycleScope.launch(block = PeriodicRefreshCoroutine(this, 0))
        lifecycleScope.launch { snapshotFlow { (speed.speedState.value ?: 0f) > 5f }.collect { startTime = SystemClock.elapsedRealtime() } }
        // As a composable lambda of its own, the page recomposes when what it reads changes.
        val secondPage: @Composable (Modifier) -> Unit = composable(composableLambdaInstance(2, true, SettingsContentLambda(this, 2)))
        setContent {
            val accent = AppTypography.colorPresets.getOrElse(prefs.accent.intValue) { AppTypography.colorPresets[0] }
            AppTypography.AccentBackground(accent.color) {
                CompositionLocalProvider(LocalContentColor provides ColorPalette.white) {
                    // Kept while the apps and the slots stay the same: a new map would recompose every sheet.
                    val installed = remember(apps.value, prefs.slots.toMap()) { slotApps() }
                    // Track changes reach the card 230 ms late, so a quick skip does not flicker.
                    val nowPlaying = remember { mutableStateOf<NowPlaying?>(null) }
                    LaunchedEffect(media.metadataState.value) {
                        SpeedWatchCoroutine({ shown: NowPlaying? -> nowPlaying.value = shown }, media.metadataState.value, 11)(this)
                    }
                    // The car photo is read again each time one is picked (carPhoto counts the picks); none yet: null.
                    val carPhoto = remember { mutableStateOf<ImageBitmap?>(null) }
                    LaunchedEffect(prefs.carPhoto.intValue) {
                        carPhoto.value = withContext(Dispatchers.IO) {
                            runCatching { photoFile.value.inputStream().use(BitmapFactory::decodeStream).asImageBitmap() }.getOrNull()
                        }
                    }
                    val phone = ancs.statusTextFlow.value.takeIf { ancs.statusFlow.value == BluetoothStatus.Connected }
                    LaunchedEffect(phone) { GeoLookupCoroutine().syncPhoneEntry(this@MainActivity, phone, installed) }
                    LaunchedEffect(brightness.floatValue, nightMode.value, block = ScreenSettingsCoroutine(this@MainActivity, 0))
                    LaunchedEffect(prefs.iphone.value, block = ScreenSettingsCoroutine(this@MainActivity, 1))
                    BackHandler(sheet.value != SheetState.Hidden) { setSheetState(SheetState.Hidden) }
                    SideEffect { ChimePlayer.enabled = prefs.sounds.value }
                    // "Esconder as barras do sistema": the status and navigation bars follow the setting.
                    LaunchedEffect(prefs.hideBars.value) {
                        val bars = WindowInsetsCompat.Type.systemBars()
                        WindowCompat.getInsetsController(window, window.decorView).run { if (prefs.hideBars.value) hide(bars) else show(bars) }
                    }
                    val kmh = speed.speedState.value
                    // The drive mode: Noite keeps the theme as set, Esporte adds the red light and motion, Calmo has none.
                    val mode = prefs.driveMode.intValue
                    // Under the greeting: the line of the first ongoing notification (title · text).
                    val ongoing = NotificationUtils.permissionFlow.value.values.firstOrNull()
                    val state = HomeUiState(
                        prefs.name.value, prefs.carStyle.value, installed, homePage.intValue, nowPlaying.value,
                        mediaAccess.value, WeatherFetcher.weatherState.value, ongoing, kmh, (kmh ?: 0f) > 5f,
                        if (mode == 0) !prefs.speedReactive.value else mode == 2, wakeCount.intValue, phone,
                        location = speed.lastLocation.value, locationEnabled = speed.hasPermission.value,
                        navigation = NotificationUtils.contentFlow.value,
                        speedLimit = LocationProcessor.speedLimit.value, home = prefs.home.value, work = prefs.work.value,
                        carPhoto = carPhoto.value,
                    )
                    Box(Modifier.fillMaxSize()) {
                        HomeScreen(state, actions, secondPage)
                        // Pulling down from the top edge opens the quick panel.
                        Box(Modifier.fillMaxWidth().height(40.dp).pointerInput(Unit) {
                            detectVerticalDragGestures { _, dy -> if (dy > 8f) controlsOpen.value = true }
                        })
                        AnimatedVisibility(controlsOpen.value, content = composable(SettingsContentLambda(this@MainActivity, 0)))
                        AnimatedVisibility(sheet.value != SheetState.Hidden, content = composable(MainScreenLambda(this@MainActivity, installed, sheet)))
                        AnimatedVisibility(pendingMessage.value != null, content = composable(SettingsContentLambda(this@MainActivity, 3)))
                        AnimatedVisibility(resting.value, content = composable(SettingsContentLambda(this@MainActivity, 1)))
                        NightOverlay(nightMode.value || mode == 1)
                        // A ringing call covers everything; Atender and Recusar fire the notification's actions.
                        NotificationUtils.flagFlow.value?.let { call ->
                            val content = EventHandler(call, { runCatching { call.answer?.send() } }, { runCatching { call.decline?.send() } }, 5)
                            composable<@Composable () -> Unit>(content)()
                        }
                        // A newer version found by the periodic check: Instalar or Depois.
                        AnimatedVisibility(UpdateChecker.update.value != null, Modifier.align(Alignment.TopEnd).padding(24.dp).width(480.dp),
                            content = composable(ContentLambda(0, UpdateChecker.update.value, this@MainActivity)))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        speed.requestLocation()
        mediaAccess.value = packageName in NotificationManagerCompat.getEnabledListenerPackages(this)
        // The sessions are readable once notification access is given.
        if (!media.listening) runCatching {
            media.sessionManager.addOnActiveSessionsChangedListener(media.sessionsListener, media.listenerComponent, media.handler)
            media.listening = true
        }
        media.refreshSessions()
    }

    override fun onDestroy() {
        super.onDestroy()
        receivers.forEach { runCatching { unregisterReceiver(it.first) } }
        media.release()
        if (recognizerLazy.isInitialized()) recognizer.destroy()
        if (speakerLazy.isInitialized()) speaker.tts?.shutdown()
    }

    /** The sheet's content, by kind: each kind shows its screen (see [SheetState]) once that screen joins the build. */
    @Composable
    fun renderSheet(sheet: SheetState, apps: LinkedHashMap<AppSlot, AppEntry>) {
        when (sheet) {
            SheetState.Hidden -> {}
            // The drawer, with the most launched apps on top; a tap opens the app.
            SheetState.Apps -> AppPickerDialog(this.apps.value, topApps(), prefs.monoIcons.value, null, { app ->
                launchApp(app)
                setSheetState(SheetState.Hidden)
            }) { setSheetState(SheetState.Hidden) }
            SheetState.Assistant -> assistantTitle(conversation(), conversationCallbacks)
            SheetState.Settings -> {
                // The key's hint follows each save; the rows act through the activity's parts.
                val hasKey = remember { mutableStateOf(hasApiKey()) }
                val settings = SettingsActions(
                    hasKey.value, { ActivityActionFunction(this, 6)(it); hasKey.value = hasApiKey() },
                    ancs.statusTextFlow.value,
                    setPlaceHere, searchPlace, clearPlace,
                    { lifecycleScope.launch(block = PeriodicRefreshCoroutine(this, 2)) }, UpdateChecker.status.value,
                    { exportLauncher.launch("quamerel-ajustes.json") }, { importLauncher.launch(arrayOf("application/json")) },
                )
                CallScreens.showThemeSettings(prefs, apps, mediaAccess.value, speed.hasPermission.value, settingsCallbacks, settings)
            }
            // The slot's picker: the app chosen is stored as the slot's (slot_<NAME>) and the quick action opens it.
            is ActionSheetState -> AppPickerDialog(this.apps.value, null, prefs.monoIcons.value, sheet.slot.label, { app ->
                prefs.slots[sheet.slot] = app.componentName
                prefs.sp.edit { putString("slot_" + sheet.slot.name, app.componentName) }
                setSheetState(SheetState.Hidden)
            }) { setSheetState(SheetState.Hidden) }
        }
    }


    fun setSheetState(state: SheetState) {
        sheet.value = state
    }

    fun setResting(rest: Boolean) {
        resting.value = rest
        startTime = SystemClock.elapsedRealtime()
    }

    /** The quick-action slots and the app each one opens. */
    fun slotApps(): LinkedHashMap<AppSlot, AppEntry> =
        AppSlot.entries.mapNotNull { slot -> AppSearch.findMatchingApp(slot, apps.value, prefs.slots[slot])?.let { slot to it } }.toMap(LinkedHashMap())

    /** The drawer's top row: the five apps launched most, most first. */
    fun topApps(): List<AppEntry> =
        apps.value.filter { (prefs.launchCounts[it.componentName] ?: 0) > 0 }.sortedWith(SortComparator(prefs, 0)).take(5)

    /** Opens [app] and counts the launch (launch_<component>), which orders the drawer's top apps. */
    fun launchApp(app: AppEntry) {
        val count = (prefs.launchCounts[app.componentName] ?: 0) + 1
        prefs.launchCounts[app.componentName] = count
        prefs.sp.edit { putInt("launch_" + app.componentName, count) }
        runCatching {
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app.pkg, app.activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun openSettings(action: String) {
        runCatching { startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    /** Asks for [permissions] not granted yet; [callback] hears whether all are granted. */
    fun askPermissions(permissions: Array<String>, callback: (Boolean) -> Any?) {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        permissionCallback = callback
        permissionLauncher.launch(permissions)
    }

    fun getVolumeFraction(): Float =
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)

    /** Opens Waze with a route to [place], else to the place named [name]. */
    fun navigateWithWaze(name: String?, place: Place?) {
        val target = if (place != null) "ll=${place.lat},${place.lon}" else "q=" + Uri.encode(name ?: "")
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://waze.com/ul?$target&navigate=yes")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Reads the message aloud (a new one, or the message panel's Ouvir; the panel stays, with Responder). */
    fun speakMessage(message: ChatMessage) {
        speaker.speak("Mensagem de ${message.sender}: " + if (message.isVoiceMessage) "mensagem de voz" else message.text, null)
    }

    /** The assistant sheet's conversation: turns, speech in and out, the reply waiting, the key, the model. */
    private fun conversation() = ConversationState(
        assistant.listState.value, listener.listening.value, listener.transcript.value, listener.rmsLevel.floatValue,
        assistant.busyState.value, speaker.speaking.value, assistant.replyState.value,
        hasApiKey(), prefs.model.value, pendingQuery.value,
    )

    /** A Claude API key is saved (ActivityActionFunction 6 stores it, encrypted, in [secrets]). */
    private fun hasApiKey() = secrets.preferences.contains("claude_api_key")

    /** The assistant sheet's callbacks: talk, stop, confirm the reply, close, open the settings, a new conversation. */
    private val conversationCallbacks by lazy {
        ScreenCallbacks(
            ActivityCallback(this, 5),
            { recognizer.stopListening(); listener.listening.value = false; speaker.stop() },
            // Enviar or Cancelar by a tap answers the reply as the spoken answer would: nothing more is heard.
            { confirmed: Boolean -> recognizer.cancel(); listener.listening.value = false; assistant.confirmReply(confirmed) },
            { setSheetState(SheetState.Hidden) },
            { setSheetState(SheetState.Settings) },
            { assistant.reset(); pendingQuery.value = null },
            0,
        )
    }

    /**
     * Listens in pt-BR. What is heard answers the reply waiting for "enviar", or else goes to the
     * assistant after [prompt], whose answer is spoken.
     */
    fun listen(prompt: String) {
        recognizer.setRecognitionListener(SpeechListener(listener, ActivityActionFunction(this, 5)) { text ->
            // What was asked (a question, or an earlier error) is answered.
            pendingQuery.value = null
            if (assistant.replyState.value != null) {
                assistant.confirmReply(AppSearch.normalizeText(text).contains("enviar"))
            } else {
                lifecycleScope.launch(block = SpeedWatchCoroutine(this, prompt + text, 7))
            }
        })
        listener.listening.value = true
        listener.transcript.value = ""
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt-BR")
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }

    /** The context line sent with each question: time, place, speed and what is playing. */
    private fun describeContext(): String = listOfNotNull(
        "hora " + LocalTime.now().format(TimeFormatter),
        speed.lastLocation.value?.let { String.format(Locale.US, "local %.5f, %.5f", it.latitude, it.longitude) },
        speed.speedState.value?.let { "velocidade ${it.roundToInt()} km/h" },
        media.metadataState.value?.let { "tocando ${it.title} de ${it.artist}" },
    ).joinToString(", ")

    /** An assistant tool: CallbackAdapter's body [opcode] on this activity. */
    @Suppress("UNCHECKED_CAST")
    private fun tool(name: String, opcode: Int) =
        CallbackAdapter(1, this, MainActivity::class.java, name, "$name(Ljava/lang/String;)Ljava/lang/String;", 0, opcode) as (String) -> String
}
