/*
 * Empty singleton object that InstanceExtensions extends with defaultInstance.
 */
package app.instance

object InstanceHolder
