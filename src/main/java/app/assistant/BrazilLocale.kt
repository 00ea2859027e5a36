/*
 * Shared Brazilian Portuguese locale, built from the "pt-BR" language tag.
 */
package app.assistant

import java.util.Locale

val ptBrLocale: Locale = Locale.forLanguageTag("pt-BR")
