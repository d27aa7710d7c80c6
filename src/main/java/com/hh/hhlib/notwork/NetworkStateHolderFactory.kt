/*
 * Function object that returns a freshly constructed UiEventHub each time it is invoked.
 */
package com.hh.hhlib.notwork

import event.UiEventHub

object NetworkStateHolderFactory : () -> UiEventHub {
    override fun invoke(): UiEventHub = UiEventHub()
}
