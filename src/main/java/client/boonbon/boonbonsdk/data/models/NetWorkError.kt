/*
 * Exception type with no message or cause that marks a network failure.
 */
package client.boonbon.boonbonsdk.data.models

class NetWorkError : Exception()
