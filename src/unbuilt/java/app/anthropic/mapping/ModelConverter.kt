/*
 * Maps one untyped input to a result chosen by the integer kind fixed at construction, so one
 * Mapper class can stand in for many small conversion functions. Each branch first casts the input
 * to the type it expects, so a mismatched input throws ClassCastException before any work is done.
 * Most branches hand the cast value straight to a static helper on a model class and return what
 * it returns. Kind 10 tests the night-mode bits of a Resources configuration, and kind 19 builds a
 * ScrollerPosition. Kinds 13 to 18 turn a RequestBuilder's text and packed selection into a
 * Selection of distances around the selection's low offset, or into null when there is no target.
 */
package app.anthropic.mapping

import android.content.res.Resources
import app.core.AssistantStore
import app.dispatch3.Repository
import app.dispatch3.ScrollerPosition
import app.editing.Request
import app.editing.Selection
import app.functional.Mapper
import app.input.RequestBuilder
import app.layout.TtsHolder
import app.text.Comparisons
import app.text.LayoutResult
import com.anthropic.models.beta.BetaMonetaryAmount
import com.anthropic.models.beta.organization.analytics.apps.chat.projects.ProjectListPageResponse
import com.anthropic.models.beta.organization.plugins.BetaPlugin
import com.anthropic.models.beta.organization.plugins.BetaPluginContentScan
import com.anthropic.models.beta.sessions.BetaManagedAgentsCacheCreationUsage
import com.anthropic.models.beta.sessions.BetaManagedAgentsServerToolUsage
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThreadUsage
import com.anthropic.models.beta.sessions.threads.ThreadListPageResponse
import com.anthropic.models.organization.users.UserListPageResponse

/**
 * kind is read on every call and never changed; values 0 to 28 each select their own branch, and
 * every other value, negative ones included, falls to the last branch.
 */
