/*
 * Function object that builds a new NetworkStateReceive on every invocation.
 */
package com.hh.hhlib.notwork

object NetworkReceiverFactory : () -> NetworkStateReceive {
    override fun invoke(): NetworkStateReceive = NetworkStateReceive()
}
