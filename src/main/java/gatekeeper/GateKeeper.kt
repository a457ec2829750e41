/*
 * Holds one named boolean flag; the name is its key inside GateKeeperStore.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
