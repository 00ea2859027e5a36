/*
 * Holds a conversation screen's state in read-only properties; OrbitDrawer reads only listening,
 * to add an outer ring.
 */
package app.ui

import app.assistant.PendingReply

class ConversationState(
    val turns: List<Any?>,
    val listening: Boolean,
    val partial: String,
    val level: Float,
    val thinking: Boolean,
    val speaking: Boolean,
    val pending: PendingReply?,
    val hasApiKey: Boolean,
    val model: String,
    val status: String?,
)
