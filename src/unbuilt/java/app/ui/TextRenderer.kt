package app.ui

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import app.dispatch3.c1_2
import ui.font.c0_2
import ui.font.j_2
import ui.font.l_2
import ui.font.q_2
import ui.font.r
import ui.font.u_2
import app.text2.c_2

/**
 * Kind 0 draws the Char in o2 with target as its TextStyle (built in src/main). Every other kind
 * casts target to c_2 and resolves a Typeface through its j.
 */
class TextRenderer(val kind: Int, val target: Any) {
    @Composable
    operator fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (kind) {
            else -> {
                val cp = target as c_2
                val str = o1 as j_2
                val align = o2 as u_2
                val density = o3 as q_2
                val env = o4 as r
                val spec = cp.j as l_2
                val fam = spec.b(str, align, density.a, env.a)
                // A c0_2 result is returned directly and is never linked into cp.o.
                if (fam is c0_2) return fam.f as Typeface
                // Resultados não imutáveis entram no topo da lista encadeada de acompanhamento.
                val head = c1_2(fam, cp.o)
                cp.o = head
                return head.c as Typeface
            }
        }
    }
}
