/*
 * Extension on InstanceHolder returning whatever TextReader.getInstance() yields.
 */
package app.instance

fun InstanceHolder.defaultInstance(): TextReader = TextReader.getInstance()
