/*
 * Names three states, declared in the order CREATE, SUCCESS, then ERROR.
 */
package com.priberio.snapkit.newui.model

enum class StatusWidget {
    CREATE,
    SUCCESS,
    ERROR
}
