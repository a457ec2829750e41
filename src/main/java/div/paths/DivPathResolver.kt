/*
 * Finds DivPath targets in a DivStateValue tree and in a view hierarchy. resolvePath feeds each
 * step's id to resolveStep, which searches depth-first through findFirstMatch and returns the
 * first Div whose id matches. That Div becomes the start of the next step. findViewByPath does a
 * similar depth-first walk over ViewGroups, matching DivViewChild paths by key. simplifyPaths
 * sorts paths and folds each path into a covering one.
 */
package div.paths

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import model.DivBase
import model.DivStateValue
import widget.DivViewChild

object DivPathResolver {

	fun simplifyPaths(paths: List<DivPath>): List<DivPath> {
		if (paths.isEmpty()) return paths

		// Covering is checked only against the last kept path, so this relies on the comparator's
		// order. For example, sorted [p, q, r] where p covers q but not r gives [p, p, p, r], and
		// distinct reduces it to [p, r].
		val sorted = paths.sortedWith(DivPath.comparator())

		var prev: DivPath = sorted.first()
		val result = ArrayList<DivPath>(sorted.size + 1)
		result.add(prev)

		// A path covered by the last kept path collapses into it
		for (curr in sorted) {
			if (!prev.covers(curr)) {
				prev = curr
			}
			result.add(prev)
		}

		return result.distinct()
	}

	/**
	 * A match may lie at any depth, because non-matching containers and Divs are searched through.
	 * Leaf kinds and State always give null.
	 */
	fun resolveStep(state: DivStateValue, divId: String): DivStateValue? {
		return when (state) {
			is DivStateValue.Container -> findFirstMatch(state.value.items.map { it.state }, divId)
			is DivStateValue.Gallery -> findFirstMatch(state.value.items, divId)
			is DivStateValue.Pager -> findFirstMatch(state.value.items, divId)
			is DivStateValue.Tabs -> findFirstMatch(state.value.items, divId)
			is DivStateValue.Grid -> findFirstMatch(state.value.items, divId)
			is DivStateValue.Div -> {
				val currentId = state.value.getDivId()
				if (currentId == divId) return state
				findFirstMatch(state.value.items.mapNotNull { it.child }, divId)
			}
			is DivStateValue.Text,
			is DivStateValue.Image,
			is DivStateValue.Separator,
			is DivStateValue.Input,
			is DivStateValue.Select,
			is DivStateValue.Slider,
			is DivStateValue.Video,
			is DivStateValue.Custom,
			is DivStateValue.Indicator,
			is DivStateValue.State -> null
		}
	}

	fun resolvePath(state: DivStateValue, path: DivPath): DivStateValue? {
		var currentState: DivStateValue = state
		val steps = path.steps()

		// An empty path resolves to null, not to the root state.
		if (steps.isEmpty()) {
			return null
		}

		for (step in steps) {
			// Only the first element of each step is used; the second is ignored.
			val divId = step.first
			currentState = resolveStep(currentState, divId) ?: return null
		}

		return currentState
	}

	fun findFirstMatch(states: Iterable<DivStateValue>, divId: String): DivStateValue? {
		for (state in states) {
			val resolved = resolveStep(state, divId)
			if (resolved != null) return resolved
		}
		return null
	}

	fun findViewByPath(root: View, path: DivPath): DivViewChild? {
		// Leaf views return here, so a DivViewChild that is not a ViewGroup is never matched.
		if (root !is ViewGroup) return null

		if (root is DivViewChild) {
			if (root.path?.key() == path.key()) return root
		}

		for (child in root.children) {
			val result = findViewByPath(child, path)
			if (result != null) return result
		}

		return null
	}

	// Falls back to the generic id, then to an empty string after notifying the caller
	fun DivBase.getDivId(onMissingId: (() -> Unit)? = null): String {
		return divId ?: id ?: run {
			onMissingId?.invoke()
			""
		}
	}
}
