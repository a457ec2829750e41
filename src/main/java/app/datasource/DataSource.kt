/*
 * Names the three places data can come from: network, disk or memory.
 */
package app.datasource

enum class DataSource {
    NETWORK, DISK, MEMORY
}
