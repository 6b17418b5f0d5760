// Stand-in for Compose foundation's FlowRow: a row node whose content gets the FlowRowScope receiver; nothing is measured.
package androidx.compose.foundation.layout

private object FlowRowScopeInstance : layout.FlowRowScope

fun FlowRow(modifier: d0.q_2, composer: runtime.Composer, content: (layout.FlowRowScope, runtime.Composer, Int) -> Any?) {
    C0.G_2.start(composer, "FlowRow", modifier)
    content(FlowRowScopeInstance, composer, 0)
    composer.end(true)
}
