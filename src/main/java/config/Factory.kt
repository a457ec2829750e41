package config

import app.instance.c
import config.i_2
import config.j_2

val c.defaultInstance: i_2
  get() = i_2.i()

/**
 * Applies init to a new builder, then returns builder.c().
 */
fun buildConfig(init: j_2.b_2.() -> Unit): j_2 {
    val builder = j_2.b_2()
    builder.init()
    return builder.c()
}
