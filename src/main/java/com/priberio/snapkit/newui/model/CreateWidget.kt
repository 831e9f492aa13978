/*
 * Wraps exactly one non-null StatusWidget value in a data class.
 */
package com.priberio.snapkit.newui.model

data class CreateWidget(val statusWidget: StatusWidget)
