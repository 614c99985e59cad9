/*
 * Declares one top-level public string constant for use across the module.
 */
package com.beldalio.scan.ui

const val PERMISSION_RATIONALE_SHOWN = "permission_rationale_shown"
