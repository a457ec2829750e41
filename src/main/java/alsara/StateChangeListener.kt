/*
 * Contract that receives a state switch together with the paths it affects.
 */
package alsara

import div.paths.DivPath
import divdata.DivStateData

internal interface StateChangeListener {

    fun changeStates(state: DivStateData.State, paths: List<DivPath>)
}
