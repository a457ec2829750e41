/*
 * Stores gate keepers per app id in concurrent maps, and each set replaces an app's whole map at
 * once.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
  private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

  fun getGateKeepers(appId: String): List<GateKeeper>? {
    // Null for an unknown appId; the list follows the map's order, not the input order.
    return gateKeepers[appId]?.map { it.value }
  }

  fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
    val appGateKeeperList = ConcurrentHashMap<String, GateKeeper>()
    // A name given twice keeps its last entry.
    gateKeeperList.forEach { gateKeeper ->
      appGateKeeperList[gateKeeper.name] = gateKeeper
    }
    // The map is filled before it is stored, so readers never see a half-filled one.
    gateKeepers[appId] = appGateKeeperList
  }
}
