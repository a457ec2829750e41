/*
 * Rebinds only the parts of a div view that a state switch touches, or the whole root when nothing
 * matches. Paths are simplified and root paths dropped. Each remaining path is then looked up in
 * the view under divView's first child and in the new state value. Binding is closed with
 * completeBinding in both cases.
 */
package alsara

import app.valtenia.DivView
import app.valtenia.DivViewBinder
import div.paths.DivPath
import div.paths.DivPathResolver
import divdata.DivStateData
import divdata.DivStateValue
import divlayout.DivViewChild

internal class DivStateChanger(
        private val divView: DivView,
        private val divBinder: DivViewBinder
) : StateChangeListener {

    override fun changeStates(state: DivStateData.State, paths: List<DivPath>) {
        val rootView = divView.getChildAt(0)
        val stateValue = state.value

        val pathList = DivPathResolver.simplifyPaths(paths)
                .filterNot { it.isRoot() }

        // Each found view is bound only once, even if several paths lead to it
        val boundViews = LinkedHashSet<DivViewChild>()
        for (path in pathList) {
            val view = DivPathResolver.findViewByPath(rootView, path)
            val div = DivPathResolver.resolvePath(stateValue, path) as? DivStateValue.StateNode
            if (view != null && div != null && !boundViews.contains(view)) {
                divBinder.bind(view, div, divView, path.parentPath())
                boundViews.add(view)
            }
        }

        // Reached when no path gave both a view and a state node, including an empty or root-only
        // path list.
        if (boundViews.isEmpty()) {
            divBinder.bind(rootView, stateValue, divView, DivPath.fromStateId(state.id))
        }

        divBinder.completeBinding()
    }
}
