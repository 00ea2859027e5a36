package app.assistant

/**
 * The car actions the assistant's tools run (navegar, musica, ligar, abrir_app), each returning
 * the text reported to the model, and the context line sent with every user turn.
 */
class AppActions(
    val navigate: (String) -> String,
    val media: (String) -> String,
    val call: (String) -> String,
    val openApp: (String) -> String,
    val describeContext: () -> String,
)
