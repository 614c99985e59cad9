/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.sellarel.jlimomapprototype.fragment.navigationdrawer

class NavigationDrawerViewModel