class ModelConverter(val kind: Int) : Mapper {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 to 9 and 20 upward only cast the input and pass it through to a static
            // helper, so their results are whatever those helpers return.
            0 -> {
                val usage = p1 as BetaManagedAgentsCacheCreationUsage
                BetaManagedAgentsSessionThreadUsage.g(usage)
            }
            1 -> {
                val amount = p1 as BetaMonetaryAmount
                BetaManagedAgentsSessionThreadUsage.d(amount)
            }
            2 -> {
                val usage = p1 as BetaManagedAgentsServerToolUsage
                BetaManagedAgentsSessionThreadUsage.a(usage)
            }
            3 -> {
                val list = p1 as List<*>
                ThreadListPageResponse.b(list)
            }
            4 -> {
                val list = p1 as List<*>
                ThreadListPageResponse.Builder.c(list)
            }
            5 -> {
                val list = p1 as List<*>
                ThreadListPageResponse.Builder.b(list)
            }
            6 -> {
                val list = p1 as List<*>
                ThreadListPageResponse.Builder.a(list)
            }
            7 -> {
                val list = p1 as List<*>
                UserListPageResponse.Builder.c(list)
            }
            8 -> {
                val list = p1 as List<*>
                UserListPageResponse.Builder.b(list)
            }
            9 -> {
                val list = p1 as List<*>
                UserListPageResponse.Builder.a(list)
            }
            10 -> {
                val resources = p1 as Resources
                // night mode bits of uiMode equal to "night yes"
                val nightMode = resources.configuration.uiMode and 0x30
                // Example: uiMode 0x21 masks to 0x20, which is 32, so the result is true; 0x11
                // masks to 0x10 and gives false.
                nightMode == 32
            }
            11 -> {
                val result = p1 as LayoutResult
                AssistantStore
            }
            12 -> {
                val request = p1 as Request
                AssistantStore
            }
            13 -> {
                val requestBuilder = p1 as RequestBuilder
                val charSequence = requestBuilder.textValue.text
                val getSelection = requestBuilder.selection
                val builder = Comparisons.flags
                // The selection is a packed Long and only its low 32 bits are used as the offset,
                // so a packed value whose low half is 7 gives 7.
                val lowerInt = (getSelection and 0xffffffffL).toInt()
                // boundary before the cursor, falling back to the previous code point
                val boundaryBackward =
                    if (lowerInt <= 0) -1
                    else Repository.current()?.let { simple ->
                        simple.precedingBoundary(charSequence, lowerInt - 1).takeIf { it >= 0 }
                    } ?: Character.offsetByCodePoints(charSequence, lowerInt, -1)
                // A low offset of 0 or less yields -1 above and so null, as there is nothing
                // before it; otherwise, with offset 5 and a boundary at 3, the result is
                // Selection(2, 0), the first argument counting back from the offset.
                if (boundaryBackward == -1) {
                    null
                } else {
                    Selection((requestBuilder.selection and 0xffffffffL).toInt() - boundaryBackward, 0)
                }
            }
            14 -> {
                val requestBuilder = p1 as RequestBuilder
                val charSequence = requestBuilder.textValue.text
                val getSelection = requestBuilder.selection
                val builder = Comparisons.flags
                // A result of -1 gives null; otherwise, with offset 4 and boundary 9, the result
                // is Selection(0, 5), the forward distance going in the second argument.
                val lastInt = Repository.nextBoundary((getSelection and 0xffffffffL).toInt(), charSequence)
                if (lastInt == -1) {
                    null
                } else {
                    Selection(0, lastInt - (requestBuilder.selection and 0xffffffffL).toInt())
                }
            }
            15 -> {
                val requestBuilder = p1 as RequestBuilder
                // Kinds 15 to 18 share one pattern: a null offset gives null, a backward target
                // (15, 17) becomes the first Selection argument as low offset minus target, and a
                // forward target (16, 18) becomes the second as target minus low offset.
                val filterPropertyIterator = requestBuilder.previousWordOffset()
                if (filterPropertyIterator == null) {
                    null
                } else {
                    val i = filterPropertyIterator.toInt()
                    Selection((requestBuilder.selection and 0xffffffffL).toInt() - i, 0)
                }
            }
            16 -> {
                val requestBuilder = p1 as RequestBuilder
                val filterPropertyIterator = requestBuilder.nextWordOffset()
                if (filterPropertyIterator == null) {
                    null
                } else {
                    val y = filterPropertyIterator.toInt()
                    Selection(0, y - (requestBuilder.selection and 0xffffffffL).toInt())
                }
            }
            17 -> {
                val requestBuilder = p1 as RequestBuilder
                val filterPropertyIterator = requestBuilder.lineStartOffset()
                if (filterPropertyIterator == null) {
                    null
                } else {
                    val i = filterPropertyIterator.toInt()
                    Selection((requestBuilder.selection and 0xffffffffL).toInt() - i, 0)
                }
            }
            18 -> {
                val requestBuilder = p1 as RequestBuilder
                val filterPropertyIterator = requestBuilder.lineEndOffset()
                if (filterPropertyIterator == null) {
                    null
                } else {
                    val y = filterPropertyIterator.toInt()
                    Selection(0, y - (requestBuilder.selection and 0xffffffffL).toInt())
                }
            }
            19 -> {
                val list = p1 as List<*>
                ScrollerPosition(
                    if ((list.get(1) as Boolean)) TtsHolder.Vertical else TtsHolder.Horizontal,
                    list.get(0) as Float
                )
            }
            20 -> {
                val list = p1 as List<*>
                ProjectListPageResponse.Builder.b(list)
            }
            21 -> {
                val list = p1 as List<*>
                ProjectListPageResponse.Builder.c(list)
            }
            22 -> {
                val list = p1 as List<*>
                ProjectListPageResponse.Builder.a(list)
            }
            23 -> {
                val list = p1 as List<*>
                BetaPlugin.e(list)
            }
            24 -> {
                val scan = p1 as BetaPluginContentScan
                BetaPlugin.d(scan)
            }
            25 -> {
                val createdBy = p1 as BetaPlugin.CreatedBy
                BetaPlugin.g(createdBy)
            }
            26 -> {
                val preference = p1 as BetaPlugin.OrganizationInstallationPreference
                BetaPlugin.i(preference)
            }
            27 -> {
                val reach = p1 as BetaPlugin.Reach
                BetaPlugin.a(reach)
            }
            28 -> {
                val list = p1 as List<*>
                BetaPlugin.Builder.b(list)
            }
            else -> {
                val list = p1 as List<*>
                BetaPlugin.Builder.a(list)
            }
        }
}
